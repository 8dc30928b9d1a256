/*
 * Describes one chart on a sheet with an id, a position box and a nested chart object whose
 * display range is exposed directly on the outer class.
 */
package com.zalvono.sylib.sheetview.model.vos;

public class ChartVo {
    String id;
    PosVo position;
    ChartObjVo chartObj;

    public String getId() {
        return id;
    }

    public PosVo getPosition() {
        return position;
    }

    /**
     * Precondition: chartObj must be set, since it is dereferenced without a null check and would
     * otherwise throw NullPointerException.
     */
    public String getDisplayRange() {
        return chartObj.displayRange;
    }

    public static class PosVo {
        int top;
        int left;
        int width;
        int height;

        public int getTop() {
            return top;
        }

        public int getLeft() {
            return left;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static class ChartObjVo {
        CornderDataVo cornderData;
        String title;
        String displayRange;
    }

    /**
     * Being non-static, each instance of this class belongs to an enclosing ChartVo instance.
     */
    public class CornderDataVo {
        int row;
        int col;
    }
}
