/*
 * Creates the style objects of this package and owns one shared default of each style part. The
 * defaults are built once in the constructor and handed out by reference, so every CellStyle and
 * Style made through this factory that falls back to a default holds the same instance. The
 * Resources are kept because FontStyle reads its default size and color from them, both for the
 * default font and for each generated one.
 */
package com.zalvono.sylib.sheetview.model.style;

import android.content.res.Resources;

import com.zalvono.sylib.sheetview.model.vos.style.AlignmentStyleVo;
import com.zalvono.sylib.sheetview.model.vos.style.BorderStyleVo;
import com.zalvono.sylib.sheetview.model.vos.style.FillStyleVo;
import com.zalvono.sylib.sheetview.model.vos.style.FontStyleVo;
import com.zalvono.sylib.sheetview.model.vos.style.StyleVo;

public class StyleFactory {

    private Resources resources;

    private final AlignmentStyle defaultAlignmentStyle;
    private final BorderStyle defaultBorderStyle;
    private final FillStyle defaultFillStyle;
    private final FontStyle defaultFontStyle;

    public StyleFactory(Resources resources) {
        this.resources = resources;

        defaultAlignmentStyle = new AlignmentStyle();
        defaultBorderStyle = new BorderStyle();
        defaultFillStyle = new FillStyle();
        defaultFontStyle = new FontStyle(resources);
    }

    /**
     * Style calls back into this factory for every part and default it needs while parsing the vo.
     */
    public Style generateStyle(StyleVo vo) {
        return new Style(this, vo);
    }

    public AlignmentStyle getDefaultAlignmentStyle() {
        return defaultAlignmentStyle;
    }

    public BorderStyle getDefaultBorderStyle() {
        return defaultBorderStyle;
    }

    public FillStyle getDefaultFillStyle() {
        return defaultFillStyle;
    }

    public FontStyle getDefaultFontStyle() {
        return defaultFontStyle;
    }

    public CellStyle generateCellStyle() {
        return new CellStyle(this);
    }

    public AlignmentStyle generateAlignmentStyle(AlignmentStyleVo vo) {
        return new AlignmentStyle(vo);
    }

    public BorderStyle generateBorderStyle(BorderStyleVo vo) {
        return new BorderStyle(vo);
    }

    public FillStyle generateFillStyle(FillStyleVo vo) {
        return new FillStyle(vo);
    }

    public FontStyle generateFontStyle(FontStyleVo vo) {
        return new FontStyle(resources, vo);
    }
}
