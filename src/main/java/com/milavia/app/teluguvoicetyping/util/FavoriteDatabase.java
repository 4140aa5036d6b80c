/*
 * Stores favorites as rows of the favorites table in favorites.db, schema version 1.
 * SQLiteOpenHelper opens the file on the first readable or writable database call and runs
 * onCreate only when the file is new. Rows are added one at a time by addFavorite and read back
 * all together by getFavorites.
 */
package com.milavia.app.teluguvoicetyping.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Saved favorites: each row holds two texts and their language tags.
 */
public class FavoriteDatabase extends SQLiteOpenHelper {

    public FavoriteDatabase(Context context) {
        super(context, "favorites.db", null, 1);
    }

    //region ***** Methods *****

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These column names are the keys addFavorite writes and that readers of getFavorites must
        // use. _id is assigned on each insert.
        db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " strlang1 TEXT, strlang2 TEXT, taglang1 TEXT, taglang2 TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //region > getFavorites
    public Cursor getFavorites() {
        // Returns all columns of every row with no filter or sort. The caller owns the cursor and
        // must close it.
        return getReadableDatabase().query("favorites", null, null, null, null, null, null);
    }
    //endregion

    //region > addFavorite
    public void addFavorite(String strLang1, String strLang2, String tagLang1, String tagLang2) {
        ContentValues values = new ContentValues();
        values.put("strlang1", strLang1);
        values.put("strlang2", strLang2);
        values.put("taglang1", tagLang1);
        values.put("taglang2", tagLang2);
        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing.
        getWritableDatabase().insert("favorites", null, values);
    }
    //endregion

    //endregion
}
