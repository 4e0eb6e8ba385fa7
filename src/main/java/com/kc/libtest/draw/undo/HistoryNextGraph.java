/*
 * Holds a serializable stack of LFHouse snapshots. Entries are appended at the end or inserted at
 * a given index, and they are read or removed from the end, so the last entry is the newest.
 * getNextGraphLastPoint looks into the newest snapshot for the last wall of its last room.
 */
package com.kc.libtest.draw.undo;

import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFWall;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryNextGraph implements Serializable {

    private static final long serialVersionUID = 1L;
    private ArrayList<LFHouse> mHistoryNextGraphList = new ArrayList<>();

    public HistoryNextGraph() {
    }

    public LFHouse getLastSecGraph() {
        // Needs at least two entries; with fewer, ArrayList.get throws IndexOutOfBoundsException.
        return mHistoryNextGraphList.get(getNextGraphSize() - 2);
    }

    public LFHouse getLastGraph() {
        // Throws on an empty list, as removeLastGraph does, so check getNextGraphSize first.
        return mHistoryNextGraphList.get(getNextGraphSize() - 1);
    }

    public void removeLastGraph() {
        mHistoryNextGraphList.remove(getNextGraphSize() - 1);
    }

    public void addGraph(LFHouse house) {
        mHistoryNextGraphList.add(house);
    }

    public void addFirstPosGraph(int position, LFHouse house) {
        mHistoryNextGraphList.add(position, house);
    }

    public int getNextGraphSize() {
        return mHistoryNextGraphList.size();
    }

    public void clearNextGraphList() {
        mHistoryNextGraphList.clear();
    }

    public LFWall getNextGraphLastPoint() {
        if (getNextGraphSize() > 0) {
            LFHouse house = mHistoryNextGraphList.get(getNextGraphSize() - 1);
            // Only the room list is checked for entries, so the last room must hold at least one
            // wall.
            if (house.houseRooms.size() > 0) {
                List<LFWall> lastPointList = house.houseRooms.get(house.houseRooms.size() - 1).roomWalls;
                return lastPointList.get(lastPointList.size() - 1);
            }
        }
        return null;
    }
}
