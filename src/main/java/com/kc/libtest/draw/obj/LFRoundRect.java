/*
 * Holds a length label drawn between two world points. The setters and moving store the outer
 * ends, put labelCenPoint at their midpoint, and take data from their distance. A non-empty
 * dataStr can replace that distance as the label text. Before each draw, initRoundPoint measures
 * the label text and derives a gap around the centre with its corner points. doDraw runs it,
 * converts the points to screen, and draws the two segments, the end ticks and the rotated text.
 * getRectPoints and isOnTouch build a hit box from the same derived points, so initRoundPoint must
 * have run before they are used.
 */
package com.kc.libtest.draw.obj;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.MyPath;
import com.kc.libtest.draw.customview.VerticalFaceKCanvas2;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.utils.DrawUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LFRoundRect implements Serializable {

    /**
     * Selects in getRectPoints which side of the line gets the wider hit margin; null falls to the
     * symmetric case.
     */
    public LabelType labelType;
    public LFPoint labelCenPoint;//标注线中心点
    /**
     * World distance between leftPointL and rigthPointR; the label shows it multiplied by
     * Constant.unitScale and formatted by Arith.format.
     */
    public float data;//数据实际值


    /**
     * leftPointL and rigthPointR are the outer ends supplied by callers; leftPointR and
     * rigthPointL are the inner ends that initRoundPoint places at the edges of the text gap.
     */
    public LFPoint leftPointL;//左点在左延长线位置
    public LFPoint rigthPointL;//右点在左延长线位置
    public LFPoint leftPointR;//左点在右延长线位置
    public LFPoint rigthPointR;//右点在右延长线位置

    /**
     * Gap corners, each textHeight from an inner end; the top ones are at labelOri + 90 and the
     * bottom ones at labelOri - 90.
     */
    public LFPoint leftTopPoint;
    public LFPoint leftBottomPoint;
    public LFPoint rigthTopPoint;
    public LFPoint rightBottomPoint;
    /**
     * The _1 corners sit textHeight further toward the centre along the line. Only
     * initRoundPoint(KCanvas) sets them, and doDraw(KCanvas) strokes from each corner to its _1
     * point.
     */
    public LFPoint leftTopPoint_1;
    public LFPoint leftBottomPoint_1;
    public LFPoint rigthTopPoint_1;
    public LFPoint rightBottomPoint_1;

    public float LRORI = -1;
    public float borderThick;

    public float labelOri;//标注方向
    /**
     * Switches the gray paints to blue or sky-blue ones while drawing.
     */
    public boolean isSelected;

    public boolean edited = false;
    public float oldData;

    /**
     * A non-empty value replaces the formatted distance on KCanvas, freezes the ends in moving,
     * and lifts doDraw's minimum-length check. On VerticalFaceKCanvas2 it is prefixed to the
     * distance instead.
     */
    public String dataStr;

    /**
     * labelType stays null here, so getRectPoints uses 0.15 on both sides.
     */
    public LFRoundRect(float labelOri) {
        this.labelOri = labelOri;
    }
    public LFRoundRect(float labelOri, LabelType labelType) {
        this.labelOri = labelOri;
        this.labelType = labelType;
    }


    /**
     * Both ends are replaced together, then the centre and distance are recomputed from the pair.
     */
    public void setLabelLineLRpoint(LFPoint leftPointL, LFPoint rigthPointR) {
        this.leftPointL = leftPointL;
        this.rigthPointR = rigthPointR;
        labelCenPoint = DrawUtils.getMidPoint(leftPointL, rigthPointR);
        data = DrawUtils.getDistance(leftPointL, rigthPointR);
    }
    /**
     * With an empty dataStr, data is recomputed from the ends. Otherwise data keeps its previous
     * value and only the text is stored. An empty argument does not clear a dataStr stored
     * earlier.
     */
    public void setLabelLineLRpoint(LFPoint leftPointL, LFPoint rigthPointR,String dataStr) {
        this.leftPointL = leftPointL;
        this.rigthPointR = rigthPointR;
        labelCenPoint = DrawUtils.getMidPoint(leftPointL, rigthPointR);
        if (TextUtils.isEmpty(dataStr)){
            data = DrawUtils.getDistance(leftPointL, rigthPointR);
        }else{
            this.dataStr = dataStr;
        }

    }

    /**
     * Replaces only the left end and derives the centre and distance from the stored rigthPointR,
     * so that end must already be set.
     */
    public void setLabelLineL(LFPoint leftPointL) {
        this.leftPointL = leftPointL;
        labelCenPoint = DrawUtils.getMidPoint(leftPointL, rigthPointR);
        data = DrawUtils.getDistance(leftPointL, rigthPointR);
    }

    /**
     * Mirror of setLabelLineL: it reads the stored leftPointL.
     */
    public void setLabelLineR(LFPoint rigthPointR) {
        this.rigthPointR = rigthPointR;
        labelCenPoint = DrawUtils.getMidPoint(leftPointL, rigthPointR);
        data = DrawUtils.getDistance(leftPointL, rigthPointR);
    }


    /**
     * Returns early, leaving every derived point as it was, until an end setter has produced
     * labelCenPoint.
     */
    public void initRoundPoint(KCanvas kCanvas) {
        if (labelCenPoint == null) {
            return;
        }
        String text;
        // Builds the same text that drawMtext(KCanvas) draws, so the gap fits the label.
        if (TextUtils.isEmpty(dataStr)){
           text = Arith.format(data * Constant.unitScale);
        }else{
            text = dataStr;
        }

        Rect textRect = new Rect();
        // Measures with the shared grayText18 paint; textRect receives the text bounds in pixels.
        TextPaint textPaint = DrawPaintStyle.grayText18;
        textPaint.getTextBounds(text, 0, text.length(), textRect);

        // Half-width of the gap along the line, 0.7 of the text width after conversion to world
        // length. If screenToWorldLength(100) returns 1.0, textWidth is 0.7 and the gap spans 1.4
        // on each line.
        float textWidth = kCanvas.screenToWorldLength(textRect.width()) * 0.7f;
        // Half-height: the text height plus 8 px, converted and halved, so each side clears the
        // text by 4 px of converted length.
        float textHeight = kCanvas.screenToWorldLength(textRect.height() + 8) / 2;

        // labelOri - 180 points back toward the left end and labelOri toward the right end, so the
        // inner ends straddle the centre.
        leftPointR = DrawUtils.offsetPoint(labelCenPoint, textWidth, labelOri - 180);
        rigthPointL = DrawUtils.offsetPoint(labelCenPoint, textWidth, labelOri);

        leftTopPoint = DrawUtils.offsetPoint(leftPointR, textHeight, labelOri + 90);
        leftBottomPoint = DrawUtils.offsetPoint(leftPointR, textHeight, labelOri - 90);
        rigthTopPoint = DrawUtils.offsetPoint(rigthPointL, textHeight, labelOri + 90);
        rightBottomPoint = DrawUtils.offsetPoint(rigthPointL, textHeight, labelOri - 90);

        // Left corners step along labelOri and right corners along labelOri - 180, both toward the
        // centre, giving stubs as long as the half-height.
        leftTopPoint_1 = DrawUtils.offsetPoint(leftTopPoint, textHeight, labelOri);
        leftBottomPoint_1= DrawUtils.offsetPoint(leftBottomPoint, textHeight, labelOri);
        rigthTopPoint_1= DrawUtils.offsetPoint(rigthTopPoint, textHeight, labelOri-180);
        rightBottomPoint_1= DrawUtils.offsetPoint(rightBottomPoint, textHeight, labelOri-180);

    }

    /**
     * Same layout for VerticalFaceKCanvas2. It measures with grayText17, uses 0.6 of the width and
     * 5 px padding, and matches the text of drawMtext(VerticalFaceKCanvas2). The _1 corners are
     * not refreshed.
     */
    public void initRoundPoint(VerticalFaceKCanvas2 kCanvas) {
        if (labelCenPoint == null) {
            return;
        }
        String text = dataStr + Arith.format(data * Constant.unitScale);

        Rect textRect = new Rect();
        TextPaint textPaint = DrawPaintStyle.grayText17;
        textPaint.getTextBounds(text, 0, text.length(), textRect);

        float textWidth = kCanvas.toUnits(textRect.width()) * 0.6f;
        float textHeight = kCanvas.toUnits(textRect.height() + 5) / 2;

        leftPointR = DrawUtils.offsetPoint(labelCenPoint, textWidth, labelOri - 180);
        rigthPointL = DrawUtils.offsetPoint(labelCenPoint, textWidth, labelOri);

        leftTopPoint = DrawUtils.offsetPoint(leftPointR, textHeight, labelOri + 90);
        leftBottomPoint = DrawUtils.offsetPoint(leftPointR, textHeight, labelOri - 90);
        rigthTopPoint = DrawUtils.offsetPoint(rigthPointL, textHeight, labelOri + 90);
        rightBottomPoint = DrawUtils.offsetPoint(rigthPointL, textHeight, labelOri - 90);

    }


    /**
     * Recomputes the gap on every draw so it follows zoom and text changes. It stops if a corner
     * has never been derived.
     */
    public void doDraw(KCanvas canvas) {
        initRoundPoint(canvas);
        if (leftTopPoint == null || leftBottomPoint == null || rigthTopPoint == null || rightBottomPoint == null) {
            return;
        }
        // Without a custom text, labels shorter than 0.015 world units are skipped; a dataStr
        // label draws at any length.
        if (TextUtils.isEmpty(dataStr) &&  data < 0.015) {
            return;
        }

        // Every world point is converted to screen once, before the strokes.
        LFPoint labelCenPoint_1 = canvas.toScreen(labelCenPoint);
        LFPoint leftPointL_1 = canvas.toScreen(leftPointL);
        LFPoint leftPointR_1 = canvas.toScreen(leftPointR);
        LFPoint rigthPointL_1 = canvas.toScreen(rigthPointL);
        LFPoint rigthPointR_1 = canvas.toScreen(rigthPointR);

        LFPoint leftTopPoint_11 = canvas.toScreen(leftTopPoint);
        LFPoint leftBottomPoint_11 = canvas.toScreen(leftBottomPoint);
        LFPoint rigthTopPoint_11 = canvas.toScreen(rigthTopPoint);
        LFPoint rightBottomPoint_11 = canvas.toScreen(rightBottomPoint);

        LFPoint leftTopPoint_2 = canvas.toScreen(leftTopPoint_1);
        LFPoint leftBottomPoint_2 = canvas.toScreen(leftBottomPoint_1);
        LFPoint rigthTopPoint_2 = canvas.toScreen(rigthTopPoint_1);
        LFPoint rightBottomPoint_2 = canvas.toScreen(rightBottomPoint_1);



        // Short strokes from each corner to its _1 point, in blue when selected, gray otherwise.
        canvas.canvas.drawLine(leftTopPoint_11.x, leftTopPoint_11.y, leftTopPoint_2.x, leftTopPoint_2.y, isSelected ? DrawPaintStyle.fillPaintBlueRound : DrawPaintStyle.fillPaintGrayRound);
        canvas.canvas.drawLine(leftBottomPoint_11.x, leftBottomPoint_11.y, leftBottomPoint_2.x, leftBottomPoint_2.y, isSelected ? DrawPaintStyle.fillPaintBlueRound : DrawPaintStyle.fillPaintGrayRound);
        canvas.canvas.drawLine(rigthTopPoint_11.x, rigthTopPoint_11.y, rigthTopPoint_2.x, rigthTopPoint_2.y, isSelected ? DrawPaintStyle.fillPaintBlueRound : DrawPaintStyle.fillPaintGrayRound);
        canvas.canvas.drawLine(rightBottomPoint_11.x, rightBottomPoint_11.y, rightBottomPoint_2.x, rightBottomPoint_2.y, isSelected ? DrawPaintStyle.fillPaintBlueRound : DrawPaintStyle.fillPaintGrayRound);

        // Left and right edges of the gap; together with the stubs they bracket the text.
        canvas.canvas.drawLine(leftTopPoint_11.x, leftTopPoint_11.y, leftBottomPoint_11.x, leftBottomPoint_11.y, isSelected ? DrawPaintStyle.fillPaintBlueRound : DrawPaintStyle.fillPaintGrayRound);
        canvas.canvas.drawLine(rigthTopPoint_11.x, rigthTopPoint_11.y, rightBottomPoint_11.x, rightBottomPoint_11.y, isSelected ? DrawPaintStyle.fillPaintBlueRound : DrawPaintStyle.fillPaintGrayRound);


        // Segments from each outer end to its gap edge, leaving the gap open for the text.
        canvas.canvas.drawLine(leftPointL_1.x, leftPointL_1.y, leftPointR_1.x, leftPointR_1.y, DrawPaintStyle.thinStrokePaintBlue);
        canvas.canvas.drawLine(rigthPointL_1.x, rigthPointL_1.y, rigthPointR_1.x, rigthPointR_1.y, DrawPaintStyle.thinStrokePaintBlue);

        // End ticks: 0.04 each way from an outer end at 45 degrees to the line, a 0.08 world-unit
        // stroke converted to screen for each coordinate.
        LFPoint leftLine1 = DrawUtils.offsetPoint(leftPointL, 0.04f, labelOri + 45);
        LFPoint leftLine2 = DrawUtils.offsetPoint(leftPointL, 0.04f, labelOri + 45 - 180);
        canvas.canvas.drawLine(canvas.toScreen(leftLine1).x, canvas.toScreen(leftLine1).y, canvas.toScreen(leftLine2).x, canvas.toScreen(leftLine2).y, DrawPaintStyle.thinStrokePaintBlue);
        LFPoint rightLine1 = DrawUtils.offsetPoint(rigthPointR, 0.04f, labelOri + 45);
        LFPoint rightLine2 = DrawUtils.offsetPoint(rigthPointR, 0.04f, labelOri + 45 - 180);
        canvas.canvas.drawLine(canvas.toScreen(rightLine1).x, canvas.toScreen(rightLine1).y, canvas.toScreen(rightLine2).x, canvas.toScreen(rightLine2).y, DrawPaintStyle.thinStrokePaintBlue);

        drawMtext(canvas, labelCenPoint_1.x, labelCenPoint_1.y, labelOri);

    }

    /**
     * Rotates the canvas by -labelOri about (x, y), draws, then rotates back by labelOri so later
     * drawing on the same canvas is not turned. A zero angle skips both rotations.
     */
    public void drawMtext(KCanvas kCanvas, float x, float y, float labelOri) {
        if (labelOri != 0) {
            kCanvas.canvas.rotate(-labelOri, x, y);
        }

        Paint.FontMetrics fm = DrawPaintStyle.grayText18.getFontMetrics();
        // Vertical centring: the baseline goes (|ascent| - descent) / 2 below y. With ascent -14
        // and descent 4 it lands 5 px below.
        float dy = (Math.abs(fm.ascent) - fm.descent) / 2 + y;
        String text;
        if (TextUtils.isEmpty(dataStr)){
             text = Arith.format(data * Constant.unitScale);
        }else{
            text = dataStr;
        }
        // Metrics come from grayText18, while the drawing paint becomes blueText18 when selected.
        kCanvas.canvas.drawText(text,  x, dy, isSelected ? DrawPaintStyle.blueText18 : DrawPaintStyle.grayText18);
        if (labelOri != 0) {
            kCanvas.canvas.rotate(labelOri, x, y);
        }
    }

    /**
     * Variant for VerticalFaceKCanvas2. It has no minimum-length check and no _1 stubs. The gap is
     * filled white and the ticks are perpendicular to the line.
     */
    public void doDraw(VerticalFaceKCanvas2 canvas2) {
        initRoundPoint(canvas2);
        if (leftTopPoint == null || leftBottomPoint == null || rigthTopPoint == null || rightBottomPoint == null) {
            return;
        }



        LFPoint labelCenPoint_1 = canvas2.toScreen(labelCenPoint);
        LFPoint leftPointL_1 = canvas2.toScreen(leftPointL);
        LFPoint leftPointR_1 = canvas2.toScreen(leftPointR);
        LFPoint rigthPointL_1 = canvas2.toScreen(rigthPointL);
        LFPoint rigthPointR_1 = canvas2.toScreen(rigthPointR);

        LFPoint leftTopPoint_11 = canvas2.toScreen(leftTopPoint);
        LFPoint leftBottomPoint_11 = canvas2.toScreen(leftBottomPoint);
        LFPoint rigthTopPoint_11 = canvas2.toScreen(rigthTopPoint);
        LFPoint rightBottomPoint_11 = canvas2.toScreen(rightBottomPoint);



        // strokePaintSkyBlue3 when selected, strokePaintGray3 otherwise.
        canvas2.canvas.drawLine(leftPointL_1.x, leftPointL_1.y, leftPointR_1.x, leftPointR_1.y, isSelected ? DrawPaintStyle.strokePaintSkyBlue3 : DrawPaintStyle.strokePaintGray3);
        canvas2.canvas.drawLine(rigthPointL_1.x, rigthPointL_1.y, rigthPointR_1.x, rigthPointR_1.y, isSelected ? DrawPaintStyle.strokePaintSkyBlue3 : DrawPaintStyle.strokePaintGray3);

        // Closed quadrilateral through the four corners, filled with fillPaintWhite. It is painted
        // after the segments and before the text.
        Path path = MyPath.obtain();
        path.moveTo(leftBottomPoint_11.x, leftBottomPoint_11.y);
        path.lineTo(leftTopPoint_11.x, leftTopPoint_11.y);
        path.lineTo(rigthTopPoint_11.x, rigthTopPoint_11.y);
        path.lineTo(rightBottomPoint_11.x, rightBottomPoint_11.y);
        path.close();
        canvas2.canvas.drawPath(path, DrawPaintStyle.fillPaintWhite);

        // Ticks here extend 0.06 each way at labelOri + 90, perpendicular to the line, unlike the
        // 45-degree ticks on KCanvas.
        LFPoint leftLine1 = DrawUtils.offsetPoint(leftPointL, 0.06f, labelOri + 90);
        LFPoint leftLine2 = DrawUtils.offsetPoint(leftPointL, 0.06f, labelOri + 90 - 180);
        canvas2.canvas.drawLine(canvas2.toScreen(leftLine1).x, canvas2.toScreen(leftLine1).y, canvas2.toScreen(leftLine2).x, canvas2.toScreen(leftLine2).y, isSelected ? DrawPaintStyle.strokePaintSkyBlue3 : DrawPaintStyle.strokePaintGray3);
        LFPoint rightLine1 = DrawUtils.offsetPoint(rigthPointR, 0.06f, labelOri + 90);
        LFPoint rightLine2 = DrawUtils.offsetPoint(rigthPointR, 0.06f, labelOri + 90 - 180);
        canvas2.canvas.drawLine(canvas2.toScreen(rightLine1).x, canvas2.toScreen(rightLine1).y, canvas2.toScreen(rightLine2).x, canvas2.toScreen(rightLine2).y, isSelected ? DrawPaintStyle.strokePaintSkyBlue3 : DrawPaintStyle.strokePaintGray3);


        drawMtext(canvas2, labelCenPoint_1.x, labelCenPoint_1.y, labelOri);



    }

    /**
     * Same rotate, draw and rotate-back sequence. grayText17 supplies both the metrics and the
     * paint, so isSelected has no effect. The text is dataStr followed by the formatted distance.
     */
    public void drawMtext(VerticalFaceKCanvas2 kCanvas, float x, float y, float labelOri) {
        if (labelOri != 0) {
            kCanvas.canvas.rotate(-labelOri, x, y);
        }

        Paint.FontMetrics fm = DrawPaintStyle.grayText17.getFontMetrics();
        float dy = (Math.abs(fm.ascent) - fm.descent) / 2 + y;
        String text = dataStr + Arith.format(data * Constant.unitScale);
        kCanvas.canvas.drawText(text,  x, dy, DrawPaintStyle.grayText17);
        if (labelOri != 0) {
            kCanvas.canvas.rotate(labelOri, x, y);
        }
    }


    /**
     * Overwrites dataStr rather than appending. A non-empty value then blocks moving.
     */
    public void appendText(String text) {
        dataStr = text;
    }

    /**
     * Ignored while a custom text is set; otherwise it acts like setLabelLineLRpoint(LFPoint,
     * LFPoint).
     */
    public void moving(LFPoint leftPoint, LFPoint rightPoint) {
        if (!TextUtils.isEmpty(dataStr)){
            return;
        }
        this.leftPointL = leftPoint;
        this.rigthPointR = rightPoint;
        labelCenPoint = DrawUtils.getMidPoint(leftPoint, rightPoint);
        data = DrawUtils.getDistance(leftPoint, rightPoint);
    }

    /**
     * Hit box around the gap. The inner ends are pushed 0.1 outward along the line, then offset
     * sideways. The wallLabelNei, doorLeftBottom, doorRigthBottom and facadeLabelNei types use 0.1
     * toward +90 and 0.15 toward -90. The Wai and Top types use the reverse, and other or null
     * types use 0.15 both ways. Corners are listed in order around the rectangle.
     */
    public List<LFPoint> getRectPoints() {
        List<LFPoint> rectLFPoints = new ArrayList<>();
        LFPoint leftPoint_1 = DrawUtils.offsetPoint(leftPointR, 0.1f, labelOri - 180);
        LFPoint rigthPoint_1 = DrawUtils.offsetPoint(rigthPointL, 0.1f, labelOri);
        LFPoint rectPoint1;
        LFPoint rectPoint2;
        LFPoint rectPoint3;
        LFPoint rectPoint4;
        if (labelType==LabelType.wallLabelNei||labelType==LabelType.doorLeftBottom||labelType==LabelType.doorRigthBottom||labelType==LabelType.facadeLabelNei){
            rectPoint1 = DrawUtils.offsetPoint(leftPoint_1, 0.1f, labelOri + 90);
            rectPoint2= DrawUtils.offsetPoint(rigthPoint_1, 0.1f, labelOri + 90);
            rectPoint3= DrawUtils.offsetPoint(rigthPoint_1, 0.15f, labelOri - 90);
            rectPoint4= DrawUtils.offsetPoint(leftPoint_1, 0.15f, labelOri - 90);
        }else if(labelType==LabelType.wallLabelWai||labelType==LabelType.doorLeftTop||labelType==LabelType.doorRigthTop||labelType==LabelType.facadeLabelWai){
            rectPoint1 = DrawUtils.offsetPoint(leftPoint_1, 0.15f, labelOri + 90);
            rectPoint2= DrawUtils.offsetPoint(rigthPoint_1, 0.15f, labelOri + 90);
            rectPoint3= DrawUtils.offsetPoint(rigthPoint_1, 0.1f, labelOri - 90);
            rectPoint4= DrawUtils.offsetPoint(leftPoint_1, 0.1f, labelOri - 90);
        }else{
            rectPoint1 = DrawUtils.offsetPoint(leftPoint_1, 0.15f, labelOri + 90);
            rectPoint2= DrawUtils.offsetPoint(rigthPoint_1, 0.15f, labelOri + 90);
            rectPoint3= DrawUtils.offsetPoint(rigthPoint_1, 0.15f, labelOri - 90);
            rectPoint4= DrawUtils.offsetPoint(leftPoint_1, 0.15f, labelOri - 90);
        }

        rectLFPoints.add(rectPoint1);
        rectLFPoints.add(rectPoint2);
        rectLFPoints.add(rectPoint3);
        rectLFPoints.add(rectPoint4);
        return rectLFPoints;
    }
    public String getDataStr() {
        return dataStr;
    }



    /**
     * True when currentPoint lies inside the getRectPoints polygon, in the same coordinates as the
     * label points.
     */
    public boolean isOnTouch(LFPoint currentPoint) {
        if (DrawUtils.isPointInPolygon(currentPoint, getRectPoints())) {
            return true;
        }
        return false;
    }
}
