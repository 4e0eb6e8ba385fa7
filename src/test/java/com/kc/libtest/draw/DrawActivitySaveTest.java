package com.kc.libtest.draw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kc.libtest.R;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivityTest;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.utils.FileHelpUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import server.LibraryStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class DrawActivitySaveTest {

    @BeforeClass
    public static void standIn() throws Exception {
        LibraryStandIn.startForLibrary();
    }

    /** Once the licence server has refused (its activation page shows), runs what a passed check runs. */
    public static <T extends DrawActivity> T behindTheCheck(T a) throws InterruptedException {
        LFKeyCheckActivityTest.await(() -> a.findViewById(R.id.activeAct_cardnum_et) != null);
        a.doOnCreat();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Opens the drawing screen (storage mounted) behind the licence check. */
    public static DrawActivity open(String houseUUID) throws InterruptedException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class);
        i.putExtra("userID", "1"); i.putExtra("IMEI", "1234567812345678");
        if (houseUUID != null) i.putExtra("houseUUID", houseUUID);
        return behindTheCheck(Robolectric.buildActivity(DrawActivity.class, i).setup().get());
    }

    /** Draws a 400 x 280 px room: one finger stroke per wall. */
    public static void drawRoom(DrawActivity a) {
        float[] xy = {200, 100, 600, 100, 600, 380, 200, 380, 200, 100};
        View canvas = a.findViewById(R.id.draw_canvas);
        for (int i = 0; i + 3 < xy.length; i += 2) {
            long t = SystemClock.uptimeMillis();
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[i], xy[i + 1], 0));
            for (int s = 1; s <= 4; s++)
                canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + s * 20, MotionEvent.ACTION_MOVE,
                        xy[i] + (xy[i + 2] - xy[i]) * s / 4, xy[i + 1] + (xy[i + 3] - xy[i + 1]) * s / 4, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, xy[i + 2], xy[i + 3], 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
    }

    @Test
    public void savingADrawnHouseWritesEachFileThatReadsBack() throws Exception {
        DrawActivity a = open(null);
        drawRoom(a);
        LFHouse house = a.kCanvas.house;
        assertEquals(4, house.houseWalls.size());
        assertEquals(1, house.houseRooms.size());
        float area = house.houseRooms.get(0).roomArea;
        a.saveDXF(); a.saveLF(); a.saveScreenShot(); a.initDataJson(); a.minJson();
        shadowOf(Looper.getMainLooper()).idle();
        a.saveZIP();
        shadowOf(Looper.getMainLooper()).idle();

        String uuid = a.getHouseUUID(), dir = FileHelpUtil.getHouseDirPath("1", uuid) + uuid;
        assertEquals(dir + ".lf", a.getHouseJsonPath());
        assertEquals(4, FileHelpUtil.loadHouse(a.getHouseJsonPath()).houseWalls.size());
        assertEquals(dir + ".dxf", a.getDxfPath());
        String dxf = read(dir + ".dxf");
        assertTrue(dxf.contains("BlockName_Inner" + house.houseWalls.get(3).wallID) && dxf.trim().endsWith("EOF"));
        assertEquals(dir + ".ppng", a.getImgPath());
        assertEquals(800, BitmapFactory.decodeStream(new java.io.FileInputStream(a.getImgPath())).getWidth());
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

        // reopening the drawing loads the saved .lf
        DrawActivity b = open(uuid);
        assertEquals(uuid, b.getHouseUUID());
        assertEquals(4, b.kCanvas.house.houseWalls.size());
        assertEquals(area, b.kCanvas.house.houseRooms.get(0).roomArea, 0.001);
    }
}
