/*
 * Draws a light-gray unit grid behind other drawing, using a fixed zoom and a pixel origin.
 * buildGrid creates the grid lines once, in units, from the activity's screen size. drawGrid then
 * draws each line with the light-gray paint while drawEnabled is true.
 */
package com.kc.libtest.draw.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.obj.KLine;
import com.kc.libtest.draw.obj.LFPoint;

import java.util.ArrayList;
import java.util.List;

public class backKCanvas extends View {

    public float zoom = 1.4f;
    //每单元所占的像素
    public int pixelsPerUnit = 80;
    public boolean drawEnabled;
    public LFPoint origin;
    public List<List<KLine>> gridLines;
    public DrawActivity activity;
    public Canvas canvas;

    public backKCanvas(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With this flag set, Android may skip onDraw, so the grid shows only after
        // setWillNotDraw(false).
        this.setWillNotDraw(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        backKCanvas.this.canvas = canvas;
        drawGrid();
    }

    /**
     * The grid is built only once, while gridLines is null, and activity must be set first. E.g. a
     * width of 1080 at 80 px/unit gives 1080 / 80 + 2 = 15, so horizontal lines span -2 to 15 units;
     * the vertical extent is derived from the height the same way.
     */
    public void buildGrid() {
        if (gridLines == null) {
            gridLines = new ArrayList<>();

            int maxX = activity.screenWidth / pixelsPerUnit + 2;
            int maxY = activity.screenHeight / pixelsPerUnit + 2;

            List<KLine> list1 = new ArrayList<>();
            List<KLine> list2 = new ArrayList<>();

            int j = -2;
            int k = -2;
            // Runs up to the larger bound for both directions. With maxX 15 and maxY 26 it makes
            // 29 lines of each kind: horizontal ones at y -2 to 26 and vertical ones at x -2 to
            // 26.
            for (int i = -2; i <= Math.max(maxX, maxY); i++) {
                list1.add(new KLine(new LFPoint(-2, j, 0), new LFPoint(maxX, j, 0)));
                j++;
                gridLines.add(list1);
                list2.add(new KLine(new LFPoint(k, -2, 0), new LFPoint(k, maxY, 0)));
                k++;
                gridLines.add(list2);
            }
        }
    }

    public void drawGrid() {
        if (gridLines == null)
            return;
        // drawEnabled is false by default, so nothing is drawn until it is set.
        if (!drawEnabled) {
            return;
        }
        for (List<KLine> list : gridLines) {
            for (KLine kLine : list) {
                kLine.draw(this, DrawPaintStyle.fillPaintLightGray);
            }
        }
    }

    /**
     * Same mapping as the facade canvas but with zoom and the activity's screen height. origin and
     * activity must be set first.
     */
    public LFPoint toScreen(LFPoint p) {
        float x = (zoom * pixelsPerUnit * p.x) + origin.x;
        float y = activity.screenHeight - (zoom * pixelsPerUnit * p.y) + origin.y;
        return new LFPoint(x, y, p.bulge);
    }

}
