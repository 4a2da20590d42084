package com.calrizo.core.db;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Counts the opens of the ad-cache database; the helper is closed when the last one is released.
 */
public final class DbUtils {
    private static int openCount;

    public static synchronized void openDatabase() {
        openCount++;
    }

    public static synchronized void closeDatabase(SQLiteOpenHelper helper) {
        if (openCount > 0 && --openCount == 0) {
            helper.close();
        }
    }
}
