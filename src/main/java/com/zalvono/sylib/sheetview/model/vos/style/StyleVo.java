/*
 * Style tables of a snapshot: lists of fill, font, alignment, border and number format entries,
 * plus styles, a list of integer lists whose layout this class does not define.
 */
package com.zalvono.sylib.sheetview.model.vos.style;

import java.util.List;

public class StyleVo {
    List<FillStyleVo> fills;
    List<FontStyleVo> fonts;
    List<AlignmentStyleVo> alignments;
    List<BorderStyleVo> borders;
    /**
     * Unlike the other lists, numberFormats has no getter.
     */
    List<NumberFormatStyleVo> numberFormats;
    List<List<Integer>> styles;

    public List<FillStyleVo> getFillStyles() {
        return fills;
    }

    public List<FontStyleVo> getFontStyles() {
        return fonts;
    }

    public List<AlignmentStyleVo> getAlignments() {
        return alignments;
    }

    public List<BorderStyleVo> getBorderStyles() {
        return borders;
    }

    public List<List<Integer>> getStyles() {
        return styles;
    }
}
