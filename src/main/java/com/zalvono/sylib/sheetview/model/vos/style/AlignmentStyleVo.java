/*
 * Answers alignment and wrap questions for one alignment entry by comparing its three short string
 * codes against fixed values. Each check calls equals on the constant, so a null or unknown code
 * makes every check for that axis return false instead of throwing. As a result an entry can be
 * neither left, center nor right, and callers need their own default for that case.
 */
package com.zalvono.sylib.sheetview.model.vos.style;

public class AlignmentStyleVo {
    private static final String HORIZONTAL_ALIGNMENT__LEFT = "left";
    private static final String HORIZONTAL_ALIGNMENT__CENTER = "center";
    private static final String HORIZONTAL_ALIGNMENT__RIGHT = "right";
    private static final String VERTICAL_ALIGNMENT__TOP = "top";
    private static final String VERTICAL_ALIGNMENT__MIDDLE = "middle";
    private static final String VERTICAL_ALIGNMENT__BOTTOM = "bottom";
    private static final String WRAP_STYLE__WRAP = "wrap";
    private static final String WRAP_STYLE__CLIP = "clip";
    // Field names match the JSON keys: horizontal, vertical and wrap style.
    String h;
    String v;
    String w;

    /**
     * The comparison is case-sensitive, so a code of "Left" matches none of the horizontal checks.
     */
    public boolean isHorizontalAlignmentLeft() {
        return HORIZONTAL_ALIGNMENT__LEFT.equals(h);
    }

    public boolean isHorizontalAlignmentCenter() {
        return HORIZONTAL_ALIGNMENT__CENTER.equals(h);
    }

    public boolean isHorizontalAlignmentRight() {
        return HORIZONTAL_ALIGNMENT__RIGHT.equals(h);
    }

    public boolean isVerticalAlignmentTop() {
        return VERTICAL_ALIGNMENT__TOP.equals(v);
    }

    public boolean isVerticalAlignmentMiddle() {
        return VERTICAL_ALIGNMENT__MIDDLE.equals(v);
    }

    public boolean isVerticalAlignmentBottom() {
        return VERTICAL_ALIGNMENT__BOTTOM.equals(v);
    }

    public boolean isWrapStyleWrap() {
        return WRAP_STYLE__WRAP.equals(w);
    }

    /**
     * Wrap and clip are separate checks, so a code that is neither value makes both return false.
     */
    public boolean isWrapStyleClip() {
        return WRAP_STYLE__CLIP.equals(w);
    }
}
