/*
 * Turns a StyleVo into a list of CellStyle objects that cells look up by their style index. The vo
 * holds separate lists of font, fill, alignment and border parts, plus style entries that point
 * into them. The parts are built first, then each entry is assembled into a CellStyle that shares
 * those part objects. Index 0 of the result is always the default CellStyle added by the first
 * constructor, so entry n of the vo lands at index n.
 */
package com.zalvono.sylib.sheetview.model.style;

import com.zalvono.sylib.sheetview.model.vos.style.AlignmentStyleVo;
import com.zalvono.sylib.sheetview.model.vos.style.BorderStyleVo;
import com.zalvono.sylib.sheetview.model.vos.style.FillStyleVo;
import com.zalvono.sylib.sheetview.model.vos.style.FontStyleVo;
import com.zalvono.sylib.sheetview.model.vos.style.StyleVo;

import java.util.ArrayList;
import java.util.List;

public class Style {
    private List<CellStyle> cellStyles = new ArrayList<>();

    public Style(StyleFactory factory) {
        // add a default cellstyle.
        cellStyles.add(factory.generateCellStyle());
    }

    public Style(StyleFactory factory, StyleVo vo) {
        this(factory);

        // Collect different style objects.
        List<FontStyleVo> fontStyleVos = vo.getFontStyles();
        List<FontStyle> fontStlyes = new ArrayList<>();
        for (FontStyleVo fontStyleVo : fontStyleVos) {
            fontStlyes.add(factory.generateFontStyle(fontStyleVo));
        }

        List<FillStyleVo> fillStyleVos = vo.getFillStyles();
        List<FillStyle> fillStyles = new ArrayList<>();
        for (FillStyleVo fillStyleVo : fillStyleVos) {
            fillStyles.add(factory.generateFillStyle(fillStyleVo));
        }

        List<AlignmentStyleVo> alignmentStyleVos = vo.getAlignments();
        List<AlignmentStyle> alignmentStyles = new ArrayList<>();
        for (AlignmentStyleVo alignmentStyleVo : alignmentStyleVos) {
            alignmentStyles.add(factory.generateAlignmentStyle(alignmentStyleVo));
        }

        List<BorderStyleVo> borderStyleVos = vo.getBorderStyles();
        List<BorderStyle> borderStyles = new ArrayList<>();
        for (BorderStyleVo borderStyleVo : borderStyleVos) {
            borderStyles.add(factory.generateBorderStyle(borderStyleVo));
        }

        // Generate a cell style from each style entry.
        for (List<Integer> styleVo : vo.getStyles()) {
            // Each entry is read by position and must hold at least six indexes, or get throws
            // IndexOutOfBoundsException.
            int transformIndex = styleVo.get(0);
            int fontStyleIndex = styleVo.get(1);
            int fillStyleIndex = styleVo.get(2);
            int alignmentStyleIndex = styleVo.get(3);
            int borderStyleIndex = styleVo.get(4);
            int shrinkStyleIndex = styleVo.get(5);

            // Every part of the new CellStyle is replaced below, and an index past the end of its
            // part list throws IndexOutOfBoundsException. Entry [0, 2, 0, 1, 0, 0] takes the
            // second font, the default fill, the first alignment and the default border.
            CellStyle cellStyle = factory.generateCellStyle();

            // Indexes are 1-based; 0 or less means the default style.
            FontStyle fontStyle = (fontStyleIndex > 0) ? fontStlyes.get(fontStyleIndex - 1) : factory.getDefaultFontStyle();
            cellStyle.setFontStyle(fontStyle);

            FillStyle fillStyle = (fillStyleIndex > 0) ? fillStyles.get(fillStyleIndex - 1) : factory.getDefaultFillStyle();
            cellStyle.setFillStyle(fillStyle);

            AlignmentStyle alignmentStyle = (alignmentStyleIndex > 0) ? alignmentStyles.get(alignmentStyleIndex - 1) : factory.getDefaultAlignmentStyle();
            cellStyle.setAlignmentStyle(alignmentStyle);

            BorderStyle borderStyle = (borderStyleIndex > 0) ? borderStyles.get(borderStyleIndex - 1) : factory.getDefaultBorderStyle();
            cellStyle.setBorderStyle(borderStyle);

            cellStyles.add(cellStyle);
        }
    }

    /**
     * Get style from styleIndex.
     * @param styleIndex style index of cell.
     */
    public CellStyle getCellStyle(int styleIndex) {
        // Index 0 gives the default style; a styleIndex past the last parsed entry throws
        // IndexOutOfBoundsException.
        return cellStyles.get(styleIndex);
    }
}
