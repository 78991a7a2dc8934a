// Stand-in for LitePal (not served here): the older entity base class, with the static API for
// querying, deleting and saving many entities at once.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

import java.util.Collection;
import java.util.List;

public class DataSupport extends LitePalSupport {

    public static FluentQuery where(String... conditions) {
        return LitePal.where(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().order("id").find(modelClass);
    }

    /** Deletes the rows the conditions match, all rows when there are none; the count deleted. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return TableMapping.of(modelClass).delete(conditions);
    }

    /** Saves every entity, all or none. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = LitePal.getDatabase();
        db.beginTransaction();
        try {
            for (T entity : collection) {
                entity.saveThrows();
            }
            db.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }
}
