// Stand-in for LitePal's org.litepal.crud.DataSupport (LitePal is served by no registry here).
// A small own replacement, SQLite-backed, with only the members the app calls: save(),
// update(long), findAll(Class), where(String...), delete(Class, long), count(Class).
// assets/litepal.xml gives the database name (<dbname value=...>), its version and the mapped
// model classes (<list><mapping class=.../></list>); each model has its own table (see ModelTable),
// created when missing.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.LitePalApplication;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {

    /** Id of the row this object was saved to or loaded from; 0 while it has none. */
    long baseObjId;

    private static SQLiteOpenHelper sHelper;
    private static final Set<String> sCreatedTables = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Inserts this object as a new row (and puts the new row id into its id field), or, when it
     * was saved or loaded before, writes all its fields to that row.
     */
    public boolean save() {
        ModelTable table = ModelTable.of(getClass());
        SQLiteDatabase db = database(table);
        ContentValues values = table.values(this, null);
        if (baseObjId > 0) {
            db.update(table.name, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            return true;
        }
        long rowId = db.insert(table.name, null, values);
        if (rowId == -1) {
            return false;
        }
        baseObjId = rowId;
        table.setId(this, rowId);
        return true;
    }

    /**
     * Updates the row with the given id with the fields of this object whose value differs from
     * the one in a newly constructed instance. Returns the number of rows changed.
     */
    public int update(long id) {
        ModelTable table = ModelTable.of(getClass());
        ContentValues values = table.values(this, table.newInstance());
        if (values.size() == 0) {
            return 0;
        }
        return update(getClass(), values, id);
    }

    /** Writes the given column values into the row with the given id; returns the number of rows changed. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        ModelTable table = ModelTable.of(modelClass);
        return database(table).update(table.name, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Every row of the model's table, as new instances. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /** conditions[0] is a where clause with ? placeholders, the rest are its arguments. */
    public static ClusterQuery where(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return new ClusterQuery(null, null);
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return new ClusterQuery(conditions[0], args.length == 0 ? null : args);
    }

    /** Deletes the row with the given id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        ModelTable table = ModelTable.of(modelClass);
        return database(table).delete(table.name, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int count(Class<?> modelClass) {
        ModelTable table = ModelTable.of(modelClass);
        return (int) DatabaseUtils.queryNumEntries(database(table), table.name);
    }

    static <T> List<T> query(Class<T> modelClass, String where, String[] args, String limit) {
        ModelTable table = ModelTable.of(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = database(table).query(table.name, null, where, args, null, null, null, limit);
        try {
            while (cursor.moveToNext()) {
                result.add(modelClass.cast(table.fromCursor(cursor)));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** Called by LitePalApplication.initialize: the next access opens the database anew. */
    public static synchronized void resetDatabase() {
        if (sHelper != null) {
            sHelper.close();
            sHelper = null;
        }
        sCreatedTables.clear();
    }

    private static SQLiteDatabase database(ModelTable table) {
        SQLiteDatabase db;
        synchronized (DataSupport.class) {
            if (sHelper == null) {
                sHelper = openHelper(LitePalApplication.getContext());
            }
            db = sHelper.getWritableDatabase();
        }
        if (!sCreatedTables.contains(table.name)) {
            db.execSQL(table.createSql());
            sCreatedTables.add(table.name);
        }
        return db;
    }

    /** Reads assets/litepal.xml and makes the helper that creates the mapped tables. */
    private static SQLiteOpenHelper openHelper(Context context) {
        String dbName = null;
        int version = 1;
        final List<String> mappings = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("dbname".equals(tag)) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(tag)) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(tag)) {
                    mappings.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (dbName == null || dbName.trim().isEmpty()) {
            throw new IllegalStateException("assets/litepal.xml names no dbname");
        }
        dbName = dbName.trim();
        if (!dbName.endsWith(".db")) {
            dbName = dbName + ".db";
        }
        return new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db, mappings);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db, mappings);
            }
        };
    }

    private static void createTables(SQLiteDatabase db, List<String> mappings) {
        for (String className : mappings) {
            try {
                db.execSQL(ModelTable.of(Class.forName(className.trim())).createSql());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
            }
        }
    }
}
