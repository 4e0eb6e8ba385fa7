/*
 * Wires a KCanvas and a DrawController to a bare DrawActivity so walls can be drawn without the
 * screen. For each corner pair, draw either merges the new wall into the house or adds it and
 * splits all walls where they cross. It then rebuilds rooms, recomputes wall edges and saves
 * history. draw returns this, so calls chain.
 */
package com.kc.libtest.draw;

import android.widget.LinearLayout;

import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.utils.DrawController;

import org.robolectric.RuntimeEnvironment;

/** A canvas and controller on which walls are drawn as the drawing screen's finger-up does. */
public class SmallHouse {
    public final KCanvas canvas = new KCanvas(RuntimeEnvironment.getApplication(), null);
    public final DrawController controller;

    public SmallHouse() {
        DrawScreen.standIn();
        DrawActivity activity = new DrawActivity();
        activity.title_move = new LinearLayout(RuntimeEnvironment.getApplication());
        canvas.activity = activity;
        canvas.house = new LFHouse();
        canvas.viewOffset = new LFPoint(0, 0, 0);
        controller = canvas.drawController = new DrawController(canvas, activity);
    }

    /** One wall of thickness 0.2 from each corner to the next; a corner's bulge arcs the wall it starts. */
    public SmallHouse draw(LFPoint... corners) {
        LFHouse house = canvas.house;
        for (int i = 0; i + 1 < corners.length; i++) {
            LFPoint s = corners[i], e = corners[i + 1];
            // Only the start point copies the corner's bulge and the end point gets 0, so the
            // bulge bends the wall this corner starts.
            LFWall wall = new LFWall(new LFPoint(s.x, s.y, s.bulge), new LFPoint(e.x, e.y, 0), 0.2f);
            wall.wallHeight = 2.8f;
            // When mergeWall returns true, the wall has joined one already in the house and is not
            // added, so no split is needed.
            if (!house.mergeWall(wall)) {
                house.houseWalls.add(wall);
                controller.splitWallsAtIntersections(house.houseWalls, Constant.splitTolerance);
            }
            // Rooms and edges are rebuilt after every wall, so each saveHistory records a complete
            // step.
            controller.buildRoomsFromHouse(house, 0);
            controller.updateWallGeometry(house.houseWalls);
            canvas.saveHistory();
        }
        return this;
    }

    public static LFPoint p(float x, float y) {
        return new LFPoint(x, y, 0);
    }
}
