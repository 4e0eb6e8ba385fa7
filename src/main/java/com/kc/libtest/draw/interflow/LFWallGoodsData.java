/*
 * Holds the measurements of one object placed on a wall: area, length, width, height, height above
 * the floor, two margins to the wall, a centre point, an orientation value, a type code, a name
 * and an identifier. Each field is private and is reached only through a getter and setter pair
 * that reads or writes it directly. No accessor checks, converts or derives anything, so area is
 * not computed from length, width or height and has to be set on its own.
 */
package com.kc.libtest.draw.interflow;

import com.kc.libtest.draw.obj.LFPoint;

/**
 * 墙壁物件
 */


public class LFWallGoodsData {

    /** 面积 */
    private float area;

    /** 中点 */
    private LFPoint centerPoint ;

    /** 高 */
    private float height ;

    /** 地面高 离地*/
    private float heightFromGround ;

    /** 标识*/
    private String identifying;

    /** 是否内*/
    private boolean isInner;

    /** 长度*/
    private float length;

    /** 与墙的边距1*/
    private float margin_1 ;

    /** 与墙的边距2*/
    private float margin_2 ;

    /** 名字*/
    private String name ;

    /** 方向*/
    private float signOri ;

    /** 类型*/
    private int type ;

    /** 宽度*/
    private float width ;


    public float getArea() {
        return area;
    }

    /**
     * No range check is made, so zero or negative areas are stored unchanged.
     */
    public void setArea(float area) {
        this.area = area;
    }

    /**
     * Returns the stored point object itself rather than a copy, so changes made to it show
     * through this instance; it is null until setCenterPoint is called.
     */
    public LFPoint getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(LFPoint centerPoint) {
        this.centerPoint = centerPoint;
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

    public String getIdentifying() {
        return identifying;
    }

    public void setIdentifying(String identifying) {
        this.identifying = identifying;
    }

    /**
     * The boolean getter is named isInner while the setter is setInner, which is the JavaBean
     * pairing for a boolean property called inner.
     */
    public boolean isInner() {
        return isInner;
    }

    public void setInner(boolean inner) {
        isInner = inner;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The orientation is kept as a float here, whereas LFWindowData stores its orientation as an
     * int.
     */
    public float getSignOri() {
        return signOri;
    }

    public void setSignOri(float signOri) {
        this.signOri = signOri;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
