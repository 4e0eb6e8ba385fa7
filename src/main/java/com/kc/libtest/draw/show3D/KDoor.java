/*
 * Data holder for one door in the 3D export, filled from an LFDoor by Export3DUtil.initWallData
 * and attached to its wall's door list.
 */
package com.kc.libtest.draw.show3D;

public class KDoor {
    /**
     * Host wall's orientation, stored in its text form.
     */
    private String doorOri;
    private KPoint mKDoorEndPoint;
    private float mKDoorHeight;//门的高
    /**
     * Filled with the door's own start point from the LFDoor, with zero z.
     */
    private KPoint mKDoorStartPoint;//门所在的墙体 两个点
    /**
     * Export writes only SingleDoor, DoubleDoor, SlidingDoor or Pass here; other door types leave
     * it null.
     */
    private String mKDoorType;//单开门、双开门、三开门，通道门
    private float mKDoorWidth;//门的宽
    /**
     * Filled from the door's getWallID().
     */
    private String mWallIndex;//门在哪个墙体上的标示

    public String getmKDoorType() {
        return mKDoorType;
    }

    public void setmKDoorType(String mKDoorType) {
        this.mKDoorType = mKDoorType;
    }

    public KPoint getmKDoorStartPoint() {
        return mKDoorStartPoint;
    }

    public void setmKDoorStartPoint(KPoint mKDoorStartPoint) {
        this.mKDoorStartPoint = mKDoorStartPoint;
    }

    public KPoint getmKDoorEndPoint() {
        return mKDoorEndPoint;
    }

    public void setmKDoorEndPoint(KPoint mKDoorEndPoint) {
        this.mKDoorEndPoint = mKDoorEndPoint;
    }

    public float getmKDoorWidth() {
        return mKDoorWidth;
    }

    public void setmKDoorWidth(float mKDoorWidth) {
        this.mKDoorWidth = mKDoorWidth;
    }

    public float getmKDoorHeight() {
        return mKDoorHeight;
    }

    public void setmKDoorHeight(float mKDoorHeight) {
        this.mKDoorHeight = mKDoorHeight;
    }

    public String getmWallIndex() {
        return mWallIndex;
    }

    public void setmWallIndex(String mWallIndex) {
        this.mWallIndex = mWallIndex;
    }

    public String getDoorOri() {
        return doorOri;
    }

    public void setDoorOri(String doorOri) {
        this.doorOri = doorOri;
    }
}
