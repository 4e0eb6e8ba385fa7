package com.kc.libtest.draw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.kc.libtest.R;
import com.kc.libtest.draw.customview.KCanvas;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

/** A user on a screen (the drawing screen: w800dp-h480dp-land, opened by DrawScreen): looks, taps and drags. */
public class DrawingUser {
    /** Draws a room of four walls (screen 200..500 x 100..350) and returns the canvas. */
    public static KCanvas room(KcDrawActivity a) {
        KCanvas c = a.findViewById(R.id.draw_canvas);
        drag(c, 200, 100, 500, 100);
        drag(c, 500, 100, 500, 350);
        drag(c, 500, 350, 200, 350);
        drag(c, 200, 350, 200, 100);
        return c;
    }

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

    /** Draws the screen, as the display does before a user touches it (canvases lay out their labels in onDraw). */
    public static void look(View v) {
        View r = v.getRootView();
        r.draw(new Canvas(Bitmap.createBitmap(r.getWidth(), r.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    public static void tap(View v, float x, float y) {
        look(v);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static void drag(View v, float x0, float y0, float x1, float y1) {
        look(v);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }
}
