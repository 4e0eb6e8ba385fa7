/*
 * Mutable holder for one furniture item: center point, size, area, rotation, left and right wall
 * distances, and an int type beside a string type. Each getter and setter touches one field only,
 * so area is not derived from length and width and type is not kept in step with typeStr.
 */
package com.kc.libtest.draw.interflow;

import com.kc.libtest.draw.obj.LFPoint;

public class LFFunitureData {
    private float area;
    /**
     * The setter keeps the caller's LFPoint reference rather than a copy, and the field is null
     * until set.
     */
    private LFPoint centerPoint;
    /**
     * 家具旋转的角度
     */
    private float funitureOri;
    private float height;
    private String identifying;
    /**
     * length and width are set independently; neither setter checks which is larger or that either
     * is positive.
     */
    private float length;
    /**
     * the wall_distance_left
     */
    private float margin_1;
    /**
     * the wall_distance_right
     */
    private float margin_2;
    private int type;
    private String typeStr;
    private float width;

    public LFFunitureData() {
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

    /**
     * A float angle returned as stored, in whatever unit the caller used; nothing normalises it
     * into a range.
     */
    public float getFunitureOri() {
        return this.funitureOri;
    }

    public void setFunitureOri(float funitureOri) {
        this.funitureOri = funitureOri;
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

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeStr() {
        return this.typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public float getWidth() {
        return this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
