package com.kc.libtest.draw.show3D;

import java.util.List;

/**
 * Describe:房子
 **/

public class KHouse {
    /**
     * No field gets a default value. A house built without setters has null walls and grounds, so
     * callers must check before iterating.
     */
    private String kHouseID;//房子的ID
    private KPoint KHouseRefefence;//房子整个的基点
    private List<KWall> houseWalls;//房子的一系列墙
    private List<KGround> houseGrounds;//房子里的一系列地面

    /**
     * Get house id
     *
     * @return
     */
    public String getkHouseID() {
        return kHouseID;
    }

    /**
     * Set house id
     *
     * @param kHouseID
     */
    public void setkHouseID(String kHouseID) {
        this.kHouseID = kHouseID;
    }

    /**
     * Get Walls
     *
     * @return
     */
    public List<KWall> getHouseWalls() {
        return houseWalls;
    }

    /**
     * Set walls
     *
     * @param houseWalls
     */
    public void setHouseWalls(List<KWall> houseWalls) {
        // The list is stored by reference, not copied. Later changes to the caller's list show up
        // in this house, and getHouseWalls hands back that same list.
        this.houseWalls = houseWalls;
    }

    /**
     * Get grounds
     *
     * @return
     */
    public List<KGround> getHouseGrounds() {
        return houseGrounds;
    }

    /**
     * Set grounds
     *
     * @param houseGrounds
     */
    public void setHouseGrounds(List<KGround> houseGrounds) {
        this.houseGrounds = houseGrounds;
    }

    /**
     * Get house reference
     *
     * @return
     */
    public KPoint getKHouseRefefence() {
        return KHouseRefefence;
    }

    /**
     * Set house reference
     *
     * @param KHouseRefefence
     */
    public void setKHouseRefefence(KPoint KHouseRefefence) {
        this.KHouseRefefence = KHouseRefefence;
    }
}
