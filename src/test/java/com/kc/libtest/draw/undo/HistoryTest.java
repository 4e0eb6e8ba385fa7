package com.kc.libtest.draw.undo;

import static com.kc.libtest.draw.SmallHouse.p;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kc.libtest.draw.SmallHouse;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.KArc;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.MyRectF;
import com.kc.libtest.draw.utils.BeanCloneUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Undo and redo of drawn walls through the canvas's history stacks. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void undoAndRedoWalls() {
        SmallHouse h = new SmallHouse().draw(p(0, 0), p(4, 0), p(4, 3), p(0, 3), p(0, 0));
        KCanvas c = h.canvas;
        assertEquals(4, c.preGraphHistory.getPreGraphSize());
        assertEquals(1, c.house.houseRooms.size());

        h.controller.goBackHistory();
        assertEquals(3, c.house.houseWalls.size());
        assertEquals(0, c.house.houseRooms.size());
        // the restored house is a copy: changing it leaves the history as it was
        c.house.houseWalls.clear();
        h.controller.goBackHistory();
        assertEquals(2, c.house.houseWalls.size());
        h.controller.goBackHistory();
        assertEquals(1, c.house.houseWalls.size());
        // the first wall drawn is as far back as undo goes
        h.controller.goBackHistory();
        assertEquals(1, c.house.houseWalls.size());
        assertEquals(3, c.nextGraphHistory.getNextGraphSize());

        h.controller.goForwardHistory();
        h.controller.goForwardHistory();
        assertEquals(3, c.house.houseWalls.size());
        h.controller.goForwardHistory();
        assertEquals(4, c.house.houseWalls.size());
        assertEquals(1, c.house.houseRooms.size());
        assertEquals(0, c.nextGraphHistory.getNextGraphSize());
        for (LFWall w : c.house.houseRooms.get(0).roomWalls) assertTrue(c.house.houseWalls.contains(w));
        // redone states are undoable again
        h.controller.goBackHistory();
        assertEquals(3, c.house.houseWalls.size());
    }

    @Test
    public void aCopiedArcRectangleKeepsItsCorners() {
        // copied as history copies a house; no house field holds one yet (the walls' arcs are transient)
        MyRectF circle = new KArc(p(0, 0), p(2, 0), 0.41421f, 0).circleRect;
        assertEquals(circle, BeanCloneUtil.deepCopy(circle));
    }
}
