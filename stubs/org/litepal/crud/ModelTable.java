// Part of the stand-in for LitePal (served by no registry here); not a LitePal API class.
// The table of one model class: name = lower-cased simple class name; columns = the model's
// non-static fields of a supported type (numbers, boolean, char, String; collections and other
// types are skipped), named by the lower-cased field name; "id" (or "_id") is the row id.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelTable {

    private static final Map<Class<?>, ModelTable> TABLES = new ConcurrentHashMap<>();

    final Class<?> modelClass;
    final String name;
    /** The model's id field, or null when it has none. */
    final Field idField;
    final List<Field> fields = new ArrayList<>();
    final List<String> columns = new ArrayList<>();

    static ModelTable of(Class<?> modelClass) {
        ModelTable table = TABLES.get(modelClass);
        if (table == null) {
            table = new ModelTable(modelClass);
            TABLES.put(modelClass, table);
        }
        return table;
    }

    private ModelTable(Class<?> modelClass) {
        if (!DataSupport.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException(modelClass.getName() + " does not extend DataSupport");
        }
        this.modelClass = modelClass;
        this.name = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        Field id = null;
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || field.isSynthetic() || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                String column = field.getName().toLowerCase(Locale.ROOT);
                if (column.equals("id") || column.equals("_id")) {
                    if (id == null) {
                        id = field;
                    }
                    continue;
                }
                fields.add(field);
                columns.add(column);
            }
        }
        this.idField = id;
    }

    /**
     * LitePal also stores java.util.Date fields and byte[] fields as columns, but this stub
     * returns null for both, so such fields get no column, are never written, and are never read
     * back.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "integer";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "real";
        }
        return null;
    }

    String createSql() {
        StringBuilder sql = new StringBuilder("create table if not exists ").append(name)
                .append(" (id integer primary key autoincrement");
        for (int i = 0; i < fields.size(); i++) {
            sql.append(", ").append(columns.get(i)).append(' ').append(sqlType(fields.get(i).getType()));
        }
        return sql.append(')').toString();
    }

    Object newInstance() {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        }
    }

    static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The column values of the model. With defaults non-null, only the fields whose value differs
     * from the one in the default instance.
     */
    ContentValues values(Object model, Object defaults) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            Object value = get(field, model);
            if (defaults != null) {
                Object defaultValue = get(field, defaults);
                if (value == null ? defaultValue == null : value.equals(defaultValue)) {
                    continue;
                }
            }
            String column = columns.get(i);
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Character) {
                values.put(column, value.toString());
            } else if (value instanceof Double || value instanceof Float) {
                values.put(column, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(column, ((Number) value).longValue());
            } else {
                values.put(column, (String) value);
            }
        }
        return values;
    }

    /** Puts the row id into the model's id field (int or long). */
    void setId(Object model, long id) {
        if (idField != null) {
            set(idField, model, id);
        }
    }

    /** A new instance filled from the cursor's current row. */
    Object fromCursor(Cursor cursor) {
        Object model = newInstance();
        for (int i = 0; i < fields.size(); i++) {
            int index = cursor.getColumnIndex(columns.get(i));
            if (index < 0) {
                continue;
            }
            Field field = fields.get(i);
            Class<?> type = field.getType();
            if (cursor.isNull(index)) {
                if (!type.isPrimitive()) {
                    set(field, model, null);
                }
            } else if (type == String.class) {
                set(field, model, cursor.getString(index));
            } else if (type == char.class || type == Character.class) {
                String s = cursor.getString(index);
                if (!s.isEmpty()) {
                    set(field, model, s.charAt(0));
                }
            } else if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
                set(field, model, cursor.getDouble(index));
            } else {
                set(field, model, cursor.getLong(index));
            }
        }
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        setId(model, id);
        ((DataSupport) model).baseObjId = id;
        return model;
    }

    /** Sets a field, converting the stored number or text to the field's type. */
    private static void set(Field field, Object model, Object value) {
        Class<?> type = field.getType();
        Object converted = value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) {
                converted = n.intValue();
            } else if (type == long.class || type == Long.class) {
                converted = n.longValue();
            } else if (type == short.class || type == Short.class) {
                converted = n.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                converted = n.byteValue();
            } else if (type == boolean.class || type == Boolean.class) {
                converted = n.longValue() != 0;
            } else if (type == float.class || type == Float.class) {
                converted = n.floatValue();
            } else if (type == double.class || type == Double.class) {
                converted = n.doubleValue();
            }
        }
        try {
            field.set(model, converted);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
