/*
 * Holds one image on a sheet as an id plus a position box whose float coordinates are read back as
 * rounded ints.
 */
package com.zalvono.sylib.sheetview.model.vos;

public class DrawingVo {
    String id;
    PosVo position;

    public String getId() {
        return id;
    }

    public PosVo getPosition() {
        return position;
    }

    public static class PosVo {
        float top;
        float left;
        float height;
        float width;

        /**
         * Math.round rounds half up, so 12.5 gives 13 and -12.5 gives -12.
         */
        public int getTop() {
            return Math.round(top);
        }

        public int getLeft() {
            return Math.round(left);
        }

        public int getWidth() {
            return Math.round(width);
        }

        public int getHeight() {
            return Math.round(height);
        }
    }
}
