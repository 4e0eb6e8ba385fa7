/*
 * Wraps a list of KPoints, and the setter stores the caller's list itself, not a copy.
 */
package com.kc.libtest.draw.show3D;

import java.util.List;

/**
 * Describe:多边形地面对象
 **/

public class KTriangleGround {
    List<KPoint>anglepoints;

    public void setPointList(List<KPoint>list) {
        anglepoints=list;
    }

    public List<KPoint> getPointList() {
        return anglepoints;
    }
}
