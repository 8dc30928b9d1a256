/*
 * Turns a SheetVo into the in-memory sheet used for display: sizes, frozen pane counts, sparse
 * rows and columns, cells keyed by (row, column), merged ranges, and image and chart drawings.
 * Both constructors fill every collection, while the style stays null until setStyle is called.
 * getCell is the lookup that takes merges into account, sending any cell inside a merged range to
 * that range's top-left cell.
 */
package com.zalvono.sylib.sheetview.model;

import android.util.SparseArray;

import androidx.core.util.Pair;

import com.zalvono.sylib.sheetview.model.style.Style;
import com.zalvono.sylib.sheetview.model.vos.CellVo;
import com.zalvono.sylib.sheetview.model.vos.ChartVo;
import com.zalvono.sylib.sheetview.model.vos.ColVo;
import com.zalvono.sylib.sheetview.model.vos.DrawingVo;
import com.zalvono.sylib.sheetview.model.vos.RowVo;
import com.zalvono.sylib.sheetview.model.vos.SheetVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Sheet {
    private int rowCount;
    private int colCount;
    private SparseArray<Row> rows = new SparseArray<>();
    private SparseArray<Col> cols = new SparseArray<>();
    private Map<Pair<Integer, Integer>, Cell> cells = new HashMap<>();
    private List<MergeCellInfo> mergeCellInfoList = new ArrayList<>();
    private List<DrawingInfo> imageInfoList = new ArrayList<>();
    private List<DrawingInfo> chartInfoList = new ArrayList<>();
    private int frozenRowTop;
    private int frozenColLeft;
    private Style style;

    /**
     * Creates an empty sheet of the given size with no frozen rows or columns; the counts only
     * size the sparse arrays and limit nothing.
     */
    public Sheet(int rowCount, int colCount) {
        this.rowCount = rowCount;
        this.colCount = colCount;
        this.frozenRowTop = 0;
        this.frozenColLeft = 0;
        rows = new SparseArray<>(this.rowCount);
        cols = new SparseArray<>(this.colCount);
        cells = new HashMap<>();
        mergeCellInfoList = new ArrayList<>();
        imageInfoList = new ArrayList<>();
        chartInfoList = new ArrayList<>();
    }

    /**
     * Every row, column and cell key in the VO is a decimal string parsed with Integer.valueOf, so
     * a key that is not a number throws NumberFormatException and stops construction.
     */
    public Sheet (SheetVo sheetVo) {
        this.rowCount = sheetVo.getRowCount();
        this.colCount = sheetVo.getColCount();
        this.frozenRowTop = sheetVo.getFixedRowTop();
        this.frozenColLeft = sheetVo.getFixedColumnLeft();
        this.rows = new SparseArray<>(this.rowCount);
        this.cols = new SparseArray<>(this.colCount);

        // Parsing rows
        Map<String, RowVo> rows = sheetVo.getRows();
        // Key iteration order does not matter because SparseArray keeps its entries sorted by
        // integer key, and a repeated index overwrites the earlier entry.
        for (String rowToken : rows.keySet()) {
            RowVo rowVo = rows.get(rowToken);
            Row row = new Row(rowVo);
            this.rows.put(Integer.valueOf(rowToken), row);
        }

        // Parsing cols
        Map<String, ColVo> cols = sheetVo.getCols();
        for (String colToken : cols.keySet()) {
            ColVo colVo = cols.get(colToken);
            Col col = new Col(colVo);
            this.cols.put(Integer.valueOf(colToken), col);
        }

        this.cells = new HashMap<>();
        Map<String, Map<String, CellVo>> cells = sheetVo.getCells();
        // Cells arrive as a nested map from row key to column key to CellVo; they are flattened
        // into one map keyed by Pair, which compares its two Integers with equals.
        for (String rowToken : cells.keySet()) {
            int cellRowToken = Integer.valueOf(rowToken);
            Map<String, CellVo> columnMap = cells.get(rowToken);
            for (String colToken : columnMap.keySet()) {
                int cellColToken = Integer.valueOf(colToken);
                CellVo cellVo = columnMap.get(colToken);
                Cell cell = new Cell(cellRowToken, cellColToken, cellVo);
                this.cells.put(Pair.create(cellRowToken, cellColToken), cell);
            }
        }

        // Parsing merged cells and drawings
        this.mergeCellInfoList = new ArrayList<>();
        // Each merge entry must hold four integers in the order MergeCellInfo reads them.
        for (List<Integer> mergeCell: sheetVo.getMergeCells()) {
            MergeCellInfo mergeCellInfo = new MergeCellInfo(mergeCell);
            mergeCellInfoList.add(mergeCellInfo);
        }

        this.imageInfoList = new ArrayList<>();
        List<DrawingVo> imageList = sheetVo.getImages();
        for (DrawingVo image : imageList) {
            DrawingInfo drawingInfo = new DrawingInfo(image);
            this.imageInfoList.add(drawingInfo);
        }

        // Charts are turned into the same DrawingInfo type as images but kept in their own list,
        // so callers can tell the two apart.
        this.chartInfoList = new ArrayList<>();
        List<ChartVo> chartList = sheetVo.getCharts();
        for (ChartVo chart : chartList) {
            DrawingInfo drawingInfo = new DrawingInfo(chart);
            this.chartInfoList.add(drawingInfo);
        }
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public Style getStyle() {
        return this.style;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    public int getColCount() {
        return this.colCount;
    }

    public SparseArray<Row> getRows() {
        return this.rows;
    }

    public SparseArray<Col> getCols() {
        return this.cols;
    }

    /**
     * Returns the HashMap's values view, which has no defined order and reflects later changes to
     * the map.
     */
    public Collection<Cell> getCells() {
        return cells.values();
    }

    public Collection<MergeCellInfo> getMergeCellInfos() {
        return mergeCellInfoList;
    }

    public List<DrawingInfo> getImageInfoList() {
        return imageInfoList;
    }

    public List<DrawingInfo> getChartInfoList() {
        return chartInfoList;
    }

    public int getFrozenRowTop() {
        return frozenRowTop;
    }

    public int getFrozenColLeft() {
        return frozenColLeft;
    }

    /**
     * For a cell inside a merged range, returns the cell stored at that range's top-left corner,
     * using the first range that matches in list order. For example, with a merge [1,1,2,3],
     * getCell(2,2) returns the cell at (1,1). Outside any merge, it returns the direct lookup,
     * which is null when no cell is stored there.
     */
    public Cell getCell(int rowToken, int colToken) {
        Cell cell = cells.get(Pair.create(rowToken, colToken));
        for (MergeCellInfo mergeCellInfo: mergeCellInfoList) {
            if (mergeCellInfo.contains(rowToken, colToken)) {
                return cells.get(Pair.create(mergeCellInfo.getRowRange().getLower(), mergeCellInfo.getColRange().getLower()));
            }
        }
        return cell;
    }
}
