/*
 * Holds app-wide state in static fields that onCreate fills when the process starts: the
 * preferences file and the DBHelper. Every static read or write goes through that one preferences
 * file, so these methods work only after the application's onCreate has run. Font, size and
 * day/night style are kept as strings under the key constants.
 */
package com.belrolin.love2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class Controller extends Application {
    public static final String FONT_APP = "FONT_APP";
    public static final String FONT_SIZE = "FONT_SIZE";
    public static final String STYLE_APP = "STYLE_APP";
    private static final String PREFS = "love2";
    public static DBHelper db;
    private static SharedPreferences mSharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        mSharedPreferences = getSharedPreferences(PREFS, MODE_PRIVATE);
        db = new DBHelper(this);
    }

    public static void saveDataSh(Context context, String key, String value) {
        // apply changes the in-memory value at once and writes to disk later, so a getDataSh right
        // after sees the new value.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    // Never null: an unset key reads as "".
    public static String getDataSh(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public static int getSizeFont() {
        String size = getDataSh(FONT_SIZE);
        // An unset size gives 20 and a saved "30" gives 30; text that is not a whole number makes
        // parseInt throw NumberFormatException.
        return size.isEmpty() ? 20 : Integer.parseInt(size);
    }

    public static String getStyleApp() {
        return getDataSh(STYLE_APP);
    }

    // Night mode ("dark") gives white text on black, day mode black text on white: a text view
    // takes the text colour, any other view the background.
    public static void appStyle(View view) {
        boolean dark = getStyleApp().equals("dark");
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(dark ? Color.WHITE : Color.BLACK);
        } else {
            view.setBackgroundColor(dark ? Color.BLACK : Color.WHITE);
        }
    }
}
