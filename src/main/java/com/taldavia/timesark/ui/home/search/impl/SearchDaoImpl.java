/*
 * Stores search keywords with their creation time in the search_info table, through a shared
 * database helper. Each method opens the database, runs one parameterised statement or query, and
 * closes the database before it returns, so no connection is held between calls. getSearchs
 * returns the keywords ordered by create_time, newest first, and isExists reports whether any row
 * matches a keyword.
 */
package com.taldavia.timesark.ui.home.search.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldavia.timesark.ui.home.search.SearchHostoryDBHelp;
import com.taldavia.timesark.ui.home.search.dao.SearchDao;

import java.util.ArrayList;
import java.util.List;

public class SearchDaoImpl implements SearchDao {

  private final SearchHostoryDBHelp dbHelper;

  public SearchDaoImpl(Context context) {
    dbHelper = SearchHostoryDBHelp.getInstance(context);
  }

  @Override
  public void insertSearch(String query, String time) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    String sql = "insert into search_info ( key_word, create_time) "
        + "values (?,?)";
    // Values are bound as arguments, so quotes inside a keyword are stored as typed and do not
    // change the statement.
    db.execSQL(sql, new Object[] { query, time});
    db.close();
  }

  @Override
  public void updateSearch(String query, String time) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    String sql = "update search_info set create_time = ? where key_word = ?";
    // Arguments follow the placeholder order: time fills create_time and the keyword fills the
    // where clause, so every row with that keyword gets the new time.
    db.execSQL(sql, new Object[] {time, query});
    db.close();
  }

  @Override
  public void deleteSearch(String query) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    String sql = "delete from search_info where key_word = ?";
    db.execSQL(sql, new Object[] {query});
    db.close();
  }

  @Override
  public void deleteAll() {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    String sql = "delete from search_info";
    db.execSQL(sql);
    db.close();
  }

  @Override
  public List<String> getSearchs() {
    SQLiteDatabase db = dbHelper.getReadableDatabase();
    // Newest-first order depends on how SQLite compares the stored create_time values.
    String sql = "select * from search_info order by create_time desc";
    Cursor cursor = db.rawQuery(sql, null);
    List<String> keys = new ArrayList<String>();
    while (cursor.moveToNext()) {
      // The column index is looked up by name, so the value read stays key_word even if the
      // table's column order changes.
      keys.add(cursor.getString(cursor.getColumnIndex("key_word")));
    }
    cursor.close();
    db.close();
    return keys;
  }

  @Override
  public boolean isExists(String query) {
    SQLiteDatabase db = dbHelper.getReadableDatabase();
    String sql = "select * from search_info where key_word = ? ";
    Cursor cursor = db.rawQuery(sql, new String[] {query});
    boolean exists = false;
    // Any matching row makes the result true; an empty cursor leaves it false.
    while (cursor.moveToNext()) {
      exists = true;
    }
    cursor.close();
    db.close();
    return exists;
  }
}
