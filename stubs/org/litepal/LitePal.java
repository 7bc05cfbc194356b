/*
 * A small stand-in for the LitePal ORM, written for this project because the library is not served
 * by Maven. It keeps one real SQLite table per model class (named after the class's simple name),
 * with a column for each declared non-static, non-transient field of a plain type and an
 * "id INTEGER PRIMARY KEY AUTOINCREMENT" column. Tables are created the first time a class is used.
 * Only the calls this app makes are provided; values always go to SQLite as parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LitePal {
  private static final List<Class<?>> TYPES = Arrays.<Class<?>>asList(int.class, Integer.class,
      long.class, Long.class, float.class, Float.class, double.class, Double.class,
      boolean.class, Boolean.class, String.class);
  private static final Set<Class<?>> created = new HashSet<>();
  private static SQLiteDatabase db;

  public static synchronized void initialize(Context context) {
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    // The database file name is fixed here, whereas LitePal takes it from the dbname in
    // litepal.xml.
    db = app.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    created.clear();
  }

  /** The stored fields of a model class (the id field included). Used by LitePalSupport too. */
  public static List<Field> fields(Class<?> c) {
    List<Field> out = new ArrayList<>();
    for (Field f : c.getDeclaredFields()) {
      int m = f.getModifiers();
      // Fields of any other type, such as short, char or java.util.Date, are skipped and never
      // stored, whereas LitePal maps those types to columns.
      if (Modifier.isStatic(m) || Modifier.isTransient(m) || !TYPES.contains(f.getType())) continue;
      f.setAccessible(true);
      out.add(f);
    }
    return out;
  }

  /** Opens the database for a model class, creating its table on first use. */
  public static synchronized SQLiteDatabase tableFor(Class<?> c) {
    if (db == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
    if (created.add(c)) {
      StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
          .append(c.getSimpleName()).append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
      for (Field f : fields(c)) {
        if (f.getName().equalsIgnoreCase("id")) continue;
        Class<?> t = f.getType();
        String type = t == String.class ? "TEXT"
            : t == float.class || t == Float.class || t == double.class || t == Double.class ? "REAL" : "INTEGER";
        sql.append(", \"").append(f.getName()).append("\" ").append(type);
      }
      // An existing table is never altered, so a field added to the class later gets no column,
      // whereas LitePal adds columns when the version in litepal.xml is raised.
      db.execSQL(sql.append(")").toString());
    }
    return db;
  }

  public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
    if (ids == null || ids.length == 0) return read(modelClass, null, null, null);
    String[] args = new String[ids.length];
    StringBuilder in = new StringBuilder("id IN (");
    for (int i = 0; i < ids.length; i++) {
      args[i] = String.valueOf(ids[i]);
      in.append(i == 0 ? "?" : ",?");
    }
    return read(modelClass, in.append(")").toString(), args, null);
  }

  public static <T> T findFirst(Class<T> modelClass) {
    List<T> rows = read(modelClass, null, null, "1");
    return rows.isEmpty() ? null : rows.get(0);
  }

  public static Query where(String... conditions) {
    return new Query(conditions);
  }

  public static int update(Class<?> modelClass, ContentValues values, long id) {
    return tableFor(modelClass).update('"' + modelClass.getSimpleName() + '"', values, "id=?",
        new String[] {String.valueOf(id)});
  }

  public static int delete(Class<?> modelClass, long id) {
    return tableFor(modelClass).delete('"' + modelClass.getSimpleName() + '"', "id=?",
        new String[] {String.valueOf(id)});
  }

  static <T> List<T> read(Class<T> c, String where, String[] args, String limit) {
    Map<String, Field> byName = new HashMap<>();
    for (Field f : fields(c)) byName.put(f.getName().toLowerCase(), f);
    List<T> out = new ArrayList<>();
    try (Cursor cur = tableFor(c).query('"' + c.getSimpleName() + '"', null, where, args, null, null, "id", limit)) {
      Constructor<T> make = c.getDeclaredConstructor();
      make.setAccessible(true);
      while (cur.moveToNext()) {
        T row = make.newInstance();
        for (int i = 0; i < cur.getColumnCount(); i++) {
          Field f = byName.get(cur.getColumnName(i).toLowerCase());
          if (f != null) set(row, f, cur, i);
        }
        out.add(row);
      }
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Cannot read " + c.getName(), e);
    }
    return out;
  }

  private static void set(Object row, Field f, Cursor cur, int i) throws IllegalAccessException {
    Class<?> t = f.getType();
    if (cur.isNull(i)) {
      if (!t.isPrimitive()) f.set(row, null);
    } else if (t == int.class || t == Integer.class) f.set(row, cur.getInt(i));
    else if (t == long.class || t == Long.class) f.set(row, cur.getLong(i));
    else if (t == float.class || t == Float.class) f.set(row, cur.getFloat(i));
    else if (t == double.class || t == Double.class) f.set(row, cur.getDouble(i));
    else if (t == boolean.class || t == Boolean.class) f.set(row, cur.getInt(i) != 0);
    else f.set(row, cur.getString(i));
  }

  /** The query returned by {@link #where}: conditions[0] is the clause, the rest its arguments. */
  public static final class Query {
    private final String clause;
    private final String[] args;

    Query(String[] conditions) {
      clause = conditions.length == 0 ? null : conditions[0];
      args = conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public <T> List<T> find(Class<T> modelClass) {
      return read(modelClass, clause, args, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
      String sql = "SELECT SUM(\"" + columnName + "\") FROM \"" + modelClass.getSimpleName() + '"'
          + (clause == null ? "" : " WHERE " + clause);
      try (Cursor cur = tableFor(modelClass).rawQuery(sql, args)) {
        cur.moveToFirst();
        Object v;
        if (columnType == int.class || columnType == Integer.class) v = (int) cur.getLong(0);
        else if (columnType == long.class || columnType == Long.class) v = cur.getLong(0);
        else if (columnType == float.class || columnType == Float.class) v = (float) cur.getDouble(0);
        else v = cur.getDouble(0);
        return (T) v;
      }
    }
  }
}
