/*
 * Process-wide singleton created lazily by getInstance, which locks MUTEX on every call so only
 * one instance is built; it owns one PrefService created with it and returned unchanged.
 */
package com.prilania.cy.jdlf.data;

/**
 * Application data manage center.
 */
public class DataManager {

    private static final Object MUTEX = new Object();
    private static DataManager sInstance;

    private PrefService mPreferenceService;

    public static DataManager getInstance() {
        synchronized (MUTEX) {
            if (sInstance == null) {
                sInstance = new DataManager();
            }
        }

        return sInstance;
    }

    private DataManager() {
        mPreferenceService = new PrefService();
    }

    public PrefService getPreferenceService() {
        return mPreferenceService;
    }

}
