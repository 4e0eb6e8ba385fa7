/*
 * Carries one window or door opening: its start and end points, width, height, height above the
 * floor, margins to the wall, orientation and type codes, an inner flag, the name of its hole, its
 * own identifier, the identifier of the wall it sits in, and nested lists of points. Each private
 * field has a plain getter and setter that store and return values exactly as given. Nothing is
 * validated or derived, so width is not recomputed from the start and end points, and whoever
 * fills the object must keep them consistent.
 */
package com.kc.libtest.draw.interflow;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.List;

/**
 *  窗户门
 */

public class LFWindowData {

    /**
     * This float has no description; getBlowOut and setBlowOut read and write it unchanged, and it
     * defaults to 0.
     */
    private float blowOut ;

    /** 结束点 */
    private LFPoint endPoint;

    /** 高*/
    private float height ;

    /** 地面高度*/
    private float heightFromGround ;

    /** 洞名字 */
    private String holeName ;

    /** 标识*/
    private String identifying;

    /** 是否内 */
    private boolean isInner ;

    /** 墙的边距1 与墙的边距2 */
    private float margin_1, margin_2;

    /** 方向 */
    private int orientation;

    /** 对应点 */
    private List<List<LFPoint>> points ;

    /** 开始点 */
    private LFPoint startPoint ;

    /** 类别 */
    private int type ;

    /** 墙标识 */
    private String wallIndex ;

    /** 宽度*/
    private float width ;

    public float getBlowOut() {
        return blowOut;
    }

    public void setBlowOut(float blowOut) {
        this.blowOut = blowOut;
    }

    public LFPoint getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(LFPoint endPoint) {
        this.endPoint = endPoint;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getHeightFromGround() {
        return heightFromGround;
    }

    public void setHeightFromGround(float heightFromGround) {
        this.heightFromGround = heightFromGround;
    }

    public String getHoleName() {
        return holeName;
    }

    public void setHoleName(String holeName) {
        this.holeName = holeName;
    }

    public String getIdentifying() {
        return identifying;
    }

    public void setIdentifying(String identifying) {
        this.identifying = identifying;
    }

    /**
     * The getter is named isIsInner and the setter setIsInner, so bean introspection sees a
     * property called isInner rather than inner, unlike the inner flag in LFWallGoodsData.
     */
    public boolean isIsInner() {
        return isInner;
    }

    public void setIsInner(boolean isInner) {
        this.isInner = isInner;
    }

    public float getMargin_1() {
        return margin_1;
    }

    public void setMargin_1(float margin_1) {
        this.margin_1 = margin_1;
    }

    public float getMargin_2() {
        return margin_2;
    }

    public void setMargin_2(float margin_2) {
        this.margin_2 = margin_2;
    }

    /**
     * The orientation is an int code here, while LFWallGoodsData keeps its orientation as a float.
     */
    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public LFPoint getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(LFPoint startPoint) {
        this.startPoint = startPoint;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWallIndex() {
        return wallIndex;
    }

    public void setWallIndex(String wallIndex) {
        this.wallIndex = wallIndex;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Returns the nested list reference itself, so a caller that adds to it changes this object;
     * it is null until setPoints is called, because the field has no initialiser.
     */
    public List<List<LFPoint>> getPoints() {
        return points;
    }

    /**
     * Keeps the caller's list rather than copying it.
     */
    public void setPoints(List<List<LFPoint>> points) {
        this.points = points;
    }
}
