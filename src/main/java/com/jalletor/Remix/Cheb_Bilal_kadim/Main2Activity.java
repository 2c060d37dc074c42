/*
 * Sets up a menu screen. It asks for phone-state permission (and notification permission on
 * Android 13+), wires six buttons to MenuClickListener instances, shows an adaptive banner, starts
 * an interstitial load and finally requests consent information. The banner view is kept in a
 * field so onDestroy can release it. consentInformation is assigned in requestConsent, while
 * nothing in this class assigns interstitialAd.
 */
package com.jalletor.Remix.Cheb_Bilal_kadim;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import k0.ConsentFailureListener;
import k0.l1_2;

import l3.c_2;
import l3.u0_2;
import l3.y0_2;

import o4.b_2;

import ui.ConsentUpdateListener;
import ui.InterstitialLoadCallback;
import ui.MenuClickListener;

/**
 * Menu screen with six buttons, a banner, an interstitial and a consent request.
 */
public class Main2Activity extends Activity {
    public AdView bannerView;
    public InterstitialAd interstitialAd;
    public u0_2 consentInformation;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // طلب إذن الهاتف
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // 101 is the only request code that onRequestPermissionsResult handles, so refusing
            // notifications (102) shows no message.
            // Asked together: a second request made while one is open is cancelled.
            ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS}
                    : new String[]{Manifest.permission.READ_PHONE_STATE}, 101);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // طلب إذن الإشعارات للأندرويد 13+
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 102);
            }
        }

        MobileAds.initialize(this);

        // أزرار الواجهة الرئيسية
        findViewById(R.id.login).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.rateus).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.share).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(R.id.moreapps).setOnClickListener(new MenuClickListener(this, 3));
        findViewById(R.id.exit).setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.privacypolicy).setOnClickListener(new MenuClickListener(this, 5));

        // إعداد الإعلان البانر
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.BannerAd));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The width is converted to density-independent pixels and truncated: 1080 px at density
        // 2.75 gives 392.72, so 392 is passed to the adaptive size.
        int adWidth = (int) (dm.widthPixels / dm.density);
        bannerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
        FrameLayout adContainer = findViewById(R.id.banneraduy);
        // Clearing the container first leaves this banner as its only child, whatever the layout
        // put there.
        adContainer.removeAllViews();
        adContainer.addView(bannerView);

        // إعداد الإعلان البيني
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // The load result goes to InterstitialLoadCallback, which receives this activity; onCreate
        // itself never stores the ad.
        InterstitialAd.load(this,
                getString(R.string.InterstitialAd),
                interstitialAdRequest,
                new InterstitialLoadCallback(this));

        requestConsent();
    }

    public final void requestConsent() {
        // A fresh parameter object is built on each call, so repeated calls do not share settings.
        b_2 parameters = new b_2();
        parameters.a = false;
        parameters.b = null;
        parameters.c = null;

        // Each call replaces consentInformation with the object fetched from c_2.c(this).l.
        consentInformation = (u0_2) c_2.c(this).l.zza();
        ConsentUpdateListener successListener = new ConsentUpdateListener(this);
        ConsentFailureListener failureListener = new ConsentFailureListener(8);
        // consentInformation.e is written while holding consentInformation.d, so other code that
        // locks the same object sees the change.
        synchronized (consentInformation.d) {
            consentInformation.e = true;
        }
        // The request is handed to the executor requester.c, so requestConsent returns at once.
        // The success and failure listeners travel inside the task instead of being called here.
        y0_2 requester = consentInformation.b;
        // تنفيذ الطلب على منفذ الخلفية
        l1_2 task = new l1_2(requester, this, parameters, successListener, failureListener);
        requester.c.execute(task);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 101) {
            // Both arrays sent with code 101 list READ_PHONE_STATE first, so index 0 holds its
            // result. An empty array, as from an interrupted request, counts as a refusal. A
            // refused notification permission inside the same request is not looked at.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // إبلاغ المستخدم إذا رفض الإذن
                Toast.makeText(this, R.string.phone_state_permission_required, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // bannerView is null only if onCreate never reached its assignment. The banner is
        // destroyed before super.onDestroy().
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }
}
