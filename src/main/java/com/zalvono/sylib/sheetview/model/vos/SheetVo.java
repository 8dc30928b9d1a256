/*
 * Holds one sheet of the snapshot data: its size, frozen row and column counts, merged ranges,
 * cells, row and column metadata, a global style, and its images and charts. Cells sit in a map
 * nested by two string keys, while rows and columns are each keyed by a single string. The getters
 * hand back the stored collections themselves, and each is null if it was never set.
 */
package com.zalvono.sylib.sheetview.model.vos;

import java.util.List;
import java.util.Map;

public class SheetVo {
    int rowCount;
    int colCount;
    int fixedColumnsLeft;
    int fixedRowsTop;
    /**
     * Each merge is a list of integers whose layout this class does not interpret.
     */
    List<List<Integer>> mergeCells;

    /**
     * A cell that is absent from the data simply has no entry, so lookups must handle null at
     * either level.
     */
    Map<String, Map<String, CellVo>> cells;

    Map<String, RowVo> rows;
    Map<String, ColVo> cols;

    GlobalVo global;

    /**
     * ValidationVo and FilterVo declare no fields, and neither validation nor filter has a getter.
     */
    ValidationVo validation;
    List<CfsVo> cfs;
    FilterVo filter;

    List<DrawingVo> images;
    List<ChartVo> charts;

    public int getRowCount() {
        return rowCount;
    }

    public int getColCount() {
        return colCount;
    }

    public int getFixedColumnLeft() {
        return fixedColumnsLeft;
    }

    public int getFixedRowTop() {
        return fixedRowsTop;
    }

    public Map<String, RowVo> getRows() {
        return rows;
    }

    public Map<String, ColVo> getCols() {
        return cols;
    }

    public Map<String, Map<String, CellVo>> getCells() {
        return cells;
    }

    public List<List<Integer>> getMergeCells() {
        return mergeCells;
    }

    public List<DrawingVo> getImages() {
        return images;
    }

    public List<ChartVo> getCharts() {
        return charts;
    }

    public List<CfsVo> getCfs() {
        return cfs;
    }

    public static class GlobalVo {
        // Field name matches the JSON key of the snapshot data.
        int s;

        /**
         * Returns 0 when s was never set.
         */
        public int getGlobalStyleIndex() {
            return s;
        }
    }

    public static class ValidationVo {

    }

    public static class FilterVo {

    }
}
