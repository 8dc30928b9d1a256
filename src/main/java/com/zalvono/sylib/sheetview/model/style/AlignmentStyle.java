/*
 * Turns the boolean alignment and wrap flags of an AlignmentStyleVo into three enum values: one
 * for horizontal alignment, one for vertical alignment and one for wrapping. Each axis is checked
 * in a fixed order and the first true flag wins, so conflicting flags raise no error. With no flag
 * set, that axis stays NONE. The package-private no-argument constructor leaves all three at NONE,
 * and StyleFactory uses it for its shared default.
 */
package com.zalvono.sylib.sheetview.model.style;

import com.zalvono.sylib.sheetview.model.vos.style.AlignmentStyleVo;

public class AlignmentStyle {
    private HorizontalAlignment mHorizontalAlignment = HorizontalAlignment.NONE;
    private VerticalAlignment mVerticalAlignment = VerticalAlignment.NONE;
    private WrapStyle mWrapStyle = WrapStyle.NONE;

    /**
     * Package-private, so only code in this package, such as StyleFactory, can build the all-NONE
     * default.
     */
    AlignmentStyle() {

    }

    public AlignmentStyle(AlignmentStyleVo vo) {
        // Flags are checked left, center, right in that order, so a vo reporting both left and
        // center yields LEFT.
        if (vo.isHorizontalAlignmentLeft()) {
            mHorizontalAlignment = HorizontalAlignment.LEFT;
        } else if (vo.isHorizontalAlignmentCenter()) {
            mHorizontalAlignment = HorizontalAlignment.CENTER;
        } else if (vo.isHorizontalAlignmentRight()) {
            mHorizontalAlignment = HorizontalAlignment.RIGHT;
        } else {
            mHorizontalAlignment = HorizontalAlignment.NONE;
        }

        if (vo.isVerticalAlignmentTop()) {
            mVerticalAlignment = VerticalAlignment.TOP;
        } else if (vo.isVerticalAlignmentMiddle()) {
            mVerticalAlignment = VerticalAlignment.MIDDLE;
        } else if (vo.isVerticalAlignmentBottom()) {
            mVerticalAlignment = VerticalAlignment.BOTTOM;
        } else {
            mVerticalAlignment = VerticalAlignment.NONE;
        }

        if (vo.isWrapStyleWrap()) {
            mWrapStyle = WrapStyle.WRAP;
        } else if (vo.isWrapStyleClip()) {
            mWrapStyle = WrapStyle.CLIP;
        } else {
            mWrapStyle = WrapStyle.NONE;
        }
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public VerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public WrapStyle getWrapStyle() {
        return mWrapStyle;
    }

    public enum HorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT,
        NONE
    }

    public enum VerticalAlignment {
        TOP,
        MIDDLE,
        BOTTOM,
        NONE
    }

    public enum WrapStyle {
        WRAP,
        CLIP,
        NONE
    }
}
