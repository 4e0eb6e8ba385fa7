package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.kc.libtest.R;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivityTest;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The drawing screen, driven by touches on the canvas and taps on its menus and keyboard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class DrawActivityTest {
    private final List<ActivityController<KcDrawActivity>> screens = new ArrayList<>();
    private DrawActivity a;
    private KCanvas c;

    @BeforeClass
    public static void standIn() throws Exception {
        server.LibraryStandIn.startForLibrary();
    }

    /** Opens the screen as the app does on a device with its storage mounted; once the licence check has answered, runs what a passed check runs. */
    private void open(String houseUUID) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String id = ApplicationData.instance.getDeviceImei();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), KcDrawActivity.class).putExtra("userID", "7")
                .putExtra("IMEI", (id + id).substring(0, 16)).putExtra("houseUUID", houseUUID);
        screens.add(Robolectric.buildActivity(KcDrawActivity.class, i).setup());
        a = screens.get(screens.size() - 1).get();
        LFKeyCheckActivityTest.await(() -> a.findViewById(R.id.activeAct_cardnum_et) != null);
        a.doOnCreat();
        idle();
        c = a.findViewById(R.id.draw_canvas);
    }

    @After
    public void close() {
        for (ActivityController<KcDrawActivity> s : screens)
            if (!s.get().isDestroyed()) s.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LFPoint at(float x, float y) {
        return c.toScreen(new LFPoint(x, y, 0));
    }

    private void touch(int action, LFPoint p) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, p.x, p.y, 0);
        c.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    /** A finger drawn from one world point to another; the screen redraws after it. */
    private void drag(float x1, float y1, float x2, float y2) {
        LFPoint p = at(x1, y1), q = at(x2, y2);
        touch(MotionEvent.ACTION_DOWN, p);
        for (int k = 1; k <= 4; k++)
            touch(MotionEvent.ACTION_MOVE, new LFPoint(p.x + (q.x - p.x) * k / 4, p.y + (q.y - p.y) * k / 4, 0));
        touch(MotionEvent.ACTION_UP, q);
        frame(null);
    }

    private void tap(float x, float y) {
        LFPoint p = at(x, y);
        touch(MotionEvent.ACTION_DOWN, p);
        touch(MotionEvent.ACTION_UP, p);
        frame(null);
    }

    /** Taps a view the user can see. */
    private void click(int id) {
        View v = a.findViewById(id);
        assertTrue(v.isShown());
        v.performClick();
        idle();
    }

    /** Taps the keyboard keys with these labels; a field is chosen by touching it. */
    private void keys(String... labels) {
        for (String label : labels) {
            ArrayList<View> found = new ArrayList<>();
            a.findViewById(R.id.keybordLayout_ll3).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(found.get(0).isShown());
            found.get(0).performClick();
            idle();
        }
    }

    private void field(int id) {
        View v = a.findViewById(id);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    /** Draws the window as the screen shows it, and saves it to target/name.png when named. */
    private Bitmap frame(String name) {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        if (name != null) try (FileOutputStream o = new FileOutputStream("target/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return b;
    }

    /** Draws the 4 m by 3 m room from (1, 0.5) to (5, 3.5) with the line tool. */
    private void room() {
        click(R.id.gongju_top);
        click(R.id.title_line);
        drag(1, 0.5f, 5, 0.5f);
        drag(5, 0.5f, 5, 3.5f);
        drag(5, 3.5f, 1, 3.5f);
        drag(1, 3.5f, 1, 0.5f);
    }

    private LFWall wallAt(float x, float y) {
        for (LFWall w : c.house.houseWalls)
            if (Math.abs((w.centerStartPoint.x + w.centerEndPoint.x) / 2 - x) < 0.01 && Math.abs((w.centerStartPoint.y + w.centerEndPoint.y) / 2 - y) < 0.01)
                return w;
        throw new AssertionError("no wall at " + x + "," + y);
    }

    @Test
    public void opensASavedHouseFittedToTheScreen() throws Exception {
        open(null);
        room();
        a.saveLF();
        idle();
        String uuid = c.house.houseUUID;
        open(uuid);
        assertTrue(a.findViewById(R.id.keybordLayout).getVisibility() == View.GONE && a.findViewById(R.id.gongju_top).isShown());
        assertEquals(uuid, a.getHouseUUID());
        assertEquals(4, c.house.houseWalls.size());
        assertEquals("未命名房间1", c.house.houseRooms.get(0).getRoomName());
        assertEquals(ActionType.Line, c.actionType);
        assertEquals(400, at(3, 2).x, 1);
        assertEquals(240, at(3, 2).y, 1);
        frame("draw-opened");
    }

    @Test
    public void refusedPermissionsCloseTheScreenAndEndItsAutosave() throws Exception {
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        open(null);
        Thread autosave = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getClass().getSimpleName().equals("SaveThread")).findFirst().get();
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        int denied = PackageManager.PERMISSION_DENIED;
        a.onRequestPermissionsResult(104, asked, new int[]{denied, denied, denied});
        assertEquals("permissionNotGive", shadowOf(a).getResultIntent().getStringExtra("result"));
        assertTrue(a.isFinishing());
        close();
        assertFalse(EventBus.getDefault().isRegistered(a));
        autosave.interrupt();
        autosave.join(5000);
        assertFalse(autosave.isAlive());
    }

    @Test
    public void drawsWallsThatSnapJoinAndCloseARoom() throws Exception {
        open(null);
        click(R.id.gongju_top);
        click(R.id.title_line);
        drag(1, 0.5f, 5, 0.5f);
        drag(5.1f, 0.6f, 5.05f, 3.5f);
        click(R.id.gongju_top);
        click(R.id.title_arc);
        assertEquals(ActionType.Arc, c.actionType);
        drag(4.9f, 3.6f, 1, 3.45f);
        assertEquals(0, c.house.houseRooms.size());
        click(R.id.gongju_top);
        click(R.id.title_line);
        drag(1, 3.5f, 1.1f, 0.6f);
        Set<String> corners = new HashSet<>();
        for (LFWall w : c.house.houseWalls) {
            corners.add(w.centerStartPoint.x + "," + w.centerStartPoint.y);
            corners.add(w.centerEndPoint.x + "," + w.centerEndPoint.y);
        }
        assertEquals(new HashSet<>(Arrays.asList("1.0,0.5", "5.0,0.5", "5.0,3.5", "1.0,3.5")), corners);
        assertTrue(c.house.houseWalls.stream().anyMatch(w -> w.centerStartPoint.bulge != 0));
        assertEquals(1, c.house.houseRooms.size());
        LFRoom room = c.house.houseRooms.get(0);
        assertEquals(4, room.roomWalls.size());
        assertEquals(8.38, room.roomArea, 0.001);
        assertEquals(ActionType.move, c.actionType);
        frame("draw-room");
    }

    @Test
    public void pansCentresShowsCadAndResets() throws Exception {
        open(null);
        room();
        LFPoint corner = at(1, 0.5f);
        click(R.id.draw2_Rit_menu1);
        click(R.id.draw2_drag);
        assertEquals(ActionType.move, c.actionType);
        drag(3, 2, 2, 1.5f);
        assertEquals(corner.x - 112, at(1, 0.5f).x, 0.5);
        assertEquals(corner.y + 56, at(1, 0.5f).y, 0.5);
        click(R.id.draw2_Rit_menu1);
        click(R.id.draw2_middle);
        assertEquals(400, at(3, 2).x, 1);
        assertEquals(240, at(3, 2).y, 1);
        click(R.id.tv_draw_shitu);
        click(R.id.menu_cad);
        assertTrue(c.inCadMode);
        Bitmap cad = frame("draw-cad");
        LFPoint outer = at(3, 0.44f);
        boolean red = false;
        for (int dy = -2; dy <= 2; dy++) {
            int p = cad.getPixel((int) outer.x, Math.round(outer.y) + dy);
            red |= Color.red(p) > 200 && Color.green(p) < 80;
        }
        assertTrue(red);
        click(R.id.draw2_reset);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_reset_value).getVisibility());
        click(R.id.tv_reset_ok);
        assertEquals(0, c.house.houseWalls.size());
        assertEquals(0, c.preGraphHistory.getPreGraphSize());
    }

    @Test
    public void undoesAndRedoesWalls() throws Exception {
        open(null);
        room();
        click(R.id.draw2_Rit_menu1);
        click(R.id.tv_draw_backup);
        click(R.id.tv_draw_backup);
        assertEquals(2, c.house.houseWalls.size());
        assertEquals(0, c.house.houseRooms.size());
        click(R.id.draw2_recover);
        click(R.id.draw2_recover);
        assertEquals(4, c.house.houseWalls.size());
        assertEquals(1, c.house.houseRooms.size());
        click(R.id.draw2_recover);
        assertEquals(4, c.house.houseWalls.size());
        for (int i = 0; i < 5; i++) click(R.id.tv_draw_backup);
        assertEquals(0, c.house.houseWalls.size());
    }

    @Test
    public void editsAWallsLengthThicknessAndAngleWithTheKeyboard() throws Exception {
        open(null);
        room();
        tap(3, 0.5f);
        assertEquals(View.VISIBLE, a.editormenu.getVisibility());
        tap(3, 0.86f);
        assertEquals("长度", a.Tv1.getText().toString());
        assertEquals("3880", a.Et1.getText().toString());
        keys("4", "8", "8", "0", "确定");
        LFWall bottom = wallAt(2.5f, 0.5f);
        assertEquals(5, bottom.wallLength, 0.001);
        assertEquals(14.06, c.house.houseRooms.get(0).roomArea, 0.001);

        tap(2.5f, 0.5f);
        click(R.id.ll_editor);
        assertEquals("墙厚", a.Tv1.getText().toString());
        assertEquals("120", a.Et1.getText().toString());
        field(R.id.Et1);
        keys("2", "4", "0", "确定");
        assertEquals(0.24, bottom.wallThickness, 0.0001);
        assertTrue(bottom.isShowLabel);

        tap(0, 2);
        click(R.id.ll_angle);
        assertEquals("角度", a.Tv2.getText().toString());
        assertEquals("90", a.Et2.getText().toString());
        field(R.id.Et2);
        keys("6", "0", "确定");
        LFWall left = c.house.currentWall;
        assertEquals(1.5, left.centerEndPoint.x, 0.001);
        assertEquals(0.5 + 3 * Math.sin(Math.PI / 3), left.centerEndPoint.y, 0.001);
        frame("draw-edited");
    }
}
