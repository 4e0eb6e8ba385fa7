package com.kc.libtest.draw;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.kc.libtest.R;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivityTest;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWindow;
import com.prilania.cy.jdlf.LauncherTest;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.ApiStandIn;

/** The drawing screen behind a passed licence check, driven by taps, touches and the keyboard pad. */
public class DrawScreen {
    static {
        standIn();
    }

    /** Starts the API and library stand-ins; before the licence check's class loads, which reads its server's address. */
    public static void standIn() {
        try {
            ApiStandIn.startForApp();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static final List<DrawScreen> OPEN = new ArrayList<>();

    public final ActivityController<KcDrawActivity> screen;
    public final KcDrawActivity a;
    public final KCanvas canvas;

    /** Opens a new drawing as the app does. */
    public DrawScreen() throws Exception {
        this((String) null);
    }

    /** Opens the saved house (null: a new one) as the app does. */
    public DrawScreen(String houseUUID) throws Exception {
        this(new Intent(RuntimeEnvironment.getApplication(), KcDrawActivity.class).putExtra("userID", "7")
                .putExtra("IMEI", (ApplicationData.instance.getDeviceImei() + ApplicationData.instance.getDeviceImei()).substring(0, 16))
                .putExtra("houseUUID", houseUUID));
    }

    /** Opens the screen on a device with its storage mounted; once the licence check has answered, runs what a passed check runs. */
    public DrawScreen(Intent i) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        screen = Robolectric.buildActivity(KcDrawActivity.class, i).setup();
        a = LFKeyCheckActivityTest.behindTheCheck(screen.get());
        canvas = a.findViewById(R.id.draw_canvas);
        OPEN.add(this);
        idle();
    }

    public void close() {
        if (!a.isDestroyed()) screen.pause().stop().destroy();
    }

    /** Closes every screen the test opened, so no autosave thread of theirs runs on into a later test. */
    public static void closeAll() {
        for (DrawScreen d : OPEN) d.close();
        OPEN.clear();
    }

    /** The screen with one closed 4 m x 3 m room drawn (walls on x 1..5, y 1..4). */
    public static DrawScreen withRoom() throws Exception {
        return new DrawScreen().room(1, 1, 5, 4);
    }

    /** Draws a room with the line tool, corner (x0, y0) to corner (x1, y1). */
    public DrawScreen room(float x0, float y0, float x1, float y1) {
        click(R.id.gongju_top, R.id.title_line);
        walls(x0, y0, x1, y0, x1, y1, x0, y1, x0, y0);
        return this;
    }

    /** Runs what is posted, then draws a frame as the display does before the next touch. */
    public Bitmap idle() {
        DrawingUser.idle();
        return DrawingUser.look(canvas);
    }

    /** Taps views the user can see, in turn. */
    public void click(int... ids) {
        for (int id : ids) {
            DrawingUser.click(a, id);
            idle();
        }
    }

    /** Opens the parts bar if it is closed, then the group's menu, and taps the item. */
    public void pick(int group, int item) {
        for (int k = 0; k < 2 && !a.findViewById(R.id.bujian_menu_mclzb).isShown(); k++) click(R.id.bujian);
        click(group, item);
    }

    /** Taps the row at this position of the open furniture list. */
    public void furniture(int position) {
        ((ViewGroup) a.findViewById(R.id.furniture_menulist)).getChildAt(position).performClick();
        idle();
    }

    /** Screen point of a world point (metres). */
    public LFPoint at(float x, float y) {
        return canvas.toScreen(new LFPoint(x, y, 0));
    }

    public void tap(float x, float y) {
        LFPoint p = at(x, y);
        DrawingUser.tap(canvas, p.x, p.y);
        idle();
    }

    public void tap(LFPoint p) {
        tap(p.x, p.y);
    }

    /** One finger from (x0,y0) to (x1,y1), in world metres. */
    public void drag(float x0, float y0, float x1, float y1) {
        LFPoint p = at(x0, y0), q = at(x1, y1);
        DrawingUser.drag(canvas, p.x, p.y, q.x, q.y);
        idle();
    }

    /** Walls drawn with the chosen tool, corner to corner. */
    public void walls(float... xy) {
        for (int k = 0; k + 3 < xy.length; k += 2) drag(xy[k], xy[k + 1], xy[k + 2], xy[k + 3]);
    }

    /** Taps a field of the on-screen keyboard and types the digits on its pad. */
    public void type(int field, String digits) throws InterruptedException {
        DrawingUser.tap(a.findViewById(field), 5, 5);
        for (char c : digits.toCharArray()) key(String.valueOf(c));
    }

    /** Taps the pad keys showing these texts; each must be shown. */
    public void key(String... texts) throws InterruptedException {
        for (String text : texts) {
            View k = LauncherTest.find(a.findViewById(R.id.keybordLayout_ll3), text);
            assertTrue(k.isShown());
            k.performClick();
            idle();
        }
    }

    public List<LFDoor> doors() {
        List<LFDoor> l = new ArrayList<>();
        for (LFWall w : canvas.house.houseWalls) l.addAll(w.walldoors);
        return l;
    }

    public List<LFWindow> windows() {
        List<LFWindow> l = new ArrayList<>();
        for (LFWall w : canvas.house.houseWalls) l.addAll(w.wallWindows);
        return l;
    }

    public List<LFRoomObject> objects() {
        List<LFRoomObject> l = new ArrayList<>();
        for (LFWall w : canvas.house.houseWalls) l.addAll(w.wallGoodss);
        return l;
    }

    /** Draws the screen and saves it to target/name.png. */
    public Bitmap shot(String name) {
        return DrawingUser.save(idle(), name);
    }
}
