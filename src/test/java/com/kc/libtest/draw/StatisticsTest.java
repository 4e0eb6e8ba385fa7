/*
 * Draws rooms and their parts on the screen, then closes with the close button, which writes the
 * house as JSON. closeAndReadArea reads that file back into HouseArea with Gson, using the path
 * FileHelpUtil builds from the house UUID. countsPerRoom checks the totals and which room each
 * door, window and wall sign is counted in. wallAreaLeavesOutEveryDoor compares the saved wall
 * area with the canvas's area minus both doors.
 */
package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.kc.libtest.R;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.kc.libtest.draw.utils.HouseArea;
import com.kc.libtest.draw.utils.Room;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Two named rooms with their parts, closed with the close button: the area data counts each room's own parts. */
public class StatisticsTest extends OnDrawScreen {
    @Test
    public void countsPerRoom() throws Exception {
        s = DrawScreen.withRoom();
        s.click(R.id.gongju_top);
        s.click(R.id.title_line);
        s.drag(5, 1, 7, 1);                             // refused until the first room is locked
        // Confirming the warning locks the first room, so the drag after this can draw the second
        // room.
        s.click(R.id.tv_waring_complent_room_fuci_ok);
        // The second room spans x 5 to 7 and shares the x = 5 wall with the first, which makes two
        // rooms.
        s.walls(5, 1, 7, 1, 7, 4, 5, 4);
        assertEquals(2, s.canvas.house.houseRooms.size());
        s.tap(s.canvas.house.houseRooms.get(0).NamePoint);
        DrawingUser.item(s.a, R.id.fangming_shi, 0);    // 主卧
        s.tap(s.canvas.house.houseRooms.get(1).NamePoint);
        DrawingUser.item(s.a, R.id.fangming_shi, 1);    // 次卧
        // A door goes on the first room's north wall and a window on its south wall. Each centre
        // tap deselects before the next pick.
        s.tap(3, 1);
        s.pick(R.id.door, R.id.door_dan);
        s.tap(3, 2.5f);
        s.tap(3, 4);
        s.pick(R.id.window, R.id.window_pu);
        s.tap(3, 2.5f);
        // A window goes on the second room's north wall and a wall sign on its south wall.
        s.tap(6f, 1);
        s.pick(R.id.window, R.id.window_pu);
        s.tap(6f, 2.5f);
        s.tap(6f, 4);
        s.pick(R.id.label_qiang, R.id.menu_qiangdian);
        s.tap(6f, 2.5f);
        s.shot("statistics");

        HouseArea area = closeAndReadArea();
        // The house totals are two windows, one in each room, and one wall sign.
        assertEquals(2, area.getAllWindowNum(), 0);
        assertEquals(1, area.getAllWallSignNum(), 0);
        Room a = area.getHouseRooms().get(0), b = area.getHouseRooms().get(1);
        assertEquals("002-0001", a.getRoomID());
        assertEquals(s.canvas.house.houseRooms.get(0).roomWalls.size(), a.getWallList().size());
        assertEquals(1, a.getDoors().size());
        assertEquals(1, a.getWindows().size());
        assertNull(a.getWallSign());
        assertEquals(s.canvas.house.houseRooms.get(1).roomWalls.size(), b.getWallList().size());
        // A room with no door of its own reads back null, not an empty list, as does the first
        // room's missing wall sign.
        assertNull(b.getDoors());
        assertEquals(1, b.getWindows().size());
        assertEquals(1, b.getWallSign().size());
    }

    /** One named room with two doors: the wall area saved for it leaves out both. */
    @Test
    public void wallAreaLeavesOutEveryDoor() throws Exception {
        s = DrawScreen.withRoom();
        s.tap(s.canvas.house.houseRooms.get(0).NamePoint);
        DrawingUser.item(s.a, R.id.fangming_shi, 0);    // 主卧
        s.tap(3, 1);
        s.pick(R.id.door, R.id.door_dan);
        s.tap(3, 2.5f);
        s.tap(3, 4);
        s.pick(R.id.door, R.id.door_dan);
        s.tap(3, 2.5f);
        assertEquals(2, s.doors().size());
        // With one room, the expected saved wall area is the house's whole wall area minus both
        // door areas, within 0.01.
        float doors = s.doors().get(0).getArea() + s.doors().get(1).getArea();
        float walls = s.canvas.house.getWallArea();

        HouseArea area = closeAndReadArea();
        assertEquals(walls - doors, area.getHouseRooms().get(0).getWallAreaNoDoor(), 0.01f);
    }

    /** Closes the drawing with the close button, which saves the house, and reads back its area data. */
    private HouseArea closeAndReadArea() throws Exception {
        // The right menu is opened first, and draw2_close is clicked inside it.
        s.click(R.id.draw2_Rit_menu1);
        s.click(R.id.draw2_close);
        // The house UUID is passed for both name arguments of the file path.
        String house = s.canvas.house.houseUUID;
        return new Gson().fromJson(new String(Files.readAllBytes(Paths.get(
                FileHelpUtil.getHouseFilePath(FileHelpUtil.getDirName(), house, house, "json"))), StandardCharsets.UTF_8), HouseArea.class);
    }
}
