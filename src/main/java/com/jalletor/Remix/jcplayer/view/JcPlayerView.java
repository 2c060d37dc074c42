package com.jalletor.Remix.jcplayer.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletor.Remix.Cheb_Bilal_kadim.R;

import java.io.IOException;
import java.util.ArrayList;

import r4.c_2;
import t4.a_2;

public class JcPlayerView extends LinearLayout {
    private final TextView title;
    private final TextView time;
    private final Button play;
    private final Runnable ticker = this::tick;
    private ArrayList<a_2> playlist;
    private c_2 listener;
    private a_2 current;
    MediaPlayer player;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.jc_player, this);
        title = findViewById(R.id.title);
        time = findViewById(R.id.time);
        play = findViewById(R.id.play);
        play.setOnClickListener(v -> togglePlay());
        findViewById(R.id.previous).setOnClickListener(v -> step(-1));
        findViewById(R.id.next).setOnClickListener(v -> step(1));
    }

    public final void h(ArrayList<a_2> playlist, c_2 listener) {
        this.playlist = playlist;
        this.listener = listener;
        current = playlist.get(0);
        title.setText(current.title);
    }

    public final ArrayList<a_2> getMyPlaylist() {
        return playlist;
    }

    public final void playAudio(a_2 track) {
        release();
        current = track;
        title.setText(track.title);
        try (AssetFileDescriptor fd = getContext().getAssets().openFd(track.asset)) {
            player = new MediaPlayer();
            player.setOnCompletionListener(mp -> {
                listener.l();
                step(1);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                listener.j(new Exception("Cannot play " + track.title + ": error " + what));
                return true;
            });
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            listener.d(track);
            player.start();
            listener.e(track);
        } catch (IOException e) {
            release();
            listener.j(e);
        }
        showState();
    }

    private void togglePlay() {
        if (player == null) {
            playAudio(current);
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            listener.c(current);
        } else {
            player.start();
            listener.g(current);
        }
        showState();
    }

    private void step(int delta) {
        int size = playlist.size();
        playAudio(playlist.get((playlist.indexOf(current) + delta + size) % size));
    }

    private void showState() {
        boolean playing = player != null && player.isPlaying();
        play.setText(playing ? "Pause" : "Play");
        removeCallbacks(ticker);
        if (playing) {
            tick();
        }
    }

    private void tick() {
        time.setText(DateUtils.formatElapsedTime(player.getCurrentPosition() / DateUtils.SECOND_IN_MILLIS));
        listener.p(current);
        postDelayed(ticker, DateUtils.SECOND_IN_MILLIS);
    }

    public final void b() {
        if (player == null) {
            return;
        }
        // Only called from API 26 on.
        notifications().createNotificationChannel(new NotificationChannel("player", "Player", NotificationManager.IMPORTANCE_LOW));
        notifications().notify(1, new Notification.Builder(getContext(), "player").setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(current.title).build());
    }

    public final void m() {
        if (player != null) {
            listener.k(current);
        }
        release();
        notifications().cancel(1);
    }

    private NotificationManager notifications() {
        return (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void release() {
        removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
