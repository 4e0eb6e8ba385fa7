/*
 * Mutable holder for one door or opening: two end points, size, margins, an int orientation and
 * type code, a wall index string and a list of point lists. Each accessor reads or writes one
 * field, and nothing checks that the end points, width and points agree with each other.
 */
package com.kc.libtest.draw.interflow;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.List;

public class LFDoorData {
    private LFPoint endPoint;
    private float height;
    private String holeName;
    private String identifying;
    private boolean isInner;
    private float margin_1;
    private float margin_2;
    /**
     * A plain int with no range check; what each value means is decided by the code that reads it.
     */
    private int orientation;
    /**
     * A nested list, so it can carry several separate point sequences. getPoints returns this same
     * list object, so editing it changes the door in place, and it stays null until setPoints is
     * called.
     */
    private List<List<LFPoint>> points;
    private LFPoint startPoint;
    private int type;
    /**
     * Unlike LFBeamData, which holds its wall object, a door keeps only this string and no direct
     * reference to any wall.
     */
    private String wallIndex;
    private float width;

    public LFDoorData() {
    }

    public LFPoint getEndPoint() {
        return this.endPoint;
    }

    public void setEndPoint(LFPoint endPoint) {
        this.endPoint = endPoint;
    }

    public float getHeight() {
        return this.height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getHoleName() {
        return this.holeName;
    }

    public void setHoleName(String holeName) {
        this.holeName = holeName;
    }

    public String getIdentifying() {
        return this.identifying;
    }

    public void setIdentifying(String identifying) {
        this.identifying = identifying;
    }

    public boolean isIsInner() {
        return this.isInner;
    }

    public void setIsInner(boolean isInner) {
        this.isInner = isInner;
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

    public int getOrientation() {
        return this.orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public LFPoint getStartPoint() {
        return this.startPoint;
    }

    public void setStartPoint(LFPoint startPoint) {
        this.startPoint = startPoint;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWallIndex() {
        return this.wallIndex;
    }

    public void setWallIndex(String wallIndex) {
        this.wallIndex = wallIndex;
    }

    public float getWidth() {
        return this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public List<List<LFPoint>> getPoints() {
        return this.points;
    }

    public void setPoints(List<List<LFPoint>> points) {
        this.points = points;
    }
}
