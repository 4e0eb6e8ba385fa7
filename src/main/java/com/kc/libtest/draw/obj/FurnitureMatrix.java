/*
 * Models a rotatable rectangle around a furniture item. A centre point, four distances from it and
 * an angle give four corner points, recomputed by setMatrixPoint whenever the size, angle or
 * centre changes. The corners drive drawing, which is a dashed outline with a control icon on the
 * bottom-right corner, and touch tests near the corners. Corners stay null until setMeasure has
 * run, so drawing and hit-testing must come after it.
 */
package com.kc.libtest.draw.obj;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;

import com.kc.libtest.R;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.MyPath;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.utils.DrawUtils;

import java.io.Serializable;

public class FurnitureMatrix implements Serializable {
    public LFPoint LeftTopPoint;
    public LFPoint LeftBottomPoint;
    public LFPoint RightTopPoint;
    public LFPoint RightBottomPoint;

    public float left;
    public float rigth;
    public float top;
    public float bottom;
    //矩阵角度
    public float referenceORI;
    //矩形中心点
    public LFPoint centerPoint;

    public Bitmap mControllerBitmap;
    public float mControllerWidth;
    public float mControllerHeight;

    public FurnitureMatrix(LFPoint centerPoint, float referenceORI) {
        this.centerPoint = centerPoint;
        this.referenceORI = referenceORI;

        // Decoded once per instance; its pixel size is kept so the icon can be centred on the
        // bottom-right corner.
        this.mControllerBitmap = BitmapFactory.decodeResource(ApplicationData.instance.getResources(), R.mipmap.ic_sticker_control);
        this.mControllerWidth = mControllerBitmap.getWidth();
        this.mControllerHeight = mControllerBitmap.getHeight();
    }

    //设置距中心点的四边距离
    public void setMeasure(float left , float rigth, float top, float bottom) {
        this.left = left;
        this.rigth = rigth;
        this.top = top;
        this.bottom = bottom;
        // Corners are rebuilt at once with the current angle. Example: angle 0, left 1, rigth 1,
        // top 0.5, bottom 0.5 put the side midpoints 1 away along 180 and 0 degrees, then each
        // corner 0.5 further along 90 or 270 degrees.
        setMatrixPoint(this.referenceORI);
    }

    //根据角度计算四个角点
    public void setMatrixPoint(float referenceORI) {
        //保存旋转矩形的旋转角度
        this.referenceORI = referenceORI;

        //左边中点
        LFPoint pointLeft  = DrawUtils.offsetPoint(centerPoint, left, referenceORI-180);

        //右边中点
        LFPoint pointRight  = DrawUtils.offsetPoint(centerPoint, rigth, referenceORI);

        //左上点
        LeftTopPoint = DrawUtils.offsetPoint(pointLeft , top , referenceORI+90);

        //左下点
        LeftBottomPoint = DrawUtils.offsetPoint(pointLeft , bottom , referenceORI-90);

        //右上点
        RightTopPoint = DrawUtils.offsetPoint(pointRight  , top , referenceORI+90);

        //右下点
        RightBottomPoint = DrawUtils.offsetPoint(pointRight  , bottom , referenceORI-90);
    }

    /**
     * 触摸操作矩形
     * return 0: 旋转矩形按钮
     * return -1: 其它区域
     * @param point
     * @return
     */
    public int TouchFurnitureIcon(LFPoint point) {
        // A distance under 0.4, in the points' own units, counts as touching the bottom-right
        // control; this is the same test as TouchRotateIcon.
        if (DrawUtils.getDistance(point, RightBottomPoint) < 0.4f) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * 判断点是否落在旋转矩形触摸按钮上
     * @param point
     * @return
     */
    public boolean TouchRotateIcon(LFPoint point) {
        return DrawUtils.getDistance(point, RightBottomPoint)  < 0.4f;
    }

    /**
     * 判断点是否落在删除矩形触摸按钮上
     * @param point
     * @return
     */
    public boolean TouchDeteleIcon(LFPoint point) {
        // Uses the top-left corner with the same 0.4 radius.
        return DrawUtils.getDistance(point, LeftTopPoint)  < 0.4f;
    }

    public void doDraw(KCanvas canvas) {
        //家具
        Path furniturePath = MyPath.obtain();
        furniturePath.moveTo(canvas.toScreen(LeftBottomPoint).x, canvas.toScreen(LeftBottomPoint).y);
        furniturePath.lineTo(canvas.toScreen(LeftTopPoint).x, canvas.toScreen(LeftTopPoint).y);
        furniturePath.lineTo(canvas.toScreen(RightTopPoint).x, canvas.toScreen(RightTopPoint).y);
        furniturePath.lineTo(canvas.toScreen(RightBottomPoint).x, canvas.toScreen(RightBottomPoint).y);
        furniturePath.close();
        canvas.canvas.drawPath(furniturePath, DrawPaintStyle.dashedStrokePaintRed);
        // Offset by half the bitmap's size so the icon sits centred on the bottom-right corner.
        canvas.canvas.drawBitmap(mControllerBitmap, canvas.toScreen(RightBottomPoint).x - mControllerWidth / 2.0f, canvas.toScreen(RightBottomPoint).y - mControllerHeight / 2.0f, DrawPaintStyle.grayLabelText18);
    }

    public void moveFurnitureMatrix(LFPoint touchOffsetPoint){
        // The touch point becomes the centre directly, and the corners follow with size and angle
        // unchanged.
        this.centerPoint = touchOffsetPoint;
        setMatrixPoint(this.referenceORI);
    }
}
