// Stand-in for LitePal 1.x: opens the app's SQLite database ("litepal.db") that DataSupport
// records are stored in; tables are made on first use from each record class's fields.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {
    private static SQLiteOpenHelper sHelper;

    public static void initialize(Context context) {
        LitePalApplication.sContext = context.getApplicationContext();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            sHelper = new SQLiteOpenHelper(LitePalApplication.sContext, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }
}
