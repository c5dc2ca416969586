/*
 * Keeps notifications in one SQLite table in love2.db, version 1, whose read column holds the text
 * "0" for unread, the default on insert, or "1" for read. getCountNotifications counts rows by
 * that flag, getNotifications returns the texts newest first, and readNotifications turns every
 * unread row into a read one.
 */
package com.belrolin.love2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belrolin.love2.Object.Notifications;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    public DBHelper(Context context) {
        super(context, "love2.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, read TEXT DEFAULT '0')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so stored notifications are lost.
        db.execSQL("DROP TABLE IF EXISTS notifications");
        onCreate(db);
    }

    public int getCountNotifications(Notifications mNotifications) {
        // The caller's object only supplies the flag to match; set it to "0" to count unread rows.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "notifications",
                "read = ?", new String[]{mNotifications.getRead()});
    }

    public ArrayList<Notifications> getNotifications() {
        ArrayList<Notifications> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("notifications", new String[]{"text"},
                null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                Notifications mNotifications = new Notifications();
                mNotifications.setText(c.getString(0));
                list.add(mNotifications);
            }
        }
        return list;
    }

    public void readNotifications() {
        ContentValues values = new ContentValues();
        values.put("read", "1");
        // Only rows still at "0" match, so rows already read are left as they are.
        getWritableDatabase().update("notifications", values, "read = ?", new String[]{"0"});
    }
}
