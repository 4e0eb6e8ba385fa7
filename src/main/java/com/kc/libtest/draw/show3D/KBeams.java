/*
 * Data holder for one beam in the 3D export, filled by Export3DUtil.initWallData and serialized by
 * Gson, which reads these fields directly rather than through the getters.
 */
package com.kc.libtest.draw.show3D;

public class KBeams {
    /**
     * Center copied from the room object with zero z, while the start and end points keep the z
     * that DrawUtils.offsetPoint produced.
     */
    private KPoint mKBeamCenter;
    private KPoint mKBeamEndPoint;
    private float mKBeamHeightFromGround;
    private String mKBeamID;
    private float mKBeamLength;
    private String mKBeamName;
    /**
     * Rotation angle from the start point to the end point, as computed by
     * DrawUtils.getRotationAngle.
     */
    private float mKBeamOri;
    /**
     * Base point 0 shifted by half the beam width; the end point is base point 3 shifted the same
     * way.
     */
    private KPoint mKBeamStartPoint;
    private float mKBeamWidth;

    public String getmKBeamID() {
        return mKBeamID;
    }

    public String getmKBeamName() {
        return mKBeamName;
    }

    public KPoint getmKBeamStartPoint() {
        return mKBeamStartPoint;
    }

    public KPoint getmKBeamEndPoint() {
        return mKBeamEndPoint;
    }

    public float getmKBeamLength() {
        return mKBeamLength;
    }

    public float getmKBeamWidth() {
        return mKBeamWidth;
    }

    public float getmKBeamHeightFromGround() {
        return mKBeamHeightFromGround;
    }

    public KPoint getmKBeamCenter() {
        return mKBeamCenter;
    }

    public void setmKBeamID(String mKBeamID) {
        this.mKBeamID = mKBeamID;
    }

    public void setmKBeamName(String mKBeamName) {
        this.mKBeamName = mKBeamName;
    }

    public void setmKBeamStartPoint(KPoint mKBeamStartPoint) {
        this.mKBeamStartPoint = mKBeamStartPoint;
    }

    public void setmKBeamEndPoint(KPoint mKBeamEndPoint) {
        this.mKBeamEndPoint = mKBeamEndPoint;
    }

    public void setmKBeamLength(float mKBeamLength) {
        this.mKBeamLength = mKBeamLength;
    }

    public void setmKBeamWidth(float mKBeamWidth) {
        this.mKBeamWidth = mKBeamWidth;
    }

    public void setmKBeamHeightFromGround(float mKBeamHeightFromGround) {
        this.mKBeamHeightFromGround = mKBeamHeightFromGround;
    }

    public void setmKBeamOri(float mKBeamOri) {
        this.mKBeamOri = mKBeamOri;
    }

    public float getmKBeamOri() {
        return mKBeamOri;
    }

    public void setmKBeamCenter(KPoint mKBeamCenter) {

        this.mKBeamCenter = mKBeamCenter;
    }
}
