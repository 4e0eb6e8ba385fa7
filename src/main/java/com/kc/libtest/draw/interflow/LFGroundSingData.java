/*
 * Mutable holder for one ground sign: rotation, center point, size, area, left and right wall
 * distances, a name and an int type. Each accessor reads or writes a single field with no checks.
 * It has the same fields as LFPillarData apart from the rotation field's name, so code copying
 * between the two can map each field directly.
 */
package com.kc.libtest.draw.interflow;

import com.kc.libtest.draw.obj.LFPoint;

public class LFGroundSingData {
    /**
     * the groundSign rotate angle
     */
    private int groundSignOri;
    private float area;
    private LFPoint centerPoint;
    private float height;
    private String identifying;
    private float length;
    /**
     * the wall_distance_left
     */
    private float margin_1;
    /**
     * the wall_distance_right
     */
    private float margin_2;
    /**
     * name and identifying are separate strings; nothing here requires either to be non-null or
     * unique.
     */
    private String name;
    private int type;
    private float width;

    public LFGroundSingData() {
    }

    /**
     * An int angle, unlike the float rotation on LFFunitureData, so a float value must be cast
     * before setGroundSignOri, which drops the fraction: 30.9 becomes 30.
     */
    public int getGroundSignOri() {
        return this.groundSignOri;
    }

    public void setGroundSignOri(int groundSignOri) {
        this.groundSignOri = groundSignOri;
    }

    public float getArea() {
        return this.area;
    }

    public void setArea(float area) {
        this.area = area;
    }

    public LFPoint getCenterPoint() {
        return this.centerPoint;
    }

    public void setCenterPoint(LFPoint centerPoint) {
        this.centerPoint = centerPoint;
    }

    public float getHeight() {
        return this.height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getIdentifying() {
        return this.identifying;
    }

    public void setIdentifying(String identifying) {
        this.identifying = identifying;
    }

    public float getLength() {
        return this.length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public float getMargin_1() {
        return this.margin_1;
    }

    public void setMargin_1(float margin_1) {
        this.margin_1 = margin_1;
    }

    public float getMargin_2() {
        return this.margin_2;
    }

    public void setMargin_2(float margin_2) {
        this.margin_2 = margin_2;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getWidth() {
        return this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
