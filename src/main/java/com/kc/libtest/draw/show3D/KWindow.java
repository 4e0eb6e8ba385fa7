package com.kc.libtest.draw.show3D;

/**
 * Describe:窗
 **/

public class KWindow {
    /**
     * Every field starts null or 0 until its setter runs. Nothing here checks values or fills in
     * defaults.
     */
    private String mKWindowType;//窗户类别
    private KPoint mKWindowStartPoint;//开窗的起点
    private KPoint mKWindowoEndPoint;//开窗的终点
    private float mKWindowWidth;//窗宽
    private float mKWindowGroundHeight;//窗户最底端距离地板的距离
    private float mKWindowHeight;//窗户的高度
    private float mKWindowGotoWidth;//实际窗户的宽度，区别于开窗的宽度
    private String mWallIndex;//窗户所在哪个墙壁的标识

    /**
     * Get window type
     *
     * @return
     */
    public String getmKWindowType() {
        return mKWindowType;
    }

    /**
     * Set window type
     *
     * @param mKWindowType
     */
    public void setmKWindowType(String mKWindowType) {
        this.mKWindowType = mKWindowType;
    }

    /**
     * Get window start point
     *
     * @return
     */
    public KPoint getmKWindowStartPoint() {
        return mKWindowStartPoint;
    }

    /**
     * Set window start point
     *
     * @param mKWindowStartPoint
     */
    public void setmKWindowStartPoint(KPoint mKWindowStartPoint) {
        // Points are kept by reference, so later edits to a shared KPoint move this window.
        this.mKWindowStartPoint = mKWindowStartPoint;
    }

    /**
     * GET WINDOW END POINT
     *
     * @return
     */
    public KPoint getmKWindowoEndPoint() {
        return mKWindowoEndPoint;
    }

    /**
     * Set window end point
     *
     * @param mKWindowoEndPoint
     */
    public void setmKWindowoEndPoint(KPoint mKWindowoEndPoint) {
        this.mKWindowoEndPoint = mKWindowoEndPoint;
    }

    /**
     * Get window width
     *
     * @return
     */
    public float getmKWindowWidth() {
        return mKWindowWidth;
    }

    /**
     * Set window width
     *
     * @param mKWindowWidth
     */
    public void setmKWindowWidth(float mKWindowWidth) {
        // Width is stored apart from the start and end points and from the goto width. No setter
        // keeps these in step.
        this.mKWindowWidth = mKWindowWidth;
    }

    /**
     * Get window ground height
     *
     * @return
     */
    public float getmKWindowGroundHeight() {
        return mKWindowGroundHeight;
    }

    /**
     * Set window ground height
     *
     * @param mKWindowGroundHeight
     */
    public void setmKWindowGroundHeight(float mKWindowGroundHeight) {
        // Ground height and window height are stored as given. Negative or zero values are not
        // rejected.
        this.mKWindowGroundHeight = mKWindowGroundHeight;
    }

    /**
     * Get window height
     *
     * @return
     */
    public float getmKWindowHeight() {
        return mKWindowHeight;
    }

    /**
     * Set Window height
     *
     * @param mKWindowHeight
     */
    public void setmKWindowHeight(float mKWindowHeight) {
        this.mKWindowHeight = mKWindowHeight;
    }

    /**
     * Get window goto width
     *
     * @return
     */
    public float getmKWindowGotoWidth() {
        return mKWindowGotoWidth;
    }

    /**
     * Set window goto width
     *
     * @param mKWindowGotoWidth
     */
    public void setmKWindowGotoWidth(float mKWindowGotoWidth) {
        this.mKWindowGotoWidth = mKWindowGotoWidth;
    }

    /**
     * Get window wall index
     *
     * @return
     */
    public String getmWallIndex() {
        return mWallIndex;
    }

    /**
     * Set window wall index
     *
     * @param mWallIndex
     */
    public void setmWallIndex(String mWallIndex) {
        // The wall index is a string, so compare it with equals. It is not checked against any
        // wall.
        this.mWallIndex = mWallIndex;
    }
}
