/*
 * Process-wide record of unfinished drawings keyed by house UUID, each with creation and last-edit
 * times in milliseconds. On first use the singleton loads its records from the KC_TEMPS string set
 * in preferences. saveTempDrawing and removeTempDrawing change them in memory, and syncStorage
 * writes the whole map back. Readers get the records sorted by edit time, oldest first, or the
 * UUID of the most recently edited one.
 */
package com.prilania.cy.jdlf.module.draw;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import com.prilania.cy.jdlf.util.PreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TempDrawingManager {
    private static final class TempRecord {
        String houseUUID;
        long createTs;
        long editTs;

        /**
         * Sorts by editTs ascending, so the most recent edit comes last; ties keep their order
         * because Collections.sort is stable.
         */
        static final Comparator<TempRecord> COMPARATOR = new Comparator<TempRecord>() {
            @Override
            public int compare(TempRecord lhs, TempRecord rhs) {
                return Long.compare(lhs.editTs, rhs.editTs);
            }
        };

        /**
         * Parses the stored text form; a non-numeric field makes Long.parseLong throw
         * NumberFormatException.
         */
        static TempRecord create(String houseUUID, String createTs, String editTs) {
            TempRecord r = new TempRecord();
            r.houseUUID = houseUUID;
            r.createTs = Long.parseLong(createTs);
            r.editTs = Long.parseLong(editTs);
            return r;
        }

        static TempRecord create(String houseUUID, long createTs, long editTs) {
            TempRecord r = new TempRecord();
            r.houseUUID = houseUUID;
            r.createTs = createTs;
            r.editTs = editTs;
            return r;
        }
    }

    /**
     * Keyed by UUID, so if a UUID appears twice in storage, the record read later replaces the
     * earlier one.
     */
    private Map<String, TempRecord> mTemps = new ArrayMap<>();
    private static TempDrawingManager sInstance = null;

    public static TempDrawingManager get(Context context) {
        // Locking on the class stops two threads from building two instances. The context is used
        // only to read preferences and is not kept.
        synchronized (TempDrawingManager.class) {
            if (sInstance == null) {
                sInstance = new TempDrawingManager(context);
            }
            return sInstance;
        }
    }

    private TempDrawingManager(Context context) {
        Set<String> records = PreferenceHelper.getStrings(context, "KC_TEMPS");
        if (records != null) {
            for (String e : records) {
                // Each entry has the form uuid;createTs;editTs, as written by syncStorage, for
                // example abc;1000;2000.
                String[] items = e.split(";");
                TempRecord r = TempRecord.create(items[0], items[1], items[2]);
                mTemps.put(r.houseUUID, r);
            }
        }
    }

    void saveTempDrawing(String houseUUID) {
        long now = System.currentTimeMillis();
        // An existing record keeps its createTs and gets a new editTs; a new record gets now for
        // both.
        if (mTemps.containsKey(houseUUID)) {
            mTemps.get(houseUUID).editTs = now;
        } else {
            TempRecord r = TempRecord.create(houseUUID, now, now);
            mTemps.put(houseUUID, r);
        }
    }

    void removeTempDrawing(String houseUUID) {
        // Removing an unknown UUID does nothing.
        mTemps.remove(houseUUID);
    }

    void syncStorage(Context context) {
        final Set<String> records = new ArraySet<>();
        // This chain has no scheduler, so it runs synchronously and records is complete before
        // setStrings.
        Observable.fromIterable(mTemps.values()).map(new Function<TempRecord, String>() {
            @Override
            public String apply(TempRecord e) throws Exception {
                return String.format("%s;%s;%s", e.houseUUID, e.createTs, e.editTs);
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                records.add(o);
            }
        });
        PreferenceHelper.setStrings(context, "KC_TEMPS", records);
    }

    List<TempRecord> getTempDrawings() {
        // Both paths return a new list, empty when nothing is recorded, so callers can change it
        // without touching the map.
        if (mTemps.size() == 0) return new ArrayList<>();
        List<TempRecord> r = new ArrayList<>(mTemps.values());
        Collections.sort(r, TempRecord.COMPARATOR);
        return r;
    }

    @Nullable
    String getLatestEditedDrawing() {
        if (mTemps.size() == 0) return null;
        List<TempRecord> r = new ArrayList<>(mTemps.values());
        Collections.sort(r, TempRecord.COMPARATOR);
        // After the ascending sort, the last element has the largest editTs; for example, edit
        // times 100, 300 and 200 give the record with 300.
        return r.get(r.size() - 1).houseUUID;
    }
}
