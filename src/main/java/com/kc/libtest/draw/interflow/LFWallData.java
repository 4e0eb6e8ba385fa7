/*
 * Mutable holder for one wall: center, inner and outer start and end points, an arc center,
 * thickness, height, two lengths, an orientation, five boolean flags, and lists of doors, windows,
 * photos and goods on it. Every accessor reads or writes one field, so the three point pairs, the
 * two lengths and the thickness are stored as given and never checked against each other. The
 * lists are returned as the stored objects, so adding a door through getWalldoors changes this
 * wall, and each list is null until its setter is called.
 */
package com.kc.libtest.draw.interflow;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.List;

public class LFWallData {
    /**
     * No method here reads it; it stays null until setArcCenter is called.
     */
    private LFPoint arcCenter;
    /**
     * 墙的中心结束点坐标
     */
    private LFPoint centerEndPoint;
    /**
     * 墙的中心开始点坐标
     */
    private LFPoint centerStartPoint;
    /**
     * The int identify sits beside the String wallID; they are set separately and nothing keeps
     * them consistent.
     */
    private int identify;
    /**
     * the wallInEndPoint
     */
    private LFPoint innerEndPoint;
    /**
     * the wallInStartPoint
     */
    private LFPoint innerStartPoint;
    /**
     * Boolean fields here carry the is prefix, but their accessors drop it, as in isDraw and
     * setDraw, so under JavaBeans naming the property is draw.
     */
    private boolean isDraw;
    private boolean isLockWallWidth;
    /**
     * isShowLen1 and isShowLen2 pair with wallLength1 and wallLength2 only by name; the flags do
     * not change what the length getters return.
     */
    private boolean isShowLen1;
    private boolean isShowLen2;
    private boolean isSpanWall;
    /**
     * the wallOutEndPoint
     */
    private LFPoint outEndPoint;
    /**
     * the wallOutStartPoint
     */
    private LFPoint outStartPoint;
    /**
     * Not tied to LFRoomData.roomHeight; each is set on its own.
     */
    private float wallHeight;
    /**
     * 墙的标识
     */
    private String wallID;

    /**
     * wallLength1 and wallLength2 are independent floats; neither is computed from the inner,
     * outer or center points.
     */
    private float wallLength1;

    private float wallLength2;

    /**
     * A float orientation stored in whatever unit the caller uses and not normalised.
     */
    private float wallOri;
    /**
     * the wallThickness
     */
    private float wallThickness;
    /**
     * the wallGoodss
     */
    private List<LFWallGoodsData> wallGoodss;
    /**
     * the wallPhotos
     */
    private List<LFPhotoData> wallPhotos;
    /**
     * the wallWindows
     */
    private List<LFWindowData> wallWindows;
    /**
     * the walldoors
     */
    private List<LFDoorData> walldoors;

    public LFWallData() {
    }

    public LFPoint getArcCenter() {
        return this.arcCenter;
    }

    public void setArcCenter(LFPoint arcCenter) {
        this.arcCenter = arcCenter;
    }

    public LFPoint getCenterEndPoint() {
        return this.centerEndPoint;
    }

    public void setCenterEndPoint(LFPoint centerEndPoint) {
        this.centerEndPoint = centerEndPoint;
    }

    public LFPoint getCenterStartPoint() {
        return this.centerStartPoint;
    }

    public void setCenterStartPoint(LFPoint centerStartPoint) {
        this.centerStartPoint = centerStartPoint;
    }

    public int getIdentify() {
        return this.identify;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
    }

    public LFPoint getInnerEndPoint() {
        return this.innerEndPoint;
    }

    public void setInnerEndPoint(LFPoint innerEndPoint) {
        this.innerEndPoint = innerEndPoint;
    }

    public LFPoint getInnerStartPoint() {
        return this.innerStartPoint;
    }

    public void setInnerStartPoint(LFPoint innerStartPoint) {
        this.innerStartPoint = innerStartPoint;
    }

    public boolean isDraw() {
        return this.isDraw;
    }

    public void setDraw(boolean draw) {
        this.isDraw = draw;
    }

    public boolean isLockWallWidth() {
        return this.isLockWallWidth;
    }

    public void setLockWallWidth(boolean lockWallWidth) {
        this.isLockWallWidth = lockWallWidth;
    }

    public boolean isShowLen1() {
        return this.isShowLen1;
    }

    public void setShowLen1(boolean showLen1) {
        this.isShowLen1 = showLen1;
    }

    public boolean isShowLen2() {
        return this.isShowLen2;
    }

    public void setShowLen2(boolean showLen2) {
        this.isShowLen2 = showLen2;
    }

    public boolean isSpanWall() {
        return this.isSpanWall;
    }

    public void setSpanWall(boolean spanWall) {
        this.isSpanWall = spanWall;
    }

    public LFPoint getOutEndPoint() {
        return this.outEndPoint;
    }

    public void setOutEndPoint(LFPoint outEndPoint) {
        this.outEndPoint = outEndPoint;
    }

    public LFPoint getOutStartPoint() {
        return this.outStartPoint;
    }

    public void setOutStartPoint(LFPoint outStartPoint) {
        this.outStartPoint = outStartPoint;
    }

    public float getWallHeight() {
        return this.wallHeight;
    }

    public void setWallHeight(float wallHeight) {
        this.wallHeight = wallHeight;
    }

    public String getWallID() {
        return this.wallID;
    }

    public void setWallID(String wallID) {
        this.wallID = wallID;
    }

    public float getWallLength1() {
        return this.wallLength1;
    }

    public void setWallLength1(float wallLength1) {
        this.wallLength1 = wallLength1;
    }

    public float getWallLength2() {
        return this.wallLength2;
    }

    public void setWallLength2(float wallLength2) {
        this.wallLength2 = wallLength2;
    }

    public float getWallOri() {
        return this.wallOri;
    }

    public void setWallOri(float wallOri) {
        this.wallOri = wallOri;
    }

    /**
     * Returned as stored and not checked against the distance between the inner and outer points.
     */
    public float getWallThickness() {
        return this.wallThickness;
    }

    public void setWallThickness(float wallThickness) {
        this.wallThickness = wallThickness;
    }

    public List<LFWallGoodsData> getWallGoodss() {
        return this.wallGoodss;
    }

    public void setWallGoodss(List<LFWallGoodsData> wallGoodss) {
        this.wallGoodss = wallGoodss;
    }

    public List<LFPhotoData> getWallPhotos() {
        return this.wallPhotos;
    }

    public void setWallPhotos(List<LFPhotoData> wallPhotos) {
        this.wallPhotos = wallPhotos;
    }

    public List<LFWindowData> getWallWindows() {
        return this.wallWindows;
    }

    public void setWallWindows(List<LFWindowData> wallWindows) {
        this.wallWindows = wallWindows;
    }

    /**
     * Door entries keep only a wallIndex string, not a link back to this object, so this list and
     * those strings stay in step only through the callers.
     */
    public List<LFDoorData> getWalldoors() {
        return this.walldoors;
    }

    public void setWalldoors(List<LFDoorData> walldoors) {
        this.walldoors = walldoors;
    }
}
