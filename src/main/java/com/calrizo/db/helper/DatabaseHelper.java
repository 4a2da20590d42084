/*
 * Manages the SQLite file "com.calrizo.db" through a shared SQLiteOpenHelper. It creates both
 * cache tables on first open, and it drops and recreates them when the version changes. Callers
 * obtain the instance with getInstance, then call openReadable or openWritable; each of these
 * calls DbUtils.openDatabase before asking the framework for a connection. release passes the
 * helper to DbUtils.closeDatabase.
 */
package com.calrizo.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calrizo.core.db.DbUtils;
import com.calrizo.db.entity.AdCacheInfo;
import com.calrizo.db.entity.CacheTableSql;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static volatile DatabaseHelper instance = null;

    /**
     * Double-checked locking on a volatile field builds a single instance. The context and version
     * from the first call are kept, so later calls with a different version still get the first
     * instance.
     */
    public static DatabaseHelper getInstance(Context context, int version) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context, version);
                }
            }
        }
        return instance;
    }


    public DatabaseHelper(Context context, int version) {
        super(context, "com.calrizo.db", null, version);
    }

    /**
     * Runs the given statements in one transaction.
     */
    private void executeSql(SQLiteDatabase db, String... sql) {
        // A null or empty statement list returns before any transaction is opened.
        if (sql == null || sql.length <= 0) {
            return;
        }

        try {
            db.beginTransaction();
            for (String statement : sql) {
                db.execSQL(statement);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    public void release() {
        DbUtils.closeDatabase(this);
    }

    /**
     * 获取读db
     */
    public SQLiteDatabase openReadable() {
        DbUtils.openDatabase();
        return super.getReadableDatabase();
    }

    /**
     * 获取写db
     */
    public SQLiteDatabase openWritable() {
        DbUtils.openDatabase();
        return super.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The two tables are created in separate transactions, so a failure creating one does not
        // undo the other.
        executeSql(db, CacheTableSql.createTableSql());
        executeSql(db, AdCacheInfo.createTableSql());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (oldVersion != newVersion) {
            // Any version change drops and recreates both tables in one transaction, discarding
            // cached rows; if any of the four statements fails, all four roll back.
            executeSql(db, CacheTableSql.dropTableSql(), CacheTableSql.createTableSql(), AdCacheInfo.dropTableSql(), AdCacheInfo.createTableSql());
        }
    }


}
