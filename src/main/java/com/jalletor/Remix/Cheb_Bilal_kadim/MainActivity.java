package com.jalletor.Remix.Cheb_Bilal_kadim;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import callbacks.MainThreadTask;
import callbacks.PlaylistItemClickHandler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.jalletor.Remix.jcplayer.view.JcPlayerView;

import g.k_2;
import g.l_2;

import insets.WindowInsetsHandler;

import java.util.ArrayList;

import r4.c_2;

import t4.a_2;

import u4.f_2;

import ui.AdsInitListener;
import ui.PlaylistAdapter;

/**
 * Main player screen: a banner, a player loaded with a fixed list of tracks, a list view of that
 * playlist, and a phone-call receiver that mutes music during calls.
 */
public class MainActivity extends ComponentActivity implements f_2, c_2 {
    public static final int DEFAULT_VALUE = 0;

    public JcPlayerView playerView;
    public RecyclerView recyclerView;
    public PlaylistAdapter playlistAdapter;
    public final Handler mainHandler;
    public CallReceiver callReceiver;
    public BaseAdView adView;

    public MainActivity() {
        // Bound to the main looper, so tasks posted from any thread run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());

        // تسجيل مزوّد الحالة "androidx:appcompat" ومستمع جاهزية السياق
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new k_2(this));
        addOnContextAvailableListener(new l_2(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View rootView = findViewById(R.id.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsHandler(this));

        MobileAds.initialize(this, new AdsInitListener());

        // إضافة البانر
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.BannerAd));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Width in dp for the adaptive banner, for example 1080 px at density 2.625 gives 411.
        int adWidth = (int) (dm.widthPixels / dm.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        FrameLayout adContainer = findViewById(R.id.banneraduy);
        // Clearing first leaves this banner as the only child of the container.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // إعداد المشغل
        playerView = findViewById(R.id.jcplayer);

        // The order of the adds is the playing order: position i holds "(i+1).mp3", 38 tracks in
        // all.
        ArrayList playlist = new ArrayList<>();

        // قائمة ملفات MP3
        playlist.add(v4.a_2.b("1.mp3"));
        playlist.add(v4.a_2.b("2.mp3"));
        playlist.add(v4.a_2.b("3.mp3"));
        playlist.add(v4.a_2.b("4.mp3"));
        playlist.add(v4.a_2.b("5.mp3"));
        playlist.add(v4.a_2.b("6.mp3"));
        playlist.add(v4.a_2.b("7.mp3"));
        playlist.add(v4.a_2.b("8.mp3"));
        playlist.add(v4.a_2.b("9.mp3"));
        playlist.add(v4.a_2.b("10.mp3"));
        playlist.add(v4.a_2.b("11.mp3"));
        playlist.add(v4.a_2.b("12.mp3"));
        playlist.add(v4.a_2.b("13.mp3"));
        playlist.add(v4.a_2.b("14.mp3"));
        playlist.add(v4.a_2.b("15.mp3"));
        playlist.add(v4.a_2.b("16.mp3"));
        playlist.add(v4.a_2.b("17.mp3"));
        playlist.add(v4.a_2.b("18.mp3"));
        playlist.add(v4.a_2.b("19.mp3"));
        playlist.add(v4.a_2.b("20.mp3"));
        playlist.add(v4.a_2.b("21.mp3"));
        playlist.add(v4.a_2.b("22.mp3"));
        playlist.add(v4.a_2.b("23.mp3"));
        playlist.add(v4.a_2.b("24.mp3"));
        playlist.add(v4.a_2.b("25.mp3"));
        playlist.add(v4.a_2.b("26.mp3"));
        playlist.add(v4.a_2.b("27.mp3"));
        playlist.add(v4.a_2.b("28.mp3"));
        playlist.add(v4.a_2.b("29.mp3"));
        playlist.add(v4.a_2.b("30.mp3"));
        playlist.add(v4.a_2.b("31.mp3"));
        playlist.add(v4.a_2.b("32.mp3"));
        playlist.add(v4.a_2.b("33.mp3"));
        playlist.add(v4.a_2.b("34.mp3"));
        playlist.add(v4.a_2.b("35.mp3"));
        playlist.add(v4.a_2.b("36.mp3"));
        playlist.add(v4.a_2.b("37.mp3"));
        playlist.add(v4.a_2.b("38.mp3"));

        // تهيئة المشغل مع قائمة التشغيل
        playerView.h(playlist, this);

        // إعداد RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        // Must come after playerView.h so the adapter shows the playlist the player holds.
        playlistAdapter = new PlaylistAdapter(playerView.getMyPlaylist());

        // التعامل مع الضغط على عنصر في القائمة
        playlistAdapter.itemClickListener = new PlaylistItemClickHandler(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(playlistAdapter);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Only a SimpleItemAnimator is changed. Any other animator is left as it is.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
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

        // تسجيل جهاز استقبال الاتصالات
        callReceiver = new CallReceiver();
        // Registered in onCreate and removed in onDestroy, so calls are handled only while this
        // activity exists. The call state extra arrives only when READ_PHONE_STATE is granted, so
        // muting depends on the request above.
        IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        registerReceiver(callReceiver, filter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Must stay paired with the registerReceiver in onCreate, because unregistering a receiver
        // that was never registered throws.
        unregisterReceiver(callReceiver);

        playerView.m();
        adView.destroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Below API 26 pausing or stopping the activity does not call playerView.b().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            playerView.b();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            playerView.b();
        }
    }

    // عرض رسالة الخطأ للمستخدم
    @Override
    public final void j(Exception e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    // تنفيذ التحديث على الخيط الرئيسي
    @Override
    public final void e(final a_2 jcAudio) {
        // This callback may arrive off the main thread, so the UI update is posted to mainHandler.
        mainHandler.post(new MainThreadTask(this, 4, jcAudio));
    }

    @Override
    public final void d(a_2 jcAudio) {

    }

    @Override
    public final void c(a_2 jcAudio) {

    }

    @Override
    public final void g(a_2 jcAudio) {

    }

    @Override
    public final void k(a_2 jcAudio) {

    }

    @Override
    public final void l() {

    }

    @Override
    public final void p(a_2 jcAudio) {

    }
}
