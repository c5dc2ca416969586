// Stand-in for the AppLovin ad SDK, which is not served here: shows an ad as a plain dialog.
package com.applovin.adview;

import android.app.AlertDialog;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    private final Context context;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public boolean isAdReadyToDisplay() {
        return true;
    }

    public void showAndRender(AppLovinAd ad) {
        new AlertDialog.Builder(context).setMessage("إعلان").show();
    }
}
