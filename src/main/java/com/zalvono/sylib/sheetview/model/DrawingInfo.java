/*
 * Turns a drawing or chart value object into an id plus a Rect in the same coordinates as its
 * position object.
 */
package com.zalvono.sylib.sheetview.model;

import android.graphics.Rect;

import com.zalvono.sylib.sheetview.model.vos.ChartVo;
import com.zalvono.sylib.sheetview.model.vos.DrawingVo;

/**
 * Use to store drawing basic information
 */
public class DrawingInfo {
    private String id;
    private Rect rect;

    /**
     * The position gives left, top, width and height, while Rect needs edges: left 10 and width 50
     * give a right edge of 60.
     */
    public DrawingInfo(DrawingVo drawingVo) {
        id = drawingVo.getId();
        DrawingVo.PosVo posVo = drawingVo.getPosition();
        rect = new Rect(posVo.getLeft(), posVo.getTop(), posVo.getLeft() + posVo.getWidth(), posVo.getTop() + posVo.getHeight());
    }

    public DrawingInfo(ChartVo chartVo) {
        id = chartVo.getId();
        ChartVo.PosVo posVo = chartVo.getPosition();
        rect = new Rect(posVo.getLeft(), posVo.getTop(), posVo.getLeft() + posVo.getWidth(), posVo.getTop() + posVo.getHeight());
    }

    public String getId() {
        return id;
    }

    public Rect getRect() {
        // The stored Rect itself is returned, so changing it changes this drawing's bounds.
        return rect;
    }
}
