/*
 * Builds a ColorRing view in onCreate and reports through OnColorChangedListener. The view keeps
 * the current pick in centerPaint, starting at initialColor. Dragging around the ring recolours
 * the disc, and only a release on the disc sends that colour.
 */
package com.kc.libtest.draw.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour picker: a ring of hues around a disc showing the chosen colour. A touch on the ring
 * picks its hue; a tap on the disc hands the colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final OnColorChangedListener listener;
    private final int initialColor;
    private final String title;

    public ColorPickerDialog(Context context, int initialColor, String title, OnColorChangedListener listener) {
        super(context);
        this.initialColor = initialColor;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        setContentView(new ColorRing(getContext()));
    }

    private class ColorRing extends View {
        private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        ColorRing(Context context) {
            super(context);
            // A fixed side of 240 dp in pixels, because onMeasure ignores its specs: at density 2
            // the view is 480 px square whatever the layout offers.
            size = (int) (240 * context.getResources().getDisplayMetrics().density);
            // Seven stops at 0, 60 and so on up to 360 degrees. The last repeats red so the sweep
            // closes without a seam.
            int[] hues = new int[7];
            for (int i = 0; i < hues.length; i++) {
                hues[i] = Color.HSVToColor(new float[]{i * 60, 1, 1});
            }
            // Centred at 0,0 because onDraw moves the origin to the view's centre first.
            ringPaint.setShader(new SweepGradient(0, 0, hues, null));
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setStrokeWidth(size / 8f);
            centerPaint.setColor(initialColor);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(size, size);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.translate(size / 2f, size / 2f);
            // A radius of size/2 - size/16 with a stroke of size/8 puts the ring's outer edge on
            // the view edge. At 480 px the ring spans radius 180 to 240, and the disc has radius
            // 80.
            canvas.drawCircle(0, 0, size / 2f - size / 16f, ringPaint);
            canvas.drawCircle(0, 0, size / 6f, centerPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX() - size / 2f;
            float y = event.getY() - size / 2f;
            // Any touch outside the disc picks a hue, including the gap and the corners. Returning
            // true keeps the move events coming.
            if (Math.hypot(x, y) <= size / 6f) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.onColorChanged(centerPaint.getColor());
                    dismiss();
                }
            } else {
                // Screen y points down, so atan2 runs clockwise like the sweep gradient.
                float hue = (float) Math.toDegrees(Math.atan2(y, x));
                // atan2 gives -180 to 180 degrees, so negative angles are shifted by 360: a touch
                // straight above the centre gives -90, which becomes hue 270.
                centerPaint.setColor(Color.HSVToColor(new float[]{hue < 0 ? hue + 360 : hue, 1, 1}));
                invalidate();
            }
            return true;
        }
    }
}
