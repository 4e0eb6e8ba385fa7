/*
 * Mutable holder for one room and everything attached to it: several named groups of length, width
 * and price figures, area and perimeter figures, points such as namePoint and gra, flags, and
 * lists of beams, furniture, ground signs, pillars, walls, outline points and real segments. Every
 * accessor reads or writes one field and nothing is computed, so area, perimeter and price figures
 * are only as current as the last setter call. List getters return the stored list itself, so
 * adding to it changes the room, and each list stays null until its setter is called.
 */
package com.kc.libtest.draw.interflow;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.List;

public class LFRoomData {
    /**
     * bizhiLength
     */
    private float bizhiLength;
    /**
     * bizhiPrice
     */
    private float bizhiPrice;
    /**
     * bizhiWidth
     */
    private float bizhiWidth;

    /**
     * centerArea and centerPerimeter are kept apart from roomArea and roomPerimeter; the two pairs
     * are set independently and nothing here makes them agree.
     */
    private float centerArea;
    private float centerPerimeter;
    /**
     * dibanLength
     */
    private float dibanLength;
    /**
     * dibanPrice
     */
    private float dibanPrice;
    /**
     * dibanWidth
     */
    private float dibanWidth;
    /**
     * dizhuanLength
     */
    private float dizhuanLength;
    /**
     * dizhuanPrice
     */
    private float dizhuanPrice;
    /**
     * dizhuanWidth
     */
    private float dizhuanWidth;
    /**
     * Stored as given; no method here derives it from the outline points.
     */
    private LFPoint gra;
    /**
     * The field is named isLock, but its accessors are isLock and setLock, so under JavaBeans
     * naming the property is lock.
     */
    private boolean isLock;
    private boolean issetting;
    /**
     * 房间名称坐标点
     */
    private LFPoint namePoint;
    /**
     * qiangzhuanLength
     */
    private float qiangzhuanLength;
    /**
     * qiangzhuanPrice
     */
    private float qiangzhuanPrice;
    /**
     * qiangzhuanWidth
     */
    private float qiangzhuanWidth;
    /**
     * the roomArea
     */
    private float roomArea;
    /**
     * Separate from each wall's wallHeight; nothing here copies one to the other.
     */
    private float roomHeight;
    /**
     * roomID and sdkRoomID are two independent strings; neither is checked for null or uniqueness.
     */
    private String roomID;
    private String roomName;
    /**
     * the roomPerimeter
     */
    private float roomPerimeter;
    private String sdkRoomID;
    /**
     * tuliaoPrice
     */
    private float tuliaoPrice;
    /**
     * tuliaoStandard
     */
    private float tuliaoStandard;

    /**
     * the roomBeams
     */
    private List<LFBeamData> roomBeams;
    /**
     * the roomFunitures
     */
    private List<LFFunitureData> roomFunitures;
    private List<LFGroundSingData> roomGroundSigns;
    /**
     * the roomPillars
     */
    private List<LFPillarData> roomPillars;
    /**
     * the roomWalls
     */
    private List<LFWallData> roomWalls;
    /**
     * topPoints and realTopPoints are two separate point lists; nothing here keeps them the same
     * length or in step.
     */
    private List<LFPoint> topPoints;
    private List<LFPoint> realTopPoints;
    /**
     * the realSegments
     */
    private List<RealSegmentsBean> realSegments;

    public LFRoomData() {
    }

    /**
     * bizhiLength, bizhiWidth and bizhiPrice are set one by one and never multiplied here, so any
     * total built from them is worked out outside this class; the diban, dizhuan and qiangzhuan
     * groups behave the same way.
     */
    public float getBizhiLength() {
        return this.bizhiLength;
    }

    public void setBizhiLength(float bizhiLength) {
        this.bizhiLength = bizhiLength;
    }

    public float getBizhiPrice() {
        return this.bizhiPrice;
    }

    public void setBizhiPrice(float bizhiPrice) {
        this.bizhiPrice = bizhiPrice;
    }

    public float getBizhiWidth() {
        return this.bizhiWidth;
    }

    public void setBizhiWidth(float bizhiWidth) {
        this.bizhiWidth = bizhiWidth;
    }

    public float getCenterArea() {
        return this.centerArea;
    }

    public void setCenterArea(float centerArea) {
        this.centerArea = centerArea;
    }

    public float getCenterPerimeter() {
        return this.centerPerimeter;
    }

    public void setCenterPerimeter(float centerPerimeter) {
        this.centerPerimeter = centerPerimeter;
    }

    public float getDibanLength() {
        return this.dibanLength;
    }

    public void setDibanLength(float dibanLength) {
        this.dibanLength = dibanLength;
    }

    public float getDibanPrice() {
        return this.dibanPrice;
    }

    public void setDibanPrice(float dibanPrice) {
        this.dibanPrice = dibanPrice;
    }

    public float getDibanWidth() {
        return this.dibanWidth;
    }

    public void setDibanWidth(float dibanWidth) {
        this.dibanWidth = dibanWidth;
    }

    public float getDizhuanLength() {
        return this.dizhuanLength;
    }

    public void setDizhuanLength(float dizhuanLength) {
        this.dizhuanLength = dizhuanLength;
    }

    public float getDizhuanPrice() {
        return this.dizhuanPrice;
    }

    public void setDizhuanPrice(float dizhuanPrice) {
        this.dizhuanPrice = dizhuanPrice;
    }

    public float getDizhuanWidth() {
        return this.dizhuanWidth;
    }

    public void setDizhuanWidth(float dizhuanWidth) {
        this.dizhuanWidth = dizhuanWidth;
    }

