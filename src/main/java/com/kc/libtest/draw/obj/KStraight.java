/*
 * Holds the infinite line through two points, with its coefficients computed once in the
 * constructor.
 */
package com.kc.libtest.draw.obj;

// 直线一般式 Ax + By + C = 0
public class KStraight {
    public LFPoint startPoint;         // 线段开始节点
    public LFPoint endPoint;         // 线段结束节点
    public LFPoint anchorStart;
    public LFPoint anchorEnd;
    public float coefA;                // 系数A
    public float coefB;                // 系数B
    public float coefC;

    public KStraight(LFPoint point1, LFPoint point2) {
        this.startPoint = point1;
        this.endPoint = point2;
        // The anchor fields refer to the same point objects as the start and end fields.
        this.anchorStart = point1;
        this.anchorEnd = point2;
        float x1 = point1.x;
        float y1 = point1.y;
        float x2 = point2.x;
        float y2 = point2.y;
        // For example, (0,0) and (2,2) give A=−2, B=2, C=0, which is y = x. Later changes to the
        // points do not update the coefficients.
        this.coefA = y1 - y2;
        this.coefB = x2 - x1;
        this.coefC = x1 * y2 - x2 * y1;
    }
}
