/*
 * Tests the drawing screen end to end through DrawScreen. open builds the screen and sets s, a and
 * c; close shuts every screen after each test. World coordinates are in metres, and on the 800 by
 * 480 dp landscape screen a fitted drawing puts its centre at pixel (400, 240). The tests cover
 * saving and reopening files, permission answers, drawing and snapping walls, selecting arcs,
 * panning and pinching, undo and redo, and editing walls with the keyboard.
 */
package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kc.libtest.R;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.MKeyboardView2;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.utils.FileHelpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipFile;

/** The drawing screen, driven by touches on the canvas and taps on its menus and keyboard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class DrawActivityTest {
    /**
     * Reassigned by open, so a test that reopens the house continues on the new screen.
     */
    private DrawScreen s;
    private DrawActivity a;
    private KCanvas c;

    private void open(String houseUUID) throws Exception {
        s = new DrawScreen(houseUUID);
        a = s.a;
        c = s.canvas;
    }

    @After
    public void close() {
        DrawScreen.closeAll();
    }

    /** Draws the 4 m by 3 m room from (1, 0.5) to (5, 3.5) with the line tool. */
    private void room() {
        s.room(1, 0.5f, 5, 3.5f);
    }

    /**
     * Finds the wall whose centre-line midpoint lies within 0.01 of (x, y) on each axis; if there
     * is none, the test fails at the lookup.
     */
    private LFWall wallAt(float x, float y) {
        for (LFWall w : c.house.houseWalls)
            if (Math.abs((w.centerStartPoint.x + w.centerEndPoint.x) / 2 - x) < 0.01 && Math.abs((w.centerStartPoint.y + w.centerEndPoint.y) / 2 - y) < 0.01)
                return w;
        throw new AssertionError("no wall at " + x + "," + y);
    }

    /**
     * Reads the whole file as UTF-8 text.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
    }

    @Test
    public void savesEachFileThatReadsBackAndReopensTheHouseFittedToTheScreen() throws Exception {
        open(null);
        room();
        LFHouse house = c.house;
        assertEquals(4, house.houseWalls.size());
        assertEquals(1, house.houseRooms.size());
        float area = house.houseRooms.get(0).roomArea;
        // Each save is called directly, and the idle before saveZIP lets the earlier saves finish
        // so their files exist when the zip is built.
        a.saveDXF(); a.saveLF(); a.saveScreenShot(); a.initDataJson(); a.minJson();
        DrawingUser.idle();
        a.saveZIP();
        DrawingUser.idle();

        // Every output shares this stem: the house folder for user "7" plus the UUID.
        String uuid = a.getHouseUUID(), dir = FileHelpUtil.getHouseDirPath("7", uuid) + uuid;
        assertEquals(dir + ".lf", a.getHouseJsonPath());
        assertEquals(4, FileHelpUtil.loadHouse(a.getHouseJsonPath()).houseWalls.size());
        assertEquals(dir + ".dxf", a.getDxfPath());
        String dxf = read(dir + ".dxf");
        // The DXF contains an inner block named after the fourth wall's ID and ends with EOF.
        assertTrue(dxf.contains("BlockName_Inner" + house.houseWalls.get(3).wallID) && dxf.trim().endsWith("EOF"));
        assertEquals(dir + ".ppng", a.getImgPath());
        // The screenshot is as wide as the 800 px screen.
        assertEquals(800, BitmapFactory.decodeStream(new FileInputStream(a.getImgPath())).getWidth());
        JsonObject data = JsonParser.parseString(read(dir + ".json")).getAsJsonObject();
        assertEquals(4, data.getAsJsonArray("HouseRooms").get(0).getAsJsonObject().getAsJsonArray("WallList").size());
        JsonObject min = JsonParser.parseString(read(dir + ".areajson")).getAsJsonObject();
        assertEquals(area, min.get("AllGroundArea").getAsFloat(), 0.001);
        try (ZipFile zip = new ZipFile(a.getZipPath())) {
            for (String ext : new String[]{".lf", ".dxf", ".ppng", ".json", ".areajson"})
                assertNotNull(ext, zip.getEntry(uuid + ext));
        }

        // 3D: the house JSON for the viewer, and the viewer's House.obj/.mtl copied to the house
        String json3d = a.get3dJson();
        assertTrue(read(json3d).contains(uuid));
        for (String n : new String[]{"House.obj", "House.mtl"})
            Files.write(new File(a.getExternalFilesDir(null), n).toPath(), ("# " + n).getBytes());
        a.copyFiles();
        assertEquals("# House.obj", read(a.getObjPath()));
        assertEquals("# House.mtl", read(a.getMtlPath()));

        // reopening the drawing loads the saved .lf, fitted to the screen
        open(uuid);
        // The reopened screen hides the keyboard and shows the top toolbar.
        assertTrue(a.findViewById(R.id.keybordLayout).getVisibility() == View.GONE && a.findViewById(R.id.gongju_top).isShown());
        assertEquals(uuid, a.getHouseUUID());
        assertEquals(4, c.house.houseWalls.size());
        assertEquals(area, c.house.houseRooms.get(0).roomArea, 0.001);
        assertEquals("未命名房间1", c.house.houseRooms.get(0).getRoomName());
        assertEquals(ActionType.Line, c.actionType);
        // The room's centre (3, 2) lands at the centre of the screen.
        assertEquals(400, s.at(3, 2).x, 1);
        assertEquals(240, s.at(3, 2).y, 1);
        s.shot("draw-opened");
    }

    @Test
    public void aDrawingWhoseFolderIsGoneGivesNoZip() throws Exception {
        open(null);
        room();
        // With the house folder deleted, saveZIP leaves no zip path and does not recreate the base
        // folder.
        FileHelpUtil.deleteRecursive(new File(FileHelpUtil.getHouseRootPath(FileHelpUtil.getDirName(), a.getHouseUUID())));
        a.saveZIP();
        DrawingUser.idle();
        assertNull(a.getZipPath());
        assertFalse(new File(FileHelpUtil.getBaseDirPath(a.getHouseUUID())).exists());
    }

    @Test
    public void summaryGroundPerimeterLeavesOutTheDoorAsTheFullExportDoes() throws Exception {
        open(null);
        room();
        // A single door is placed at the middle of the wall along y 0.5.
        s.tap(3, 0.5f);
        s.pick(R.id.door, R.id.door_dan);
        a.initDataJson(); a.minJson();
        DrawingUser.idle();
        String uuid = a.getHouseUUID(), dir = FileHelpUtil.getHouseDirPath("7", uuid) + uuid;
        JsonObject full = JsonParser.parseString(read(dir + ".json")).getAsJsonObject();
        JsonObject min = JsonParser.parseString(read(dir + ".areajson")).getAsJsonObject();
        JsonObject room = full.getAsJsonArray("HouseRooms").get(0).getAsJsonObject();
        // Perimeter equals TopPerimeter less the door's 0.9, and the summary file must report the
        // same perimeter values as the full export.
        assertEquals(room.get("TopPerimeter").getAsFloat() - 0.9f, room.get("Perimeter").getAsFloat(), 0.001);
        assertEquals(room.get("Perimeter").getAsFloat(), min.getAsJsonArray("HouseRooms").get(0).getAsJsonObject().get("Perimeter").getAsFloat(), 0.001);
        assertEquals(full.get("GroundPerimeter").getAsFloat(), min.get("GroundPerimeter").getAsFloat(), 0.001);
    }

    @Test
    public void aPermissionDialogClosedWithoutAnswerLeavesTheScreenOpen() throws Exception {
        open(null);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        // Request code 104 with an empty result array must not close the screen.
        a.onRequestPermissionsResult(104, asked, new int[0]);
        assertFalse(a.isFinishing());
    }

    @Test
    public void refusedPermissionsCloseTheScreenAndEndItsAutosave() throws Exception {
        // Threads are recorded before opening so that the SaveThread the screen starts can be told
        // apart from existing threads.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        open(null);
        Thread autosave = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getClass().getSimpleName().equals("SaveThread")).findFirst().get();
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        int denied = PackageManager.PERMISSION_DENIED;
        // Denying every permission ends the screen with result "permissionNotGive".
        a.onRequestPermissionsResult(104, asked, new int[]{denied, denied, denied});
        assertEquals("permissionNotGive", shadowOf(a).getResultIntent().getStringExtra("result"));
        assertTrue(a.isFinishing());
        // Closing the screen unregisters it from EventBus. The autosave thread is then interrupted
        // and must end within 5 s.
        close();
        assertFalse(EventBus.getDefault().isRegistered(a));
        autosave.interrupt();
        autosave.join(5000);
        assertFalse(autosave.isAlive());
    }

    @Test
    public void drawsWallsThatSnapJoinAndCloseARoom() throws Exception {
        open(null);
        s.click(R.id.gongju_top, R.id.title_line);
        // The drags end up to 0.1 m off the corners, and snapping pulls every end onto (1, 0.5),
        // (5, 0.5), (5, 3.5) or (1, 3.5), as the corner set shows.
        s.drag(1, 0.5f, 5, 0.5f);
        s.drag(5.1f, 0.6f, 5.05f, 3.5f);
        s.click(R.id.gongju_top, R.id.title_arc);
        assertEquals(ActionType.Arc, c.actionType);
        s.drag(4.9f, 3.6f, 1, 3.45f);
        // No room exists until the last wall closes the outline.
        assertEquals(0, c.house.houseRooms.size());
        s.click(R.id.gongju_top, R.id.title_line);
        s.drag(1, 3.5f, 1.1f, 0.6f);
        Set<String> corners = new HashSet<>();
        for (LFWall w : c.house.houseWalls) {
            corners.add(w.centerStartPoint.x + "," + w.centerStartPoint.y);
            corners.add(w.centerEndPoint.x + "," + w.centerEndPoint.y);
        }
        assertEquals(new HashSet<>(Arrays.asList("1.0,0.5", "5.0,0.5", "5.0,3.5", "1.0,3.5")), corners);
        // A non-zero bulge at a wall's start marks the arc wall.
        assertTrue(c.house.houseWalls.stream().anyMatch(w -> w.centerStartPoint.bulge != 0));
        assertEquals(1, c.house.houseRooms.size());
        LFRoom room = c.house.houseRooms.get(0);
        assertEquals(4, room.roomWalls.size());
        assertEquals(8.38, room.roomArea, 0.001);
        assertEquals(ActionType.move, c.actionType);
        s.shot("draw-room");
    }

    @Test
    public void selectsAnArcWallWhoseArcCrossesZeroDegrees() throws Exception {
        open(null);
        s.click(R.id.gongju_top, R.id.title_line);
        // Three straight walls leave the side at x 1 open, and the arc from (1, 4) to (1, 1)
        // closes it.
        s.walls(1, 1, 5, 1, 5, 4, 1, 4);
        s.click(R.id.gongju_top, R.id.title_arc);
        s.drag(1, 4, 1, 1);
        LFWall arc = wallAt(1, 2.5f);
        s.tap(1.75f, 2.5f);                            // the middle of the arc, bowed into the room
        assertSame(arc, c.house.currentWall);
    }

    @Test
    public void pansCentresShowsCadAndResets() throws Exception {
        open(null);
        room();
        LFPoint corner = s.at(1, 0.5f);
        s.click(R.id.draw2_Rit_menu1, R.id.draw2_drag);
        assertEquals(ActionType.move, c.actionType);
        // Dragging the view from world (3, 2) to (2, 1.5) moves the corner by -112 px in x and +56
        // px in y. That fits 112 px per metre with world y pointing up the screen: -1 m gives -112
        // px, and -0.5 m gives +56 px.
        s.drag(3, 2, 2, 1.5f);
        assertEquals(corner.x - 112, s.at(1, 0.5f).x, 0.5);
        assertEquals(corner.y + 56, s.at(1, 0.5f).y, 0.5);
        // draw2_middle centres the drawing again.
        s.click(R.id.draw2_Rit_menu1, R.id.draw2_middle);
        assertEquals(400, s.at(3, 2).x, 1);
        assertEquals(240, s.at(3, 2).y, 1);
        s.click(R.id.tv_draw_shitu, R.id.menu_cad);
        assertTrue(c.inCadMode);
        Bitmap cad = s.shot("draw-cad");
        // (3, 0.44) lies just outside the bottom wall's centre line at y 0.5; in CAD mode a
        // strongly red pixel must appear within 2 px above or below it.
        LFPoint outer = s.at(3, 0.44f);
        boolean red = false;
        for (int dy = -2; dy <= 2; dy++) {
            int p = cad.getPixel((int) outer.x, Math.round(outer.y) + dy);
            red |= Color.red(p) > 200 && Color.green(p) < 80;
        }
        assertTrue(red);
        // Reset asks for confirmation first, then clears the walls and the undo history.
        s.click(R.id.draw2_reset);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_reset_value).getVisibility());
        s.click(R.id.tv_reset_ok);
        assertEquals(0, c.house.houseWalls.size());
        assertEquals(0, c.preGraphHistory.getPreGraphSize());
    }

    @Test
    public void aPinchAfterAPanZoomsAboutTheFingers() throws Exception {
        open(null);
        room();
        s.click(R.id.draw2_Rit_menu1, R.id.draw2_drag);
        float zoom = c.zoom;
        // A one-finger drag of 200 px pans before the pinch, so the pinch runs on a moved view.
        DrawingUser.touch(c, MotionEvent.ACTION_DOWN, 100, 240, 0);
        for (int i = 1; i <= 10; i++) DrawingUser.touch(c, MotionEvent.ACTION_MOVE, 100 + 20 * i, 240, 20 * i);
        // between is the world point under the midpoint of the two fingers, which start at x 300
        // and 400.
        LFPoint between = c.toWorldPoint(350, 240);
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        DrawingUser.touch(c, MotionEvent.ACTION_POINTER_DOWN | second, 300, 240, 400, 240, 220);
        // The second finger moves from 400 to 500, doubling the finger spread from 100 to 200 px,
        // so the zoom must grow by more than 1.5 times.
        for (int i = 1; i <= 10; i++) DrawingUser.touch(c, MotionEvent.ACTION_MOVE, 300, 240, 400 + 10 * i, 240, 220 + 20 * i);
        DrawingUser.touch(c, MotionEvent.ACTION_POINTER_UP | second, 300, 240, 500, 240, 440);
        DrawingUser.touch(c, MotionEvent.ACTION_UP, 300, 240, 460);
        s.idle();
        assertTrue(c.zoom > 1.5 * zoom);
        float x = c.toScreen(between).x;
        assertTrue("x " + x, x > 300 && x < 500);      // still between the fingers
    }

    @Test
    public void undoesAndRedoesWalls() throws Exception {
        open(null);
        room();
        // Two undos remove two walls and with them the room; two redos bring both back, and a
        // third redo has nothing left to restore. Five undos then clear all four walls.
        s.click(R.id.draw2_Rit_menu1, R.id.tv_draw_backup, R.id.tv_draw_backup);
        assertEquals(2, c.house.houseWalls.size());
        assertEquals(0, c.house.houseRooms.size());
        s.click(R.id.draw2_recover, R.id.draw2_recover);
        assertEquals(4, c.house.houseWalls.size());
        assertEquals(1, c.house.houseRooms.size());
        s.click(R.id.draw2_recover);
        assertEquals(4, c.house.houseWalls.size());
        for (int i = 0; i < 5; i++) s.click(R.id.tv_draw_backup);
        assertEquals(0, c.house.houseWalls.size());
    }

    @Test
    public void editsAWallsLengthThicknessAndAngleWithTheKeyboard() throws Exception {
        open(null);
        room();
        s.tap(3, 0.5f);
        assertEquals(View.VISIBLE, a.editormenu.getVisibility());
        s.tap(3, 0.86f);                               // the wall's inside length label
        assertTrue(a.findViewById(R.id.keybordLayout).isShown());
        assertEquals("长度", a.Tv1.getText().toString());
        // The bottom wall's centre length is 4 m and walls are 120 mm thick, so its inside length
        // is 4000 − 2 × 60 = 3880 mm.
        assertEquals("3880", a.Et1.getText().toString());
        s.key("4", "8", "8", "0", "确定");
        assertEquals(ActionType.move, c.actionType);
        // Typing 4880 makes the centre length 4880 + 120 = 5000 mm, or 5 m. The left end moves
        // from x 1 to 0 while x 5 stays, so the midpoint becomes 2.5 and the left wall tapped
        // below sits at x 0.
        LFWall bottom = wallAt(2.5f, 0.5f);
        assertEquals(5, bottom.wallLength, 0.001);
        assertEquals(14.06, c.house.houseRooms.get(0).roomArea, 0.001);

        s.tap(2.5f, 0.5f);
        s.click(R.id.ll_editor);
        assertEquals("墙厚", a.Tv1.getText().toString());
        assertEquals("120", a.Et1.getText().toString());
        s.type(R.id.Et1, "240");
        s.key("确定");
        // 240 mm is stored as 0.24 m.
        assertEquals(0.24, bottom.wallThickness, 0.0001);
        assertTrue(bottom.isShowLabel);

        s.tap(0, 2);
        s.click(R.id.ll_angle);
        assertEquals("角度", a.Tv2.getText().toString());
        assertEquals("90", a.Et2.getText().toString());
        s.type(R.id.Et2, "60");
        s.key("确定");
        // The left wall keeps its start at (0, 0.5) and its 3 m length, turned to 60°: end x = 3 ×
        // cos 60° = 1.5, and end y = 0.5 + 3 × sin 60° ≈ 3.098.
        LFWall left = c.house.currentWall;
        assertEquals(1.5, left.centerEndPoint.x, 0.001);
        assertEquals(0.5 + 3 * Math.sin(Math.PI / 3), left.centerEndPoint.y, 0.001);
        s.shot("draw-edited");
    }

    @Test
    public void theSecondKeyboardShowsTheTypedDigitsAndConfirmsTheLength() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MKeyboardView2 keyboard = new MKeyboardView2(host);
        host.setContentView(keyboard);
        // Grid items 0 and 1 enter the digits 1 and 2, and the display shows them as "12".
        DrawingUser.item(host, R.id.gv_keybord, 0, 1);
        assertEquals("12", ((TextView) host.findViewById(R.id.tv_keybord_value)).getText().toString());
        float[] length = {0};
        keyboard.setOnGetBLEDataListener(new MKeyboardView2.OnGetBLEDataListener() {
            @Override
            public void onDataReceived(float l) {
                length[0] = l;
            }

            @Override
            public void onClose() {
            }
        });
        // Item 11 confirms, and the listener receives the typed value divided by
        // Constant.lengthScale.
        DrawingUser.item(host, R.id.gv_keybord, 11);
        assertEquals(12 / Constant.lengthScale, length[0], 1e-6f);
    }
}
