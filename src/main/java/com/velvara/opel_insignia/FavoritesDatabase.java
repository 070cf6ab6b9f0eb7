/*
 * Stores favorites as title and uri rows in one SQLite table named entry. Callers share a single
 * helper obtained from getInstance. Each read or write opens the database through SQLiteOpenHelper
 * on the calling thread, and each query closes its cursor before returning. Any schema version
 * change, up or down, drops the table and rebuilds it empty.
 */
package com.velvara.opel_insignia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoritesDatabase extends SQLiteOpenHelper {

    private static FavoritesDatabase instance;

    public FavoritesDatabase(Context context) {
        super(context, "favorites.db", null, 1);
    }

    /**
     * Every call after the first returns the same helper, and the helper keeps the context from
     * the first call.
     */
    public static FavoritesDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new FavoritesDatabase(context);
        }
        return instance;
    }

    /**
     * Rows come back newest first because _id is an INTEGER PRIMARY KEY, which SQLite fills with a
     * rising rowid when none is given. An empty table gives an empty list.
     */
    public List<Favorite> getFavorites() {
        List<Favorite> favorites = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(
                "entry",
                new String[]{"_id", "title", "uri"},
                null, null, null, null,
                "_id DESC");

        if (cursor.moveToFirst()) {
            do {
                String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                String uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
                favorites.add(new Favorite(title, uri));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return favorites;
    }

    /**
     * There is no uniqueness check, so adding the same uri twice stores two rows.
     */
    public void addFavorite(Favorite favorite) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("title", favorite.title);
        values.put("uri", favorite.uri);

        db.insert("entry", null, values);
    }

    public void removeFavorite(String uri) {
        SQLiteDatabase db = getWritableDatabase();
        // Every row with exactly this uri is removed.
        db.delete("entry", "uri = ?", new String[]{ uri });
    }

    /**
     * Returns true when at least one row has this uri. Only the presence of a first row is
     * checked, so the sort order does not change the answer.
     */
    public boolean isFavorite(String uri) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(
                "entry",
                new String[]{"_id", "uri"},
                "uri = ?", new String[]{uri},
                null, null,
                "_id DESC");
        boolean result = cursor.moveToFirst();
        cursor.close();
        return result;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE entry (" +
            "_id INTEGER PRIMARY KEY," +
            "title TEXT," +
            "uri TEXT)";
        db.execSQL(sql);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Stored favorites are thrown away here rather than migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String dropSql = "DROP TABLE IF EXISTS entry";
        db.execSQL(dropSql);
        onCreate(db);
    }

    public static class Favorite {
        public String title;
        public String uri;

        public Favorite(String title, String uri) {
            this.title = title;
            this.uri = uri;
        }
    }
}
