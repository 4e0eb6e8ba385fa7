package com.kc.libtest.draw.show3D;

import java.util.List;

/**
 * Describe:墙
 **/

public class KWall {
    /**
     * Nothing here fills in defaults: every point and list starts null and every number 0, so each
     * must be set before it is read.
     */
    private String KWallID;//墙Id
    private float KWallOri;//墙的角度
    /**
     * Length, thickness and angle are stored apart from the point pairs below. No setter derives
     * one from another, so callers keep them consistent.
     */
    private float KWallLength;//墙的长度
    private float KWallThickness;//墙的厚度
    private KPoint KWallInnerStartPoint;//墙面内部的开始点
    private KPoint KWallInnerEndPoint;//墙面内部的结束点
    private KPoint KWallOutStartPoint;//墙面外部开始点
    private KPoint KWallOutEndPoint;//墙面外部结束点
    private KPoint KWallCenterStartPoint;//墙面中部开始点
    private KPoint KWallCenterEndPoint;//墙面中部结束点
    /**
     * Arc center and radius are public as well as having accessors, so code can change them
     * directly without going through the setters.
     */
    public KPoint arcCenter;//墙的圆中心点
    public float arcRadius;//墙的圆半径

    /**
     * Get inner start point
     *
     * @return
     */
    public KPoint getKWallInnerStartPoint() {
        return KWallInnerStartPoint;
    }

    /**
     * Set inner start point
     *
     * @param KWallInnerStartPoint
     */
    public void setKWallInnerStartPoint(KPoint KWallInnerStartPoint) {
        this.KWallInnerStartPoint = KWallInnerStartPoint;
    }

    /**
     * Get inner end point
     *
     * @return
     */
    public KPoint getKWallInnerEndPoint() {
        return KWallInnerEndPoint;
    }

    /**
     * Set inner end point
     *
     * @param KWallInnerEndPoint
     */
    public void setKWallInnerEndPoint(KPoint KWallInnerEndPoint) {
        this.KWallInnerEndPoint = KWallInnerEndPoint;
    }

    /**
     * Get outer start point
     *
     * @return
     */
    public KPoint getKWallOutStartPoint() {
        return KWallOutStartPoint;
    }

    /**
     * Set outer start point
     *
     * @param KWallOutStartPoint
     */
    public void setKWallOutStartPoint(KPoint KWallOutStartPoint) {
        this.KWallOutStartPoint = KWallOutStartPoint;
    }

    /**
     * Get outer end point
     *
     * @return
     */
    public KPoint getKWallOutEndPoint() {
        return KWallOutEndPoint;
    }

    /**
     * Set outer end point
     *
     * @param KWallOutEndPoint
     */
    public void setKWallOutEndPoint(KPoint KWallOutEndPoint) {
        this.KWallOutEndPoint = KWallOutEndPoint;
    }

    /**
     * Get wall length
     *
     * @return
     */
    public float getKWallLength() {
        return KWallLength;
    }

    /**
     * Set wall length
     *
     * @param KWallLength
     */
    public void setKWallLength(float KWallLength) {
        this.KWallLength = KWallLength;
    }

    /**
     * Get wall ori
     *
     * @return
     */
    public float getKWallOri() {
        return KWallOri;
    }

    /**
     * Set wall ori
     *
     * @param KWallOri
     */
    public void setKWallOri(float KWallOri) {
        // The angle is stored as given, with no unit conversion or wrapping into a range.
        this.KWallOri = KWallOri;
    }

    /**
     * Get wall ID
     *
     * @return
     */
    public String getKWallID() {
        return KWallID;
    }

    /**
     * Set wall ID
     *
     * @param KWallID
     */
    public void setKWallID(String KWallID) {
        this.KWallID = KWallID;
    }

    /**
     * Get wall thickness
     *
     * @return
     */
    public float getKWallThickness() {
        return KWallThickness;
    }

    /**
     * Set wall thickness
     *
     * @param KWallThickness
     */
    public void setKWallThickness(float KWallThickness) {
        this.KWallThickness = KWallThickness;
    }

    /**
     * 墙上的门，窗，标识集合
     */
    private List<KDoor> wallKDoors;
    private List<KWindow> wallKWindows;

    /**
     * Get wall doors
     *
     * @return
     */
    public List<KDoor> getWallKDoors() {
        return wallKDoors;
    }

    /**
     * Set wall doors
     *
     * @param wallKDoors
     */
    public void setWallKDoors(List<KDoor> wallKDoors) {
        // Door, window and sign lists are stored by reference, not copied. Changes to the caller's
        // list show up on this wall, and the getters return that same list.
        this.wallKDoors = wallKDoors;
    }

    /**
     * Get wall windows
     *
     * @return
     */
    public List<KWindow> getWallKWindows() {
        return wallKWindows;
    }

    /**
     * Set wall windows
     *
     * @param wallKWindows
     */
    public void setWallKWindows(List<KWindow> wallKWindows) {
        this.wallKWindows = wallKWindows;
    }

    /**
     * Get wall signs
     *
     * @return
     */
    public List<KWallSign> getWallSigns() {
        return mKWallSigns;
    }

    /**
     * Set wall signs
     *
     * @param wallSigns
     */
    public void setWallSigns(List<KWallSign> wallSigns) {
        this.mKWallSigns = wallSigns;
    }

    /**
     * This field is declared after its accessors. Like the door and window lists, it stays null
     * until setWallSigns runs.
     */
    private List<KWallSign> mKWallSigns;

    /**
     * Set Arc center
     *
     * @param arcCenter
     */
    public void setArcCenter(KPoint arcCenter) {
        this.arcCenter = arcCenter;
    }

    /**
     * Set arc radius
     *
     * @param arcRadius
     */
    public void setArcRadius(float arcRadius) {
        // An unset radius reads as 0, the same as a radius explicitly set to 0.
        this.arcRadius = arcRadius;
    }

    /**
     * Get arc radius
     *
     * @return
     */
    public float getArcRadius() {
        return arcRadius;
    }

    /**
     * Get Arc center
     *
     * @return
     */
    public KPoint getArcCenter() {
        return arcCenter;
    }

    /**
     * Set center end point
     *
     * @param wallCenterEndPoint
     */
    public void setKWallCenterEndPoint(KPoint wallCenterEndPoint) {
        // The end point is kept by reference, so editing the shared KPoint later moves this wall's
        // center line too.
        KWallCenterEndPoint = wallCenterEndPoint;
    }

    /**
     * Set center start point
     *
     * @param wallCenterStartPoint
     */
    public void setKWallCenterStartPoint(KPoint wallCenterStartPoint) {
        KWallCenterStartPoint = wallCenterStartPoint;
    }

    /**
     * Get center end point
     *
     * @return
     */
    public KPoint getKWallCenterEndPoint() {
        return KWallCenterEndPoint;
    }

    /**
     * Get center start point
     *
     * @return
     */
    public KPoint getKWallCenterStartPoint() {
        return KWallCenterStartPoint;
    }
}
