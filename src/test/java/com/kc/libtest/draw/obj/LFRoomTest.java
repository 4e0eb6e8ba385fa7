package com.kc.libtest.draw.obj;

import static com.kc.libtest.draw.SmallHouse.p;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.kc.libtest.draw.SmallHouse;
import com.kc.libtest.draw.utils.DrawUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Room area and perimeter inside walls 0.2 thick, drawn on centre lines. */
@RunWith(RobolectricTestRunner.class)
public class LFRoomTest {

    private static LFRoom roomAround(LFHouse house, float x, float y) {
        for (LFRoom r : house.houseRooms)
            if (DrawUtils.isPointInPolygon(p(x, y), r.getRoomVertexPoints())) return r;
        throw new AssertionError("no room at " + x + "," + y);
    }

    @Test
    public void twoRoomsSharingAWall() {
        // a 6 x 3 rectangle, then a wall across it at x = 4
        LFHouse house = new SmallHouse().draw(p(0, 0), p(6, 0), p(6, 3), p(0, 3), p(0, 0)).draw(p(4, 0), p(4, 3)).canvas.house;
        assertEquals(2, house.houseRooms.size());
        LFRoom big = roomAround(house, 2, 1), small = roomAround(house, 5, 1);
        // the area shown once the rooms are built: inside the walls, about 3.8 x 2.8 and 1.8 x 2.8
        assertEquals(10.64f, big.roomArea, 0.05f);
        assertEquals(5.04f, small.roomArea, 0.05f);
        big.calculateRoomArea();
        small.calculateRoomArea();
        assertEquals(10.64f, big.roomArea, 1e-3f);
        assertEquals(5.04f, small.roomArea, 1e-3f);
        assertEquals(13.2f, big.calculatePerimeter(), 1e-3f);
        assertEquals(9.2f, small.calculatePerimeter(), 1e-3f);

        LFWall shared = null;
        for (LFWall w : small.roomWalls) if (w.isTotalWall) shared = w;
        assertTrue(big.roomWalls.contains(shared));
        assertNotEquals(DrawUtils.getRoomSideIndex(big, shared), DrawUtils.getRoomSideIndex(small, shared));
        assertEquals(7, house.houseWalls.size());
        for (LFWall w : big.roomWalls) assertTrue(house.houseWalls.contains(w));
    }

    @Test
    public void arcWallAddsItsSegment() {
        // the west wall bows out by a bulge of 0.5; the inner edge is a concentric arc 0.1 nearer
        LFHouse house = new SmallHouse().draw(p(0, 0), p(4, 0), p(4, 3), new LFPoint(0, 3, 0.5f), p(0, 0)).canvas.house;
        LFRoom room = house.houseRooms.get(0);
        room.calculateRoomArea();
        // 3.8661 x 2.8 inside the straight walls, plus the segment of radius 1.775 over a 2.8 chord
        assertEquals(10.825f + 1.3357f, room.roomArea, 0.01f);
    }
}
