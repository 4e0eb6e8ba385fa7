package com.kc.libtest.draw.show3D;

/**
 * Describe:柱子
 **/

public class KPillar {
    /**
     * Fields have no defaults: id, name, type and center are null and the sizes are 0 until set.
     */
    private String mKPillarID;//柱子的ID
    private String mKPillarName;//柱子的名字
    private String mKPillarType;//柱子的种类
    private float mKPillarLength;//柱子的长度
    private float mKPillarWidth;//柱子的宽度
    private float mKPillarHeight;//柱子的高度
    private KPoint mKPillarCenter;//柱子地面的中间点

    /**
     * get pillar id
     *
     * @return
     */
    public String getmKPillarID() {
        return mKPillarID;
    }

    /**
     * Get pillar name
     *
     * @return
     */
    public String getmKPillarName() {
        return mKPillarName;
    }

    /**
     * Get pillar type
     *
     * @return
     */
    public String getmKPillarType() {
        return mKPillarType;
    }

    /**
     * Get pillar length
     *
     * @return
     */
    public float getmKPillarLength() {
        return mKPillarLength;
    }

    /**
     * Get pillar width
     *
     * @return
     */
    public float getmKPillarWidth() {
        return mKPillarWidth;
    }

    /**
     * Get pillar height
     *
     * @return
     */
    public float getmKPillarHeight() {
        return mKPillarHeight;
    }

    /**
     * Get pillar center
     *
     * @return
     */
    public KPoint getmKPillarCenter() {
        return mKPillarCenter;
    }

    /**
     * Set pillar id
     *
     * @param mKPillarID
     */
    public void setmKPillarID(String mKPillarID) {
        this.mKPillarID = mKPillarID;
    }

    /**
     * Set pillar name
     *
     * @param mKPillarName
     */
    public void setmKPillarName(String mKPillarName) {
        this.mKPillarName = mKPillarName;
    }

    /**
     * Set pillar type
     *
     * @param mKPillarType
     */
    public void setmKPillarType(String mKPillarType) {
        this.mKPillarType = mKPillarType;
    }

    /**
     * Set pillar length
     *
     * @param mKPillarLength
     */
    public void setmKPillarLength(float mKPillarLength) {
        // Dimensions are stored as passed, with no range check, so a zero or negative size stays
        // as is.
        this.mKPillarLength = mKPillarLength;
    }

    /**
     * Set pillar width
     *
     * @param mKPillarWidth
     */
    public void setmKPillarWidth(float mKPillarWidth) {
        this.mKPillarWidth = mKPillarWidth;
    }

    /**
     * Set pillar height
     *
     * @param mKPillarHeight
     */
    public void setmKPillarHeight(float mKPillarHeight) {
        // Height is kept apart from the center's z. Setting one does not change the other.
        this.mKPillarHeight = mKPillarHeight;
    }

    /**
     * Set pillar center
     *
     * @param mKPillarCenter
     */
    public void setmKPillarCenter(KPoint mKPillarCenter) {
        // The center is stored by reference, so moving the shared KPoint moves the pillar.
        this.mKPillarCenter = mKPillarCenter;
    }
}
