/*
 * Mutable holder for one pillar: rotation, center point, size, area, two margins, a name and an
 * int type. Each accessor reads or writes one field with no validation, and the class declares no
 * constructor, so only the implicit no-argument one exists.
 */
package com.kc.libtest.draw.interflow;

import com.kc.libtest.draw.obj.LFPoint;

public class LFPillarData {
    /**
     * the pillarOri rotate angle
     */
    private int pillarOri;

    private float area;
    /**
     * The setter keeps the caller's LFPoint reference, not a copy; the field is null until set.
     */
    private LFPoint centerPoint;
    private float height;

    private String identifying;

    private float length;

    /**
     * margin_1 and margin_2 are independent floats; nothing ties their sum to length or to any
     * wall.
     */
    private float margin_1;

    private float margin_2;

    private String name;

    private int type;

    private float width;

    /**
     * Whole-number rotation; a float angle must be cast before setPillarOri, which drops any
     * fraction, so 45.7 is stored as 45.
     */
    public int getPillarOri() {
        return pillarOri;
    }

    public void setPillarOri(int pillarOri) {
        this.pillarOri = pillarOri;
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
