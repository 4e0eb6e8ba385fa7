package com.kc.libtest.draw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.kc.libtest.R;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivityTest;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWindow;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The drawing screen behind a passed licence check, driven by taps, touches and the keyboard pad. */
public class DrawScreen {
    static {
        try {
            server.LibraryStandIn.startForLibrary();   // before the licence check's class loads
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    final ActivityController<KcDrawActivity> screen;
    final KcDrawActivity a;
    final KCanvas canvas;

    /** Opens the screen as the app does; once the licence check has answered, runs what a passed check runs. */
    DrawScreen() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String id = ApplicationData.instance.getDeviceImei();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), KcDrawActivity.class)
                .putExtra("userID", "7").putExtra("IMEI", (id + id).substring(0, 16));
        screen = Robolectric.buildActivity(KcDrawActivity.class, i).setup();
        a = screen.get();
        LFKeyCheckActivityTest.await(() -> a.findViewById(R.id.activeAct_cardnum_et) != null);
        a.doOnCreat();
        canvas = a.findViewById(R.id.draw_canvas);
        idle();
    }

    /** Opens the screen and returns it. */
    public static KcDrawActivity open() throws Exception {
        return new DrawScreen().a;
    }

    /** Taps each button in turn; each must be shown. */
    public static void tap(DrawActivity a, int... ids) {
        for (int id : ids) {
            org.junit.Assert.assertTrue(a.findViewById(id).isShown());
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void close() {
        if (!a.isDestroyed()) screen.pause().stop().destroy();
    }

    /** The screen with one closed 4 m x 3 m room drawn (walls on x 1..5, y 1..4). */
    static DrawScreen withRoom() throws Exception {
        DrawScreen s = new DrawScreen();
        s.click(R.id.gongju_top);
        s.click(R.id.title_line);
        s.walls(1, 1, 5, 1, 5, 4, 1, 4, 1, 1);
        return s;
    }

    /** Runs what is posted, then draws a frame as the display does before the next touch. */
    Bitmap idle() {
        shadowOf(Looper.getMainLooper()).idle();
        View r = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(r.getWidth(), r.getHeight(), Bitmap.Config.ARGB_8888);
        r.draw(new Canvas(b));
        return b;
    }

    /** Taps a view the user can see. */
    void click(int id) {
        View v = a.findViewById(id);
        if (!v.isShown()) throw new AssertionError("not on screen: " + a.getResources().getResourceEntryName(id));
        v.performClick();
        idle();
    }

    /** Opens the parts bar if it is closed, then the group's menu, and taps the item. */
    void pick(int group, int item) {
        for (int k = 0; k < 2 && !a.findViewById(R.id.bujian_menu_mclzb).isShown(); k++) click(R.id.bujian);
        click(group);
        click(item);
    }

    /** Screen point of a world point (metres). */
    float[] at(float x, float y) {
        LFPoint s = canvas.toScreen(new LFPoint(x, y, 0));
        return new float[]{s.x, s.y};
    }

    private void touch(View v, int action, float[] p, long down) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p[0], p[1], 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        touch(canvas, MotionEvent.ACTION_DOWN, at(x, y), t);
        touch(canvas, MotionEvent.ACTION_UP, at(x, y), t);
        idle();
    }

    void tap(LFPoint p) { tap(p.x, p.y); }

    /** One finger from (x0,y0) to (x1,y1), in world metres, in small steps. */
    void drag(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        touch(canvas, MotionEvent.ACTION_DOWN, at(x0, y0), t);
        for (int k = 1; k <= 10; k++)
            touch(canvas, MotionEvent.ACTION_MOVE, at(x0 + (x1 - x0) * k / 10, y0 + (y1 - y0) * k / 10), t);
        touch(canvas, MotionEvent.ACTION_UP, at(x1, y1), t);
        idle();
    }

    /** Walls drawn with the chosen tool, corner to corner. */
    void walls(float... xy) {
        for (int k = 0; k + 3 < xy.length; k += 2) drag(xy[k], xy[k + 1], xy[k + 2], xy[k + 3]);
    }

    /** Taps a field of the on-screen keyboard and types the digits on its pad. */
    void type(int field, String digits) {
        touch(a.findViewById(field), MotionEvent.ACTION_DOWN, new float[]{1, 1}, SystemClock.uptimeMillis());
        touch(a.findViewById(field), MotionEvent.ACTION_UP, new float[]{1, 1}, SystemClock.uptimeMillis());
        for (char c : digits.toCharArray()) key(String.valueOf(c));
    }

    /** Taps the pad key showing this text. */
    void key(String text) {
        ArrayList<View> found = new ArrayList<>();
        a.findViewById(R.id.keybordLayout_ll3).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    List<LFDoor> doors() {
        List<LFDoor> l = new ArrayList<>();
        for (LFWall w : canvas.house.houseWalls) l.addAll(w.walldoors);
        return l;
    }

    List<LFWindow> windows() {
        List<LFWindow> l = new ArrayList<>();
        for (LFWall w : canvas.house.houseWalls) l.addAll(w.wallWindows);
        return l;
    }

    List<LFRoomObject> objects() {
        List<LFRoomObject> l = new ArrayList<>();
        for (LFWall w : canvas.house.houseWalls) l.addAll(w.wallGoodss);
        return l;
    }

    void shot(String name) {
        Bitmap b = idle();
        try (FileOutputStream o = new FileOutputStream("target/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
