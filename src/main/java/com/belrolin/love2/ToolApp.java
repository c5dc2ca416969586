/*
 * Two helpers shared by the screens: sendBroadCast sends the implicit "FCM" broadcast carrying the
 * list ["noti"] in its "message" extra, and findViews walks a view tree depth first, styling each
 * TextView from the saved preferences. findViews reads the preferences for every text it meets, so
 * it needs Controller's onCreate to have run, and calling it again after a settings change
 * restyles the views in place.
 */
package com.belrolin.love2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class ToolApp {

    // Asks ActivityHome to recount the unread notifications for its badge.
    public static void sendBroadCast(Context context) {
        ArrayList<String> message = new ArrayList<>();
        message.add("noti");
        context.sendBroadcast(new Intent("FCM").putStringArrayListExtra("message", message));
    }

    // Gives every text under view the saved font, size and day/night colours.
    public static void findViews(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Groups are only recursed into, never styled themselves; views that are neither
                // groups nor texts are skipped.
                findViews(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            String font = Controller.getDataSh(Controller.FONT_APP);
            // An unset font falls back to qassam.ttf; createFromAsset throws if the named file is
            // not in assets/fonts.
            text.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(),
                    "fonts/" + (font.isEmpty() ? "qassam.ttf" : font)));
            // setTextSize(float) takes sp, so the default 20 means 20sp.
            text.setTextSize(Controller.getSizeFont());
            Controller.appStyle(text);
        }
    }
}
