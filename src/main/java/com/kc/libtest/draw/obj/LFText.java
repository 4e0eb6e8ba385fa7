/*
 * Keeps a free text note at a world position with a random uuid. drawText breaks the text into
 * fixed-length chunks drawn downward on screen. move shifts the note by the canvas's current drag
 * delta, and getRectPoints gives a box around its position. move reads kCanvas.currentPoint and
 * lastPoint, so both must be set before it is called.
 */
package com.kc.libtest.draw.obj;

import android.text.TextPaint;

import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.utils.DrawUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LFText implements Serializable {

    public LFPoint position;
    public String text;
    public String uuid;
    /**
     * drawText divides by this, so it must be positive.
     */
    public int charsPerLine = 8;
    /**
     * Baseline step between drawn lines, in screen pixels.
     */
    public int lineSpacing = 28;
    public boolean highlighted = false;

    public LFText(LFPoint position) {
        this.position = position;
        this.uuid = UUID.randomUUID().toString();
    }

    public void drawText(KCanvas kCanvas, TextPaint textPaint) {
        if (text == null)
            return;

        // Highlighting overrides the caller's paint with blueText28.
        if (highlighted)
                textPaint = DrawPaintStyle.blueText28;

        String fmtString = text;
        LFPoint iPoint = kCanvas.toScreen(position);
        // With 19 characters and 8 per line, two full lines of 8 are drawn, then the remaining 3
        // on a third line.
        int lineNum = text.length() / charsPerLine; // 写满的行数
        for (int i = 0; i < lineNum; i++) {
            kCanvas.canvas.drawText(fmtString.substring(0, charsPerLine), iPoint.x, iPoint.y, textPaint);
            fmtString = fmtString.substring(charsPerLine);
            iPoint.y += lineSpacing;
        }

        if (fmtString.length() != 0) {
            kCanvas.canvas.drawText(fmtString, iPoint.x, iPoint.y, textPaint);
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void move(KCanvas kCanvas) {
        if (position == null)
            return;

        // The drag delta is applied in screen pixels, then toWorld maps the result back, so the
        // note follows the finger at any zoom.
        LFPoint iPoint = kCanvas.toScreen(position);
        iPoint.x += kCanvas.currentPoint.x - kCanvas.lastPoint.x;
        iPoint.y += kCanvas.currentPoint.y - kCanvas.lastPoint.y;
        position = kCanvas.toWorld(iPoint);
    }

    public List<LFPoint> getRectPoints() {
        List<LFPoint> rectLFPoints = new ArrayList<>();
        // Axis-aligned box 1.2 wide and 0.5 high centred on position. Only x comes from the 0 and
        // 180 offsets, and only y from the 90 and 270 offsets.
        LFPoint point1 = DrawUtils.offsetPoint(position, 0.25, 90);
        LFPoint point2 = DrawUtils.offsetPoint(position, 0.25, 270);
        LFPoint point3 = DrawUtils.offsetPoint(position, 0.6, 180);
        LFPoint point4 = DrawUtils.offsetPoint(position, 0.6, 0);
        rectLFPoints.add(new LFPoint(point3.x, point1.y, 0));
        rectLFPoints.add(new LFPoint(point4.x, point1.y, 0));
        rectLFPoints.add(new LFPoint(point4.x, point2.y, 0));
        rectLFPoints.add(new LFPoint(point3.x, point2.y, 0));
        return rectLFPoints;
    }
}
