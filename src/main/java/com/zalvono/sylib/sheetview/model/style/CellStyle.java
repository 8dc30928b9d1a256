/*
 * Groups the four style parts a cell is drawn with: border, fill, font and alignment. The
 * package-private constructor takes only the factory's default font and alignment, so border and
 * fill stay null until their setters run. Style sets all four for each parsed entry but leaves the
 * default entry at index 0 with null border and fill.
 */
package com.zalvono.sylib.sheetview.model.style;

public class CellStyle {
    private BorderStyle borderStyle;
    private FillStyle fillStyle;
    private FontStyle fontStyle;
    private AlignmentStyle alignmentStyle;

    CellStyle(StyleFactory factory) {
        this.fontStyle = factory.getDefaultFontStyle();
        this.alignmentStyle = factory.getDefaultAlignmentStyle();
    }

    public void setBorderStyle(BorderStyle borderStyle) {
        this.borderStyle = borderStyle;
    }

    public BorderStyle getBorderStyle() {
        return borderStyle;
    }

    public FillStyle getFillStyle() {
        return fillStyle;
    }

    public void setFillStyle(FillStyle fillStyle) {
        this.fillStyle = fillStyle;
    }

    public FontStyle getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(FontStyle fontStyle) {
        this.fontStyle = fontStyle;
    }

    public AlignmentStyle getAlignmentStyle() {
        return alignmentStyle;
    }

    public void setAlignmentStyle(AlignmentStyle alignmentStyle) {
        this.alignmentStyle = alignmentStyle;
    }
}
