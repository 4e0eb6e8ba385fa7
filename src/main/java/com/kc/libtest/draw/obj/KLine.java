/*
 * Holds a line segment in model coordinates and draws it by mapping both ends through
 * backKCanvas.toScreen, then drawing on that canvas's Canvas.
 */
package com.kc.libtest.draw.obj;

import android.graphics.Paint;

import com.kc.libtest.draw.customview.backKCanvas;

public class KLine {
    public LFPoint startpoint;         // 线段开始节点
    public LFPoint endpoint;         // 线段结束节点

    public KLine(LFPoint start, LFPoint end) {
        startpoint = start;
        endpoint = end;
    }

    public void draw(backKCanvas canvas, Paint pen) {
        // Any exception from the conversion or drawing is printed and swallowed, so nothing is
        // drawn and the caller is not told.
        try {
            LFPoint start = canvas.toScreen(startpoint);
            LFPoint end = canvas.toScreen(endpoint);
            canvas.canvas.drawLine(start.x, start.y, end.x, end.y, pen);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
