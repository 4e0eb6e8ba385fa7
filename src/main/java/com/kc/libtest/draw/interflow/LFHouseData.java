package com.kc.libtest.draw.interflow;

import java.util.List;

/**
 * A house as read by Gson from a versioned (.lf with "houseVersion") file.
 */
public class LFHouseData {
    private String houseUUID;
    private List<LFWallData> houseWalls;
    private List<LFRoomData> houseRooms;

    public String getHouseUUID() {
        return this.houseUUID;
    }

    public List<LFWallData> getHouseWalls() {
        return this.houseWalls;
    }

    public List<LFRoomData> getHouseRooms() {
        return this.houseRooms;
    }
}