    public LFPoint getGra() {
        return this.gra;
    }

    public void setGra(LFPoint gra) {
        this.gra = gra;
    }

    public boolean isLock() {
        return this.isLock;
    }

    /**
     * Stores the flag only; no setter in this class checks it, so the room can still be changed
     * while it is true.
     */
    public void setLock(boolean isLock) {
        this.isLock = isLock;
    }

    public boolean issetting() {
        return this.issetting;
    }

    public void setIssetting(boolean issetting) {
        this.issetting = issetting;
    }

    /**
     * Stored as given and not derived from gra or from the outline points.
     */
    public LFPoint getNamePoint() {
        return this.namePoint;
    }

    public void setNamePoint(LFPoint namePoint) {
        this.namePoint = namePoint;
    }

    public float getQiangzhuanLength() {
        return this.qiangzhuanLength;
    }

    public void setQiangzhuanLength(float qiangzhuanLength) {
        this.qiangzhuanLength = qiangzhuanLength;
    }

    public float getQiangzhuanPrice() {
        return this.qiangzhuanPrice;
    }

    public void setQiangzhuanPrice(float qiangzhuanPrice) {
        this.qiangzhuanPrice = qiangzhuanPrice;
    }

    public float getQiangzhuanWidth() {
        return this.qiangzhuanWidth;
    }

    public void setQiangzhuanWidth(float qiangzhuanWidth) {
        this.qiangzhuanWidth = qiangzhuanWidth;
    }

    public float getRoomArea() {
        return this.roomArea;
    }

    public void setRoomArea(float roomArea) {
        this.roomArea = roomArea;
    }

    public float getRoomHeight() {
        return this.roomHeight;
    }

    public void setRoomHeight(float roomHeight) {
        this.roomHeight = roomHeight;
    }

    public String getRoomID() {
        return this.roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public float getRoomPerimeter() {
        return this.roomPerimeter;
    }

    public void setRoomPerimeter(float roomPerimeter) {
        this.roomPerimeter = roomPerimeter;
    }

    public String getSdkRoomID() {
        return this.sdkRoomID;
    }

    public void setSdkRoomID(String sdkRoomID) {
        this.sdkRoomID = sdkRoomID;
    }

    /**
     * tuliaoPrice pairs with tuliaoStandard and has no length or width fields, unlike the other
     * price groups.
     */
    public float getTuliaoPrice() {
        return this.tuliaoPrice;
    }

    public void setTuliaoPrice(float tuliaoPrice) {
        this.tuliaoPrice = tuliaoPrice;
    }

    public float getTuliaoStandard() {
        return this.tuliaoStandard;
    }

    public void setTuliaoStandard(float tuliaoStandard) {
        this.tuliaoStandard = tuliaoStandard;
    }

    /**
     * Each entry pairs a start and end point with a double width.
     */
    public List<RealSegmentsBean> getRealSegments() {
        return this.realSegments;
    }

    public void setRealSegments(List<RealSegmentsBean> realSegments) {
        this.realSegments = realSegments;
    }

    public List<LFPoint> getRealTopPoints() {
        return this.realTopPoints;
    }

    public void setRealTopPoints(List<LFPoint> realTopPoints) {
        this.realTopPoints = realTopPoints;
    }

    public List<LFBeamData> getRoomBeams() {
        return this.roomBeams;
    }

    public void setRoomBeams(List<LFBeamData> roomBeams) {
        this.roomBeams = roomBeams;
    }

    public List<LFFunitureData> getRoomFunitures() {
        return this.roomFunitures;
    }

    public void setRoomFunitures(List<LFFunitureData> roomFunitures) {
        this.roomFunitures = roomFunitures;
    }

    public List<LFGroundSingData> getRoomGroundSigns() {
        return this.roomGroundSigns;
    }

    public void setRoomGroundSigns(List<LFGroundSingData> roomGroundSigns) {
        this.roomGroundSigns = roomGroundSigns;
    }

    public List<LFPillarData> getRoomPillars() {
        return this.roomPillars;
    }

    public void setRoomPillars(List<LFPillarData> roomPillars) {
        this.roomPillars = roomPillars;
    }

    /**
     * A beam in roomBeams may also point at a wall through its inWall field, and those references
     * are not checked against this list.
     */
    public List<LFWallData> getRoomWalls() {
        return this.roomWalls;
    }

    public void setRoomWalls(List<LFWallData> roomWalls) {
        this.roomWalls = roomWalls;
    }

    public List<LFPoint> getTopPoints() {
        return this.topPoints;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up through
     * getTopPoints.
     */
    public void setTopPoints(List<LFPoint> topPoints) {
        this.topPoints = topPoints;
    }

    /**
     * Nested static holder for one segment: start point, end point and a width. It declares no
     * constructor and relies on the implicit one.
     */
    public static class RealSegmentsBean {
        private LFPoint endPoint;
        private LFPoint startPoint;
        /**
         * Double, unlike the float sizes elsewhere in this class, so a float width widens without
         * loss, but reading it into a float field needs a cast.
         */
        private double width;

        public LFPoint getEndPoint() {
            return this.endPoint;
        }

        public void setEndPoint(LFPoint endPoint) {
            this.endPoint = endPoint;
        }

        public LFPoint getStartPoint() {
            return this.startPoint;
        }

        public void setStartPoint(LFPoint startPoint) {
            this.startPoint = startPoint;
        }

        public double getWidth() {
            return this.width;
        }

        /**
         * Accepts any double, including negative values or NaN, with no check.
         */
        public void setWidth(double width) {
            this.width = width;
        }
    }
}
