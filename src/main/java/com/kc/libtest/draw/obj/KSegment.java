/*
 * Holds two endpoint references for the intersection helpers; the constructor stores the given
 * points without copying them.
 */
package com.kc.libtest.draw.obj;

public class KSegment {
    public LFPoint startPoint;         // 线段开始节点
    public LFPoint endPoint;         // 线段结束节点

    public KSegment(LFPoint start_point, LFPoint end_point) {
        this.startPoint = start_point;
        this.endPoint = end_point;
    }
}
