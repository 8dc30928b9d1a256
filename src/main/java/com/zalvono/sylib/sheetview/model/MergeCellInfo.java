/*
 * Describes one merged rectangle of cells by its inclusive start and end row and column, and
 * answers whether a given cell falls inside it.
 */
package com.zalvono.sylib.sheetview.model;

import android.util.Range;

import java.util.List;

public class MergeCellInfo {
    private int rowStart;
    private int colStart;
    private int rowEnd;
    private int colEnd;
    private Range<Integer> rowRange;
    private Range<Integer> colRange;

    /**
     * The list is read by position as row start, column start, row end, column end, so it needs at
     * least four elements; android.util.Range also rejects an end below its start.
     */
    MergeCellInfo(List<Integer> mergeCell){
        rowStart = mergeCell.get(0);
        colStart = mergeCell.get(1);
        rowEnd = mergeCell.get(2);
        colEnd = mergeCell.get(3);
        rowRange = new Range<>(rowStart, rowEnd);
        colRange = new Range<>(colStart, colEnd);
    }

    public Range<Integer> getRowRange() {
        return rowRange;
    }

    public Range<Integer> getColRange() {
        return colRange;
    }

    /**
     * Both bounds are inclusive, so a merge from [1,2,3,4] contains (3,4) and (1,2) but not (4,4).
     */
    public boolean contains(int row, int col) {
        return row >= rowStart && row <= rowEnd && col >= colStart && col <= colEnd;
    }
}
