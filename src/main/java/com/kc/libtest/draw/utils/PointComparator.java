/*
 * Orders LFPoint objects by one coordinate chosen when the comparator is made: axis 0 compares x,
 * axis 1 compares y, giving -1, 0 or 1. The result of each comparison is also kept in a field and
 * returned from it.
 */
package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.Comparator;

/**
 * 点比较器
 */
public class PointComparator implements Comparator {

    /**
     * Only 0 and 1 match a case; any other axis leaves lastResult as it was, so compare returns
     * the previous result, -1 on the first call.
     */
    private int sortAxis = 0;
    //上次比较的结果默认为-1
    private int lastResult = -1;

    /**
     * The raw Comparator takes Object; an argument that is not an LFPoint throws
     * ClassCastException at the cast.
     */
    @Override
    public int compare(Object o1, Object o2) {
        return compareByAxis((LFPoint) o1, (LFPoint) o2);
    }

    public PointComparator(int sortAxis) {
        this.sortAxis = sortAxis;
    }

    //根据轴来进行比较
    public int compareByAxis(LFPoint p1, LFPoint p2) {
        switch (sortAxis) {
            case 0:
                // Example: p1.x = 3 and p2.x = 5 give -1, so p1 sorts first; equal x gives 0.
                if (p1.x > p2.x) {
                    lastResult = 1;
                } else if (p1.x == p2.x) {
                    lastResult = 0;

                } else {
                    lastResult = -1;
                }
                break;
            case 1:
                if (p1.y > p2.y) {
                    lastResult = 1;
                } else if (p1.y == p2.y) {
                    lastResult = 0;
                } else {
                    lastResult = -1;
                }
                break;
        }
        return lastResult;
    }

}
