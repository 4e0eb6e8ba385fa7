/*
 * Holds one ground sign's descriptive data (type, ID and name strings, three float sizes and a
 * center KPoint) through plain getters and setters with no checks or derived values. Until set,
 * the strings and the center read null and the sizes read 0.
 */
package com.kc.libtest.draw.show3D;

/**
 * Describe:Ground标识
 **/

public class KGroundSign {
    private String mKGroundSignType;//标识地面上的指示牌种类
    private String mKGroundSignID;//标识地面上的指示牌ID，用字符串形式标识
    private String mKGroundSignName;//地面上指示牌的名字
    private float mKGroundSignLength;//地面上指示牌的长度
    private float mKGroundSignWidth;//地面上指示牌的宽度
    /**
     * This height is kept apart from length and width, and nothing here ties the three sizes to
     * each other or to the center.
     */
    private float mKGroundSignSelfHeight;//地面上指示牌的高度
    /**
     * The setter and getter pass the same KPoint reference, so later edits to its public fields
     * change this sign's center too.
     */
    private KPoint mKGroundSignCenter;//地面上指示牌的中间点

    public void setmKGroundSignType(String mKGroundSignType) {
        this.mKGroundSignType = mKGroundSignType;
    }

    public String getmKGroundSignType() {
        return mKGroundSignType;
    }


    public String getmKGroundSignID() {
        return mKGroundSignID;
    }

    public String getmKGroundSignName() {
        return mKGroundSignName;
    }

    public float getmKGroundSignLength() {
        return mKGroundSignLength;
    }

    public float getmKGroundSignWidth() {
        return mKGroundSignWidth;
    }

    public float getmKGroundSignSelfHeight() {
        return mKGroundSignSelfHeight;
    }


    public KPoint getmKGroundSignCenter() {
        return mKGroundSignCenter;
    }


    public void setmKGroundSignID(String mKGroundSignID) {
        this.mKGroundSignID = mKGroundSignID;
    }

    public void setmKGroundSignName(String mKGroundSignName) {
        this.mKGroundSignName = mKGroundSignName;
    }

    public void setmKGroundSignLength(float mKGroundSignLength) {
        this.mKGroundSignLength = mKGroundSignLength;
    }

    public void setmKGroundSignWidth(float mKGroundSignWidth) {
        this.mKGroundSignWidth = mKGroundSignWidth;
    }

    public void setmKGroundSignSelfHeight(float mKGroundSignSelfHeight) {
        this.mKGroundSignSelfHeight = mKGroundSignSelfHeight;
    }


    public void setmKGroundSignCenter(KPoint mKGroundSignCenter) {
        this.mKGroundSignCenter = mKGroundSignCenter;
    }
}
