package com.kc.libtest.draw.show3D;

/**
 * Describe:墙壁标识
 **/

public class KWallSign {
    /**
     * All fields start null or 0. The getters return whatever was last set, with no checks.
     */
    private String mKWallSignID;//墙壁上指示牌的ID，用字符串形式标识
    private String mKWallSignName;//墙壁上指示牌的名字
    private float mKWallSignLength;//墙壁上指示牌的长度(宽)
    private float mKWallSignWidth;//墙壁上指示牌的宽(厚)
    private float mKWallSignSelfHeight;//墙壁上指示牌的高度
    /**
     * Height from ground is stored apart from the center point's z. Setting one does not update
     * the other.
     */
    private float mKWallSignHeightFromGround;//墙壁面距离地面的高度
    private KPoint mKWallSignCenter;//墙壁上指示牌的中间点
    private float mKWallSignOri;//墙壁上指示牌的角度

    /**
     * Get wall sign id
     *
     * @return
     */
    public String getmKWallSignID() {
        return mKWallSignID;
    }

    /**
     * Get wall sign name
     *
     * @return
     */
    public String getmKWallSignName() {
        return mKWallSignName;
    }

    /**
     * Get wall sign length
     *
     * @return
     */
    public float getmKWallSignLength() {
        return mKWallSignLength;
    }

    /**
     * Get wall sign width
     *
     * @return
     */
    public float getmKWallSignWidth() {
        return mKWallSignWidth;
    }

    /**
     * Get wall sign self height
     *
     * @return
     */
    public float getmKWallSignSelfHeight() {
        return mKWallSignSelfHeight;
    }

    /**
     * get wall sign height from ground
     *
     * @return
     */
    public float getmKWallSignHeightFromGround() {
        return mKWallSignHeightFromGround;
    }

    /**
     * Get wall sign center
     *
     * @return
     */
    public KPoint getmKWallSignCenter() {
        return mKWallSignCenter;
    }

    /**
     * Set wall sign id
     *
     * @param mKWallSignID
     */
    public void setmKWallSignID(String mKWallSignID) {
        // The id is a string, so match ids with equals, not ==.
        this.mKWallSignID = mKWallSignID;
    }

    /**
     * Set wall sign name
     *
     * @param mKWallSignName
     */
    public void setmKWallSignName(String mKWallSignName) {
        this.mKWallSignName = mKWallSignName;
    }

    /**
     * Set wall sign length
     *
     * @param mKWallSignLength
     */
    public void setmKWallSignLength(float mKWallSignLength) {
        // Length and width are stored as given. Swapping them, or passing 0 or a negative size, is
        // not caught here.
        this.mKWallSignLength = mKWallSignLength;
    }

    /**
     * Set wall sign width
     *
     * @param mKWallSignWidth
     */
    public void setmKWallSignWidth(float mKWallSignWidth) {
        this.mKWallSignWidth = mKWallSignWidth;
    }

    /**
     * Set wall sign self height
     *
     * @param mKWallSignSelfHeight
     */
    public void setmKWallSignSelfHeight(float mKWallSignSelfHeight) {
        this.mKWallSignSelfHeight = mKWallSignSelfHeight;
    }

    /**
     * Set wall sign height from ground
     *
     * @param mKWallSignHeightFromGround
     */
    public void setmKWallSignHeightFromGround(float mKWallSignHeightFromGround) {
        this.mKWallSignHeightFromGround = mKWallSignHeightFromGround;
    }

    /**
     * Set wall sign center
     *
     * @param mKWallSignCenter
     */
    public void setmKWallSignCenter(KPoint mKWallSignCenter) {
        // The center is kept by reference, so a later change to that KPoint moves the sign as
        // well.
        this.mKWallSignCenter = mKWallSignCenter;
    }

    /**
     * Set wall sign orientation
     * @param mKWallSignOri
     */
    public void setmKWallSignOri(float mKWallSignOri) {
        // The angle is stored without unit conversion or range wrapping.
        this.mKWallSignOri = mKWallSignOri;
    }

    /**
     * Get wall sign ori
     *
     * @return
     */
    public float getmKWallSignOri() {
        return mKWallSignOri;
    }
}
