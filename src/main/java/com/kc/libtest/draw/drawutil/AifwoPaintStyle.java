package com.kc.libtest.draw.drawutil;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Paints of the recognised floor plan view (AiFwoKCanvas). Shared and mutable, like DrawPaintStyle.
 */
public class AifwoPaintStyle {
    /** Room fill under the outline. */
    public static Paint roomFill = paint(Paint.Style.FILL, Color.parseColor("#EEF3F8"), 0);
    /** Room, wall, box and symbol lines. */
    public static Paint lineStroke = paint(Paint.Style.STROKE, Color.DKGRAY, 2);
    /** Door and window outlines. */
    public static Paint openingStroke = paint(Paint.Style.STROKE, Color.parseColor("#307ECC"), 2);
    /** Glass lines and plain boxes, dashed; drawn as paths so the dashes show. */
    public static Paint dashedStroke = paint(Paint.Style.STROKE, Color.parseColor("#307ECC"), 1);
    /** Access control mark, dashed. */
    public static Paint dashedStrokeRed = paint(Paint.Style.STROKE, Color.RED, 2);
    /** Filled parts of symbols. */
    public static Paint symbolFill = paint(Paint.Style.FILL, Color.DKGRAY, 0);
    public static TextPaint roomNameText = text(Color.BLACK, 30);
    public static TextPaint symbolText = text(Color.DKGRAY, 24);
    public static TextPaint sizeText = text(Color.GRAY, 20);

    static {
        dashedStroke.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
        dashedStrokeRed.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
    }

    private static Paint paint(Paint.Style style, int color, float width) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(style);
        p.setColor(color);
        p.setStrokeWidth(width);
        return p;
    }

    private static TextPaint text(int color, float size) {
        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(size);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }
}
