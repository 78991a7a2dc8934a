// Stand-in for LitePal (not served here): how one entity class maps onto its table, and the SQL run
// on it. Columns are the class's non-static, non-transient fields of a type SQLite holds (numbers,
// booleans, chars and strings), declared in it or in its superclasses below LitePalSupport. Values
// always go in as bound parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TableMapping {
    private static final Map<Class<?>, TableMapping> mappings = new HashMap<>();

    private final String table;
    private final List<Field> fields = new ArrayList<>();
    private final String createSql;

    private TableMapping(Class<?> type) {
        table = type.getSimpleName();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        // CREATE TABLE IF NOT EXISTS leaves an existing table as it is, so a field added to a
        // class later gets no column; LitePal instead alters its tables when the database version
        // in litepal.xml rises.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table)
                .append("\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
        }
        createSql = sql.append(")").toString();
    }

    public static TableMapping of(Class<?> type) {
        TableMapping mapping;
        synchronized (mappings) {
            mapping = mappings.get(type);
            if (mapping == null) {
                mapping = new TableMapping(type);
                mappings.put(type, mapping);
            }
        }
        // The table is made on first use of any class passed in; LitePal creates tables only for
        // the classes listed in the mapping of litepal.xml, when it opens the database.
        LitePal.ensureTable(mapping.table, mapping.createSql);
        return mapping;
    }

    /**
     * Returns null, and so gives no column, for java.util.Date and byte[] fields, which LitePal
     * does store; this stub never writes or reads such fields.
     */
    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof Character) {
            return (Character) value == 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0;
        }
        return false;
    }

    /**
     * The entity's field values; with skipDefaults, fields still at their Java default are left out,
     * except those set by setToDefault.
     */
    ContentValues values(Object entity, boolean skipDefaults) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                Object value = field.get(entity);
                if (skipDefaults && isDefault(value)
                        && !((LitePalSupport) entity).fieldsToSetToDefault.contains(field.getName())) {
                    continue;
                }
                String column = field.getName();
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Character) {
                    values.put(column, value.toString());
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(column, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(column, ((Number) value).longValue());
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static String whereClause(String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return null;
        }
        return conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        if (whereClause(conditions) == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    long insert(ContentValues values) {
        return LitePal.getDatabase().insertOrThrow(table, "id", values);
    }

    int updateById(ContentValues values, long id) {
        return LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)});
    }

    int update(ContentValues values, String[] conditions) {
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(table, values, whereClause(conditions), whereArgs(conditions));
    }

    int deleteById(long id) {
        return LitePal.getDatabase().delete(table, "id = ?", new String[]{String.valueOf(id)});
    }

    int delete(String[] conditions) {
        return LitePal.getDatabase().delete(table, whereClause(conditions), whereArgs(conditions));
    }

    public <T> List<T> query(Class<T> type, String[] conditions, String orderBy, Integer limit, Integer offset) {
        String limitClause = null;
        if (limit != null) {
            limitClause = offset != null ? offset + "," + limit : String.valueOf(limit);
        } else if (offset != null) {
            limitClause = offset + ",-1";
        }
        List<T> rows = new ArrayList<>();
        SQLiteDatabase db = LitePal.getDatabase();
        try (Cursor cursor = db.query(table, null, whereClause(conditions), whereArgs(conditions), null, null,
                orderBy, limitClause)) {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T entity = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        field.set(entity, read(cursor, index, field.getType()));
                    }
                }
                if (entity instanceof LitePalSupport) {
                    ((LitePalSupport) entity).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                }
                rows.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type.getName() + " from its table", e);
        }
        return rows;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        boolean isNull = cursor.isNull(index);
        if (type == int.class) return cursor.getInt(index);
        if (type == long.class) return cursor.getLong(index);
        if (type == short.class) return cursor.getShort(index);
        if (type == byte.class) return (byte) cursor.getInt(index);
        if (type == boolean.class) return cursor.getInt(index) != 0;
        if (type == float.class) return cursor.getFloat(index);
        if (type == double.class) return cursor.getDouble(index);
        if (type == char.class) return isNull || cursor.getString(index).isEmpty() ? '\0' : cursor.getString(index).charAt(0);
        if (isNull) return null;
        if (type == Integer.class) return cursor.getInt(index);
        if (type == Long.class) return cursor.getLong(index);
        if (type == Short.class) return cursor.getShort(index);
        if (type == Byte.class) return (byte) cursor.getInt(index);
        if (type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == Float.class) return cursor.getFloat(index);
        if (type == Double.class) return cursor.getDouble(index);
        if (type == Character.class) return cursor.getString(index).isEmpty() ? null : cursor.getString(index).charAt(0);
        return cursor.getString(index);
    }
}
