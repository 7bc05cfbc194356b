/*
 * A small stand-in for LitePal's model base class, written for this project because the library is
 * not served by Maven. save() writes the model's stored fields (see org.litepal.LitePal) to its
 * class's SQLite table: a new row when the id is unset, else the row with that id, and then puts
 * the row id back into the model's id field.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Field;
import org.litepal.LitePal;

public class LitePalSupport {

  public boolean save() {
    Class<?> c = getClass();
    SQLiteDatabase db = LitePal.tableFor(c);
    String table = '"' + c.getSimpleName() + '"';
    ContentValues values = new ContentValues();
    Field idField = null;
    try {
      for (Field f : LitePal.fields(c)) {
        Object v = f.get(this);
        if (f.getName().equalsIgnoreCase("id")) idField = f;
        else if (v == null) values.putNull(f.getName());
        else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
        else if (v instanceof Float || v instanceof Double) values.put(f.getName(), ((Number) v).doubleValue());
        else if (v instanceof Number) values.put(f.getName(), ((Number) v).longValue());
        else values.put(f.getName(), v.toString());
      }
      Object idValue = idField == null ? null : idField.get(this);
      long id = idValue == null ? 0 : ((Number) idValue).longValue();
      if (id > 0) {
        if (db.update(table, values, "id=?", new String[] {String.valueOf(id)}) > 0) return true;
        values.put("id", id);
      }
      long rowId = db.insert(table, null, values);
      if (rowId == -1) return false;
      if (idField != null) {
        Class<?> t = idField.getType();
        idField.set(this, t == int.class || t == Integer.class ? (Object) (int) rowId : (Object) rowId);
      }
      return true;
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Cannot save " + c.getName(), e);
    }
  }
}
