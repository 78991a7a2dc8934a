// Stand-in for LitePal (org.litepal.guolindev:core, not served here): a small ORM over Android's
// SQLite. Each entity class (a subclass of LitePalSupport / DataSupport) has a table named after the
// class, created on first use with one column per non-static field and an "id" key; queries take
// "column = ? and ..." conditions whose values are bound as parameters.
package org.litepal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

public class LitePal {
    /**
     * This stub uses a fixed name, while LitePal reads the database name, version and mapped
     * classes from its litepal.xml.
     */
    private static final String DATABASE_NAME = "litepal.db";

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static SQLiteDatabase database;
    /** Tables known to exist in the open database. */
    private static final Set<String> tables = new HashSet<>();

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        LitePal.context = app != null ? app : context;
        database = null;
        tables.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            tables.clear();
        }
        return database;
    }

    /** Runs the statement that creates a table, once per open database. */
    public static synchronized void ensureTable(String table, String createSql) {
        SQLiteDatabase db = getDatabase();
        if (tables.add(table)) {
            db.execSQL(createSql);
        }
    }
}
