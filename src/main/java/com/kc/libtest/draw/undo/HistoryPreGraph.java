/*
 * Serializable stack of LFHouse snapshots, read and removed from the end, with a flag that turns
 * true once addGraph leaves more than one entry.
 */
package com.kc.libtest.draw.undo;

import com.kc.libtest.draw.obj.LFHouse;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryPreGraph implements Serializable {
    private static final long serialVersionUID = 1L;

    public ArrayList<LFHouse> mHistoryPreGraphList = new ArrayList<>();
    /**
     * Nothing in this class sets it back to false, not even clearPreGraphList.
     */
    public boolean isHavealter = false;

    public LFHouse getLastGraph() {
        // Returns null on an empty list instead of throwing, unlike getLastSecGraph and
        // removeLastGraph.
        if (getPreGraphSize() <= 0) {
            return null;
        }
        return mHistoryPreGraphList.get(getPreGraphSize() - 1);
    }

    public LFHouse getLastSecGraph() {
        return mHistoryPreGraphList.get(getPreGraphSize() - 2);
    }

    public void removeLastGraph() {
        mHistoryPreGraphList.remove(getPreGraphSize() - 1);
    }

    public void addGraph(LFHouse house) {
        mHistoryPreGraphList.add(house);
        if (mHistoryPreGraphList.size() > 1) {
            isHavealter = true;
        }
    }

    public int getPreGraphSize() {
        return mHistoryPreGraphList.size();
    }

    public void clearPreGraphList() {
        mHistoryPreGraphList.clear();
    }

    public ArrayList<LFHouse> getPreHistoryGraphList() {
        // Returns the live list, and adding through it skips the isHavealter update.
        return mHistoryPreGraphList;
    }
}
