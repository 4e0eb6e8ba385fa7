package com.kc.libtest.draw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import java.io.FileOutputStream;

/** A user on any screen: taps, drags and looks at it as the display draws it. */
public class DrawingUser {
    /** The intent as the system hands it to the other activity: its extras go through a Parcel, so Serializable ones arrive as copies. */
    public static Intent delivered(Intent sent) {
        Parcel p = Parcel.obtain();
        sent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent i = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return i;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps each view in turn; each must be shown. */
    public static void click(Activity a, int... ids) {
        for (int id : ids) {
            View v = a.findViewById(id);
            if (!v.isShown()) throw new AssertionError("not on screen: " + a.getResources().getResourceEntryName(id));
            v.performClick();
            idle();
        }
    }

    /** Taps the grid's items at these positions. */
    public static void item(Activity a, int grid, int... positions) {
        GridView g = a.findViewById(grid);
        for (int p : positions) {
            g.performItemClick(g.getChildAt(p), p, p);
            idle();
        }
    }

    /** The view as the display draws it. */
    public static Bitmap draw(View v) {
        Bitmap b = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** Draws the screen, as the display does before a user touches it (canvases lay out their labels in onDraw). */
    public static Bitmap look(View v) {
        return draw(v.getRootView());
    }

    /** Saves the picture to target/name.png. */
    public static Bitmap save(Bitmap b, String name) {
        try (FileOutputStream o = new FileOutputStream("target/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return b;
    }

    /** One touch event at (x, y), ms after the gesture's start. */
    public static void touch(View v, int action, float x, float y, long ms) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, action, x, y, 0));
    }

    /** One touch event of two fingers at (x0, y0) and (x1, y1); a pointer down or up names its finger's index in the action. */
    public static void touch(View v, int action, float x0, float y0, float x1, float y1, long ms) {
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        float[] xy = {x0, y0, x1, y1};
        for (int i = 0; i < 2; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    public static void tap(View v, float x, float y) {
        look(v);
        touch(v, MotionEvent.ACTION_DOWN, x, y, 0);
        touch(v, MotionEvent.ACTION_UP, x, y, 50);
        idle();
    }

    public static void drag(View v, float x0, float y0, float x1, float y1) {
        look(v);
        touch(v, MotionEvent.ACTION_DOWN, x0, y0, 0);
        for (int i = 1; i <= 10; i++) touch(v, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, i * 20);
        touch(v, MotionEvent.ACTION_UP, x1, y1, 300);
        idle();
    }
}
