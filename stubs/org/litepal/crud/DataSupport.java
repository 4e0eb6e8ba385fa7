// Stand-in for LitePal 1.x: a record whose non-static fields are the columns of a table named
// after its class, stored in LitePal's SQLite database with values passed as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static SQLiteDatabase table(Class<?> type) {
        SQLiteDatabase db = LitePal.getDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            Class<?> t = field.getType();
            sql.append(", ").append(field.getName()).append(t == String.class ? " TEXT"
                    : t == float.class || t == double.class ? " REAL" : " INTEGER");
            Column column = field.getAnnotation(Column.class);
            if (column != null && column.unique()) {
                sql.append(" UNIQUE");
            }
            if (column != null && !column.defaultValue().isEmpty()) {
                sql.append(" DEFAULT '").append(column.defaultValue().replace("'", "''")).append("'");
            }
        }
        // A table made earlier keeps its old columns here, because the statement only creates
        // missing tables, whereas LitePal alters its tables when the version in litepal.xml is
        // raised.
        db.execSQL(sql.append(")").toString());
        return db;
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return table(modelClass).update(modelClass.getSimpleName(), values,
                conditions.length > 0 ? conditions[0] : null, args(conditions));
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value != null) {
                    values.put(field.getName(), value instanceof Boolean ? ((Boolean) value ? "1" : "0") : value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Unlike LitePal, the new row's id is not written back into the record, so saving the same
     * object again inserts another row instead of updating it.
     */
    public boolean save() {
        return table(getClass()).insert(getClass().getSimpleName(), null, values()) != -1;
    }

    public boolean saveOrUpdate(String... conditions) {
        SQLiteDatabase db = table(getClass());
        if (conditions.length > 0) {
            try (Cursor cursor = db.query(getClass().getSimpleName(), new String[]{"id"},
                    conditions[0], args(conditions), null, null, null)) {
                if (cursor.moveToFirst()) {
                    return db.update(getClass().getSimpleName(), values(), conditions[0], args(conditions)) > 0;
                }
            }
        }
        return save();
    }
}
