/*
 * Draws an L-shaped room through SmallHouse, parses the JSON from house.To3D(), and checks it
 * against the house. It checks the house id and the wall count. It then checks that the single
 * ground repeats the room's area, perimeter and first wall id. Finally it checks that the ground's
 * triangles tile the centre-line floor.
 */
package com.kc.libtest.draw.show3D;

import static com.kc.libtest.draw.SmallHouse.p;
import static org.junit.Assert.assertEquals;

import com.kc.libtest.draw.SmallHouse;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.utils.DrawUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 3D JSON of an L-shaped one-room house. */
@RunWith(RobolectricTestRunner.class)
public class Export3DUtilTest {

    /**
     * Reads the i-th corner of a triangle from its x and y fields.
     */
    private static LFPoint point(JSONArray t, int i) throws Exception {
        return new LFPoint((float) t.getJSONObject(i).getDouble("x"), (float) t.getJSONObject(i).getDouble("y"), 0);
    }

    @Test
    public void lShapedHouseTo3D() throws Exception {
        // The L is a 4 × 4 square with a 2 × 2 notch cut from its north-east corner. It has six
        // walls and a centre-line area of 16 − 4 = 12.
        LFHouse house = new SmallHouse().draw(p(0, 0), p(4, 0), p(4, 2), p(2, 2), p(2, 4), p(0, 4), p(0, 0)).canvas.house;
        JSONObject json = new JSONObject(house.To3D());
        assertEquals(house.houseUUID, json.getString("kHouseID"));
        assertEquals(6, json.getJSONArray("houseWalls").length());
        // KHouseRefefence sits at (2,2) for this drawing.
        assertEquals(2, json.getJSONObject("KHouseRefefence").getDouble("x"), 1e-6);
        assertEquals(2, json.getJSONObject("KHouseRefefence").getDouble("y"), 1e-6);

        JSONArray grounds = json.getJSONArray("houseGrounds");
        assertEquals(1, grounds.length());
        JSONObject ground = grounds.getJSONObject(0);
        LFRoom room = house.houseRooms.get(0);
        assertEquals(room.roomArea, ground.getDouble("groundArea"), 1e-6);
        assertEquals(room.roomPerimeter, ground.getDouble("groundPerimeter"), 1e-6);
        assertEquals(6, ground.getJSONArray("groundWalls").length());
        assertEquals(room.roomWalls.get(0).wallID, ground.getJSONArray("groundWalls").getJSONObject(0).getString("KWallID"));

        // the floor on the walls' centre lines, cut into four triangles covering it once: an overlap
        // or a triangle across the notch would add area
        JSONArray triangles = ground.getJSONArray("triangleGroundlist");
        // An L-shaped hexagon needs 6 − 2 = 4 triangles.
        assertEquals(4, triangles.length());
        double area = 0;
        for (int i = 0; i < triangles.length(); i++) {
            JSONArray t = triangles.getJSONObject(i).getJSONArray("anglepoints");
            assertEquals(3, t.length());
            LFPoint a = point(t, 0), b = point(t, 1), c = point(t, 2);
            // Half the absolute value that getOrientation returns is taken as each triangle's
            // area. The sum must be 12, so any overlap or any triangle spanning the notch would
            // fail the test.
            area += Math.abs(DrawUtils.getOrientation(a, b, c)) / 2;
        }
        assertEquals(12, area, 1e-6);
    }
}
