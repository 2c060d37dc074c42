/*
 * Plays a fixed list of 38 bundled MP3 assets in a player view, lists them in a RecyclerView and
 * shows an adaptive banner. onCreate builds the list and hands it to the player, then builds the
 * adapter from the player's getMyPlaylist() rather than from the local list. A CallReceiver
 * registered for phone-state broadcasts mutes music during calls for as long as the activity
 * lives. onDestroy unregisters it, kills the player and destroys the banner. Player events arrive
 * through TrackListener and PlayerListener, but only onPlaying and onError act on them.
 */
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

import g.AppCompatContextListener;
import g.AppCompatStateProvider;

import insets.WindowInsetsHandler;

import java.util.ArrayList;

import r4.PlayerListener;

import t4.JcAudio;

import u4.TrackListener;

import ui.AdsInitListener;
import ui.PlaylistAdapter;

import v4.AssetAudio;

public class MainActivity extends ComponentActivity implements TrackListener, PlayerListener {
    public static final int DEFAULT_VALUE = 0;

    public JcPlayerView playerView;
    public RecyclerView recyclerView;
    public PlaylistAdapter playlistAdapter;
    public final Handler mainHandler;
    public CallReceiver callReceiver;
    public BaseAdView adView;

    public MainActivity() {
        // The handler is bound to the main looper, so posted tasks run on the UI thread whatever
        // thread posts them.
        mainHandler = new Handler(Looper.getMainLooper());

        // تسجيل مزوّد الحالة "androidx:appcompat" ومستمع جاهزية السياق
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addOnContextAvailableListener(new AppCompatContextListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate so the window lays out behind the system bars from
        // the start; the insets then go to WindowInsetsHandler on the root view.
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
        // The width is converted to dp and truncated: 720 px at density 2.0 gives 360.
        int adWidth = (int) (dm.widthPixels / dm.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        FrameLayout adContainer = findViewById(R.id.banneraduy);
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // إعداد المشغل
        playerView = findViewById(R.id.jcplayer);

        // A raw list holding AssetAudio entries 1.mp3 to 38.mp3 in list order. Adding a track
        // means adding a line here and its asset file.
        ArrayList playlist = new ArrayList<>();

        // قائمة ملفات MP3
        playlist.add(AssetAudio.of("1.mp3"));
        playlist.add(AssetAudio.of("2.mp3"));
        playlist.add(AssetAudio.of("3.mp3"));
        playlist.add(AssetAudio.of("4.mp3"));
        playlist.add(AssetAudio.of("5.mp3"));
        playlist.add(AssetAudio.of("6.mp3"));
        playlist.add(AssetAudio.of("7.mp3"));
        playlist.add(AssetAudio.of("8.mp3"));
        playlist.add(AssetAudio.of("9.mp3"));
        playlist.add(AssetAudio.of("10.mp3"));
        playlist.add(AssetAudio.of("11.mp3"));
        playlist.add(AssetAudio.of("12.mp3"));
        playlist.add(AssetAudio.of("13.mp3"));
        playlist.add(AssetAudio.of("14.mp3"));
        playlist.add(AssetAudio.of("15.mp3"));
        playlist.add(AssetAudio.of("16.mp3"));
        playlist.add(AssetAudio.of("17.mp3"));
        playlist.add(AssetAudio.of("18.mp3"));
        playlist.add(AssetAudio.of("19.mp3"));
        playlist.add(AssetAudio.of("20.mp3"));
        playlist.add(AssetAudio.of("21.mp3"));
        playlist.add(AssetAudio.of("22.mp3"));
        playlist.add(AssetAudio.of("23.mp3"));
        playlist.add(AssetAudio.of("24.mp3"));
        playlist.add(AssetAudio.of("25.mp3"));
        playlist.add(AssetAudio.of("26.mp3"));
        playlist.add(AssetAudio.of("27.mp3"));
        playlist.add(AssetAudio.of("28.mp3"));
        playlist.add(AssetAudio.of("29.mp3"));
        playlist.add(AssetAudio.of("30.mp3"));
        playlist.add(AssetAudio.of("31.mp3"));
        playlist.add(AssetAudio.of("32.mp3"));
        playlist.add(AssetAudio.of("33.mp3"));
        playlist.add(AssetAudio.of("34.mp3"));
        playlist.add(AssetAudio.of("35.mp3"));
        playlist.add(AssetAudio.of("36.mp3"));
        playlist.add(AssetAudio.of("37.mp3"));
        playlist.add(AssetAudio.of("38.mp3"));

        // تهيئة المشغل مع قائمة التشغيل
        playerView.initPlaylist(playlist, this);

        // إعداد RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter reads getMyPlaylist(), so this line must stay after initPlaylist.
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

        // This activity does not override onRequestPermissionsResult, so a refusal here shows no
        // message.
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
        IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        // The receiver is registered at runtime, so CallReceiver.onReceive gets broadcasts only
        // between this call and unregisterReceiver in onDestroy.
        registerReceiver(callReceiver, filter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each of these three fields was assigned in onCreate and is released after
        // super.onDestroy().
        unregisterReceiver(callReceiver);

        playerView.kill();
        adView.destroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Below API 26 pausing or stopping the activity does not call playerView.createNotification().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            playerView.createNotification();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause runs before onStop, so on API 26+ a pause followed by a stop calls
        // createNotification twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            playerView.createNotification();
        }
    }

    // عرض رسالة الخطأ للمستخدم
    @Override
    public final void onError(Exception e) {
        // The exception's message is shown as a long toast; no retry or recovery happens here.
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    // تنفيذ التحديث على الخيط الرئيسي
    @Override
    public final void onPlaying(final JcAudio jcAudio) {
        // The task gets this activity, the number 4 and the track, and runs on the main looper
        // through mainHandler.
        mainHandler.post(new MainThreadTask(this, 4, jcAudio));
    }

    /**
     * These callbacks have empty bodies, so preparing, pausing, continuing, stopping, completing
     * and time updates cause no action in this activity.
     */
    @Override
    public final void onPrepared(JcAudio jcAudio) {

    }

    @Override
    public final void onPaused(JcAudio jcAudio) {

    }

    @Override
    public final void onContinued(JcAudio jcAudio) {

    }

    @Override
    public final void onStopped(JcAudio jcAudio) {

    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onTimeChanged(JcAudio jcAudio) {

    }
}
