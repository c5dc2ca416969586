/*
 * Runs the main reading screen. onCreate registers an "FCM" broadcast receiver and wires the
 * toolbar. If the package name check passes, it then shows FragPart and starts loading a banner ad
 * and an interstitial ad. The badge in the toolbar opens FragmentNotifications on the back stack,
 * and the settings container starts ActivitySetting. A broadcast that carries "noti" recounts
 * notifications in the database and updates the badge. The interstitial runs in order: adsFull
 * fills loadedAd, loadFullAds creates the dialog, and showFullads shows the ad once and clears it.
 */
package com.belrolin.love2.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.belrolin.love2.Controller;
import com.belrolin.love2.Dialog.Dialog_font;
import com.belrolin.love2.Fragment.FragDetails;
import com.belrolin.love2.Fragment.FragPart;
import com.belrolin.love2.Fragment.FragmentNotifications;
import com.belrolin.love2.Object.Notifications;
import com.belrolin.love2.R;
import com.belrolin.love2.ToolApp;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class ActivityHome extends AppCompatActivity implements View.OnClickListener, FragDetails.OnFragPartListener, FragmentNotifications.OnFragPartListener1, AppLovinAdLoadListener {
    Toolbar toolbar;
    public TextView toolbar_title;
    /**
     * Nothing in this class assigns part, so FragPart.newInstance receives whatever it holds at
     * creation, which is null by default.
     */
    String part;
    FragmentTransaction trans;
    LinearLayout llContainerSetting, llAds;
    LinearLayout llRootHome;
    /**
     * This is public and static, so other classes can read it. onCreate resets it to false on
     * every creation of this activity.
     */
    public static boolean SHOWADS;//مثيل ثابت لمعرفة هل الاعلان معروض ام لا
    /**
     * This is public and static. onCreate resets it to 0, and no code in this class changes it
     * afterward.
     */
    public static int visitDet;// التحكم بمشاهدة الاعلان
    AVLoadingIndicatorView imgLoading;
    TextView badgeAssign;
    RelativeLayout rlContainerBadeg;
    Dialog_font mdialog_font;

    AppLovinAdView adView;
    AppLovinInterstitialAdDialog interstitialAd;
    private AppLovinAd loadedAd;
    String pack = "co";
    String pack2 = "m.iy";
    String pack3 = "ad.lov";
    String pack4 = "e2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        SHOWADS = false;//اول مرة الاعلان غير معروض
        visitDet = 0;

        // The receiver is registered here and unregistered in onDestroy. It stays active for the
        // whole lifetime of the activity, including when onCreate returns early below.
        registerReceiver(mMessageReceiver, new IntentFilter("FCM"));

        init();
        // This must follow init, because init is where the toolbar field is found.
        setSupportActionBar(toolbar);

        // Stop here when running under a different package name
        if (!"com.google.firebase".equals(pack + pack2 + pack3 + pack4)) {
            // The four pack pieces join to "com.belrolin.love2", this app's package. Under any other
            // package name onCreate ends here: the receiver and toolbar are already set up, but no
            // fragment is shown and no ads load.
            if (!getPackageName().equals(pack + pack2 + pack3 + pack4)) {
                return;
            }
        }

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = FragPart.newInstance(part);
        trans = fm.beginTransaction();
        if (fragment != null) {
            // The fragment replaces the holder without a back stack entry, so Back from the part
            // screen leaves the activity. The "PART" tag lets getFragmentByTag find it.
            trans.replace(R.id.fragmentHolder, fragment, "PART");
            trans.commit();
        }
        adsBanner();
        adsFull();

    }

    public void adsFull() {
        AppLovinAdLoadListener listener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                Log.e("TEST", "Full Received");
                // Both the ad and the dialog built in loadFullAds are needed by showFullads.
                // Because the dialog is created right after loadedAd is set, interstitialAd is
                // non-null whenever loadedAd is.
                loadedAd = ad;
                loadFullAds();

            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.e("TEST", "Full failed");
            }
        };
        AppLovinSdk.getInstance(this).getAdService().loadNextAdForZoneId(getString(R.string.applovin_full_id), listener);
    }

    public void loadFullAds() {
        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
    }

    /**
     * This returns true only when a loaded ad was shown. Clearing loadedAd means each ad plays at
     * most once, and adsFull must run again before another one can show.
     */
    public boolean showFullads() {
        Log.e("TEST", "showFullads");
        boolean returnValue = false;
        if (loadedAd != null) {
            Log.e("TEST", "showFullads" + interstitialAd.isAdReadyToDisplay());
            interstitialAd.showAndRender(loadedAd);
            loadedAd = null;
            returnValue = true;
        }
        return returnValue;


    }

    public void adsBanner() {
        adView.loadNextAd();
        // The activity itself is the banner listener. adReceived reveals the ad view,
        // failedToReceiveAd hides it, and both hide the loading spinner.
        adView.setAdLoadListener(this);

    }

    public void init() {
        toolbar = findViewById(R.id.toolbar);
        imgLoading = findViewById(R.id.imgLoading);
        llAds = findViewById(R.id.llAds);
        toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setTextColor(Color.WHITE);

        llContainerSetting = toolbar.findViewById(R.id.llContainerSetting);
        llContainerSetting.setOnClickListener(this);

        badgeAssign = toolbar.findViewById(R.id.badgeAssign);
        rlContainerBadeg = toolbar.findViewById(R.id.rlContainerBadeg);
        rlContainerBadeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragmentHolder);
                // The notifications screen opens only when it is not already in the holder.
                // Repeated badge taps therefore do not stack copies on the back stack.
                if (!(current instanceof FragmentNotifications)) {
                    callFragmentNotification();
                }
            }
        });
        adView = findViewById(R.id.ad_view);
        mdialog_font = new Dialog_font(this);
        llRootHome = findViewById(R.id.llRootHome);
    }


    /**
     * The tags used in this class are "PART" and "NOTIFICATIONS".
     */
    public Fragment getFragmentByTag(String myTag) {
        return getSupportFragmentManager().findFragmentByTag(myTag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llContainerSetting:
                startActivity(new Intent(getApplicationContext(), ActivitySetting.class));
                break;
        }

    }

    @Override
    public void setTitle(String title) {
        toolbar_title.setText(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
        ToolApp.sendBroadCast(this);
        // appStyle runs first and white is set after it, so white is the last colour applied to
        // the title, whatever appStyle sets.
        Controller.appStyle(toolbar_title);
        toolbar_title.setTextColor(Color.WHITE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
    }

    public void callFragmentNotification() {
        Fragment frag = FragmentNotifications.newInstance("", "");
        trans = getSupportFragmentManager().beginTransaction();
        if (frag != null) {
            trans.replace(R.id.fragmentHolder, frag, "NOTIFICATIONS");
            // Adding to the back stack lets Back return to the previous fragment in the holder.
            trans.addToBackStack("NOTIFICATIONS");
            trans.commit();
        }


    }

    // Handler for "FCM" broadcasts; refreshes the notification badge.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            ArrayList<String> extra = intent.getStringArrayListExtra("message");
            // Only entries equal to "noti" trigger a recount, and each matching entry triggers
            // one.
            for (String ex : extra) {
                if (ex.equals("noti")) {
                    chkNotification();
                }

            }


        }
    };

    public void chkNotification() {
        Notifications mNotifications = new Notifications();
        // The read value of "0" is the filter for the count. For example, a count of 3 shows "3"
        // on the badge, and a count of 0 hides the badge.
        mNotifications.setRead("0");
        int countNotifications = Controller.db.getCountNotifications(mNotifications);
        if (countNotifications > 0) {
            badgeAssign.setText("" + countNotifications);
            badgeAssign.setVisibility(View.VISIBLE);
        } else {
            badgeAssign.setVisibility(View.GONE);
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        adView.setVisibility(View.VISIBLE);
        imgLoading.setVisibility(View.GONE);

    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        adView.setVisibility(View.GONE);
        imgLoading.setVisibility(View.GONE);
    }
}
