/*
 * Builds the choice list anew on each show_dialog call from the file names AssetManager reports
 * for the fonts folder. A tap wraps the name at that index in a Font for the callback; nothing is
 * saved here.
 */
package com.belrolin.love2.Dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.belrolin.love2.Object.Font;

import java.io.IOException;

// Lists the fonts in assets/fonts and hands the picked one to the callback.
public class Dialog_font {
    Context mContext;

    public Dialog_font(Context mContext) {
        this.mContext = mContext;
    }

    public void show_dialog(final Callback callback) {
        final String[] fonts;
        try {
            fonts = mContext.getAssets().list("fonts");
        } catch (IOException e) {
            // A failing asset listing is rethrown unchecked, so no dialog is shown.
            throw new IllegalStateException(e);
        }
        new AlertDialog.Builder(mContext)
                .setItems(fonts, (dialog, which) -> callback.onSuccess(new Font(fonts[which])))
                .show();
    }

    public interface Callback {
        void onSuccess(Font mFont);
    }
}
