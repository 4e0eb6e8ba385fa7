/*
 * Mutable holder for one beam's size, height above the floor, margins, labels and the wall it
 * belongs to, filled through setters and read back through getters with no checks and no derived
 * values. Numeric fields start at 0, the flag at false and references at null until set. The wall
 * link is the very LFWallData object passed in, not a copy, so changes made through either
 * reference are seen through both.
 */
package com.kc.libtest.draw.interflow;

import com.kc.libtest.draw.obj.LFPoint;

public class LFBeamData {
    /**
     * Stored as given, not computed from length and width, so the caller must set it if the
     * figures are to agree.
     */
    private float area;
    /**
     * 梁的中点坐标
     */
    private LFPoint centerPoint;
    private float height;
    /**
     * 梁离地的高度
     */
    private float heightFromGround;
    private String identifying;
    /**
     * Set to whatever wall object the caller passes; nothing here adds the beam to that wall or
     * checks that the wall exists in any room.
     */
    private LFWallData inWall;
    /**
     * 是否是室内
     */
    private boolean isInner;
    /**
     * 梁的长度
     */
    private float length;
    private float margin_1;
    private float margin_2;
    private String name;
    private float width;

    public LFBeamData() {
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

    public float getHeightFromGround() {
        return this.heightFromGround;
    }

    public void setHeightFromGround(float heightFromGround) {
        this.heightFromGround = heightFromGround;
    }

    public String getIdentifying() {
        return this.identifying;
    }

    public void setIdentifying(String identifying) {
        this.identifying = identifying;
    }

    public LFWallData getInWall() {
        return this.inWall;
    }

    public void setInWall(LFWallData inWall) {
        this.inWall = inWall;
    }

    /**
     * The getter is named isIsInner, so under JavaBeans naming this is/set pair exposes the
     * property as isInner rather than inner.
     */
    public boolean isIsInner() {
        return this.isInner;
    }

    public void setIsInner(boolean isInner) {
        this.isInner = isInner;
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

    public float getWidth() {
        return this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
