/*
 * Models one sheet cell at a fixed row and column, holding its value, display text, link, a type
 * code, a style index and an optional conditional format. A cell is either an empty text cell or a
 * copy of a CellVo. The CellVo's conditional format arrives as a positional list of strings, which
 * is unpacked into flags and colors.
 */
package com.zalvono.sylib.sheetview.model;

import com.zalvono.sylib.sheetview.model.vos.CellVo;

import java.util.List;

public class Cell {
    private int row;
    private int col;
    private String value;
    private String text;
    private String link;
    private ConditionalFormat conditionalFormat;
    private int type;
    private int styleIndex;

    /**
     * A blank cell has empty strings rather than nulls, the TEXT type, style 0 and no conditional
     * format.
     */
    public Cell(int row, int col) {
        this.row = row;
        this.col = col;

        this.value = "";
        this.text = "";
        this.link = "";
        this.type = Type.TEXT;
        this.styleIndex = 0;
        this.conditionalFormat = null;
    }

    /**
     * Strings are taken from the CellVo as given, so they may be null, unlike in the blank
     * constructor.
     */
    public Cell(int row, int col, CellVo cell) {
        this.row = row;
        this.col = col;

        this.value = cell.getValue();
        this.text = cell.getText();
        this.link = cell.getLink();
        this.type = cell.getType();
        this.styleIndex = cell.getStyleIndex();

        // The list is read by position and must hold at least six entries: four flags where
        // exactly "1" means on, then fill color and font color. For example,
        // ["1","0","0","1","",""] sets bold and underline and leaves both colors null.
        List<String> conditionalFormat = cell.getConditionalFormat();
        if (conditionalFormat != null) {
            this.conditionalFormat = new ConditionalFormat();
            this.conditionalFormat.bold = conditionalFormat.get(0).equals("1");
            this.conditionalFormat.italic = conditionalFormat.get(1).equals("1");
            this.conditionalFormat.strikethrough = conditionalFormat.get(2).equals("1");
            this.conditionalFormat.underline = conditionalFormat.get(3).equals("1");
            String fillColor = conditionalFormat.get(4);
            String fontColor = conditionalFormat.get(5);
            // A null or empty color string leaves the color null, meaning no override.
            if (null != fillColor && fillColor.length() > 0) {
                this.conditionalFormat.fillColor = fillColor;
            }
            if (null != fontColor && fontColor.length() > 0) {
                this.conditionalFormat.fontColor = fontColor;
            }
        }
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public int getType() {
        return type;
    }

    public int getStyleIndex() {
        return styleIndex;
    }

    public ConditionalFormat getConditionalFormat() {
        return conditionalFormat;
    }

    /**
     * Integer codes stored in the cell's type field.
     */
    public static class Type {
        public static final int TEXT = 1;
        public static final int NUMBER = 2;
        public static final int BOOLEAN = 3;
        public static final int LINK = 4;
        public static final int RICH_TEXT = 5;
    }

    /**
     * A null color field in this class means the format sets no color.
     */
    public static class ConditionalFormat {
        public boolean bold;
        public boolean italic;
        public boolean strikethrough;
        public boolean underline;
        public String fillColor;
        public String fontColor;

        public ConditionalFormat() {
            this.bold = false;
            this.italic = false;
            this.strikethrough = false;
            this.underline = false;
            this.fillColor = null;
            this.fontColor = null;
        }
    }
}
