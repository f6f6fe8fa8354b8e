/*
 * Keeps one process-wide SQLite helper for search history, creating the search_info table with an
 * autoincrement id and text columns for keyword and creation time on first open.
 */
package com.taldavia.timesark.ui.home.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The search history database: one table, search_info, of keywords and when they were searched.
 */
public class SearchHostoryDBHelp extends SQLiteOpenHelper {
    private static SearchHostoryDBHelp instance;

    private SearchHostoryDBHelp(Context context) {
        // Database version 1; onUpgrade does nothing, so raising the version keeps the existing
        // table unchanged.
        super(context, "search_history.db", null, 1);
    }

    public static synchronized SearchHostoryDBHelp getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the singleton from pinning an Activity; the
            // context passed on any later call is ignored.
            instance = new SearchHostoryDBHelp(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table search_info (id integer primary key autoincrement, key_word text, create_time text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
