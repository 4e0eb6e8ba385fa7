/*
 * Holds a labelled distance between two points and builds the arrowhead paths drawn at each end.
 * Both arrow methods take the line's angle from Util.getAngle and place three points around an
 * endpoint with offsetPoint. The three points are joined as an open path.
 */
package com.kc.libtest.draw.obj;

import android.graphics.Path;

import com.kc.libtest.draw.utils.Util;

public class KDistance implements Cloneable {
    //文本内容
    public String label = "0";
    //起点坐标
    public LFPoint start = new LFPoint(0,0,0);
    //终点坐标
    public LFPoint end = new LFPoint(0, 0,0);


    /**
     * clone delegates to copy, which wraps the checked exception in a RuntimeException. The copy
     * is shallow, so the start and end point objects are shared with the original.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return copy();
    }

    protected KDistance copy()
    {
        try {
            return (KDistance) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new RuntimeException(ex);
        }
    }

    //获取起始箭头的Path对象
    public Path getStartArrow()
    {
        // Builds the arrow at the start: one point 10 units out at −90 − angle, and two points 20
        // units out at 120 − angle and 60 − angle, 60 degrees apart from each other.
        double angle = Util.getAngle(start,
                end);
        // 计算出箭头的角组成的数组
        float[] arrayPoint1 = this.offsetPoint(start.x,
                start.y, -90 - angle, 10);
        // 计算出箭头的角组成的数组
        float[] arrayPoint2 = this.offsetPoint(start.x,
                start.y, 120 - angle, 20);
        // 计算出箭头的角组成的数组
        float[] arrayPoint3 = this.offsetPoint(start.x,
                start.y, 60 - angle, 20);
        // The path runs from point 1 to point 2 to point 3 and is left unclosed.
        Path mPath = new Path();
        mPath.moveTo(arrayPoint1[0], arrayPoint1[1]); // 箭头的起点
        mPath.lineTo(arrayPoint2[0], arrayPoint2[1]); // 箭头的下方点
        mPath.lineTo(arrayPoint3[0], arrayPoint3[1]); // 箭头的上方点
        return mPath;
    }
    //获得结束箭头的Path对象
    public Path getEndArrow()
    {
        // Mirrors the start arrow at the end point, using angles 90 − angle, −120 − angle and −60
        // − angle with the same 10 and 20 unit lengths.
        double angle = Util.getAngle(start,
                end);
        // 计算出箭头的角组成的数组
        float[] arrayPoint4 = this.offsetPoint(end.x, end.y,
                90 - angle, 10);
        // 计算出箭头的角组成的数组
        float[] arrayPoint5 = this.offsetPoint(end.x, end.y,
                -120 - angle, 20);
        // 计算出箭头的角组成的数组
        float[] arrayPoint6 = this.offsetPoint(end.x, end.y,
                -60 - angle, 20);
        Path mPath = new Path();
        mPath.moveTo(arrayPoint4[0], arrayPoint4[1]);
        mPath.lineTo(arrayPoint5[0], arrayPoint5[1]);
        mPath.lineTo(arrayPoint6[0], arrayPoint6[1]);
        return mPath;
    }

    /**
     * Polar offset with the angle in degrees. From (0, 0), angle 0 and radius 10 give (10, 0), and
     * angle 90 gives (0, 10).
     */
    private float[] offsetPoint(float x, float y, double angle, float radius)
    {
        float[] point = new float[2];
        point[0] = (float) (x + radius
                * Math.cos(Math.toRadians(angle)));
        point[1] = (float) (y + radius
                * Math.sin(Math.toRadians(angle)));
        return point;
    }
}
