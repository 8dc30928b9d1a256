/*
 * Font entry in which name, color and size are nullable, while the four boolean flags default to
 * false when unset.
 */
package com.zalvono.sylib.sheetview.model.vos.style;

public class FontStyleVo {
    // Field names match the JSON keys of the style data.
    String n;
    String c;
    /**
     * Boxed Integer, so a missing size comes back as null from getSize, and unboxing that null
     * throws.
     */
    Integer sz;
    boolean b;
    boolean i;
    boolean u;
    boolean s;

    public boolean isBold() {
        return b;
    }

    public boolean isItalic() {
        return i;
    }

    public boolean isWithUnderline() {
        return u;
    }

    public boolean isWithStrike() {
        return s;
    }

    public String getName() {
        return n;
    }

    public String getColor() {
        return c;
    }

    public Integer getSize() {
        return sz;
    }
}
