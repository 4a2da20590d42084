/*
 * Tests the cache database helper. getInstance keeps one helper and ignores a later version
 * argument. A row put in each of ad_cache_info and cache_table can be counted back. Upgrading from
 * version 1 to 2 leaves both tables present and empty, even when the old file lacked the ad table.
 * The database closes only when release has been called once for each open.
 */
package com.calrizo.db.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.beltedor.countdown.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DatabaseHelperTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    private static long count(SQLiteDatabase db, String table) {
        return DatabaseUtils.queryNumEntries(db, table);
    }

    /**
     * Only two columns are filled, so the others in ad_cache_info must accept null or a default.
     * insert returns -1 on failure instead of throwing, so the later row counts are what catch a
     * failed insert.
     */
    private static void insertAd(SQLiteDatabase db) {
        ContentValues row = new ContentValues();
        row.put("pos_id", "slot-1");
        row.put("material", "{}");
        db.insert("ad_cache_info", null, row);
    }

    @Test
    public void helperCreatesOpensAndReleasesTheCacheDatabase() {
        DatabaseHelper helper = DatabaseHelper.getInstance(context, 1);
        // The second call asks for version 2 but gets the first helper back, so the version given
        // to any call after the first has no effect.
        assertSame(helper, DatabaseHelper.getInstance(context, 2));
        SQLiteDatabase db = helper.openWritable();
        insertAd(db);
        db.execSQL("insert into cache_table (cache_key, cache_value, create_time) values (?, ?, ?)", new Object[]{"k", "v", 1L});
        assertEquals(1, count(db, "ad_cache_info"));
        assertEquals(1, count(db, "cache_table"));
        // One open followed by one release must close the connection.
        helper.release();
        assertFalse(db.isOpen());
    }

    @Test
    public void anUpgradeRecreatesBothTablesEmpty() {
        DatabaseHelper v1 = new DatabaseHelper(context, 1);
        insertAd(v1.openWritable());
        // Version 1 is released before the version 2 helper opens the same file, so the upgrade
        // runs on a closed database.
        v1.release();
        DatabaseHelper v2 = new DatabaseHelper(context, 2);
        // Opening at version 2 over a version 1 file makes SQLite run the upgrade. Zero rows
        // afterwards shows the ad row inserted at version 1 was dropped.
        SQLiteDatabase db = v2.openReadable();
        assertEquals(2, db.getVersion());
        assertEquals(0, count(db, "ad_cache_info"));
        assertEquals(0, count(db, "cache_table"));
        v2.release();
    }

    @Test
    public void anUpgradeFromADatabaseWithoutTheAdTableCreatesIt() {
        // Builds by hand a version 1 file that has only a one-column cache_table, at the database
        // name the helper is expected to use.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("com.calrizo.db"), null);
        old.execSQL("create table cache_table (cache_key text)");
        old.setVersion(1);
        old.close();
        DatabaseHelper helper = new DatabaseHelper(context, 2);
        SQLiteDatabase db = helper.openReadable();
        assertEquals(2, db.getVersion());
        // queryNumEntries throws on a missing table, so a count of 0 shows ad_cache_info was
        // created and is empty.
        assertEquals(0, count(db, "ad_cache_info"));
        helper.release();
    }

    @Test
    public void theDatabaseClosesWithTheLastRelease() {
        DatabaseHelper helper = new DatabaseHelper(context, 1);
        SQLiteDatabase db = helper.openWritable();
        // Two opens need two releases: after the first release the connection returned by
        // openWritable must still be open.
        helper.openReadable();
        helper.release();
        assertTrue(db.isOpen());
        helper.release();
        assertFalse(db.isOpen());
    }
}
