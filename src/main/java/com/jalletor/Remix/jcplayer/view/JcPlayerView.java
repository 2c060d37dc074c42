/*
 * Plays a list of asset tracks through one MediaPlayer at a time, behind play/pause, previous and
 * next buttons, a title and an elapsed-time label. initPlaylist must run first, since every path
 * reads playlist, listener and current. Only playAudio creates players, and it releases the old
 * one first; toggling, stepping and completion all route through it. Each change is reported to
 * the PlayerListener, and while a track plays a self-reposting ticker updates the time every
 * second.
 */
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

import r4.PlayerListener;
import t4.JcAudio;

public class JcPlayerView extends LinearLayout {
    private final TextView title;
    private final TextView time;
    private final Button play;
    /**
     * Held in a field so that removeCallbacks gets the same Runnable instance that postDelayed
     * queued; a fresh method reference made at each call would not match it.
     */
    private final Runnable ticker = this::tick;
    private ArrayList<JcAudio> playlist;
    private PlayerListener listener;
    private JcAudio current;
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

    /**
     * Needs a non-empty list, because get(0) throws on an empty one. It only selects and titles
     * the first track; nothing plays until togglePlay or playAudio runs.
     */
    public final void initPlaylist(ArrayList<JcAudio> playlist, PlayerListener listener) {
        this.playlist = playlist;
        this.listener = listener;
        current = playlist.get(0);
        title.setText(current.title);
    }

    public final ArrayList<JcAudio> getMyPlaylist() {
        return playlist;
    }

    public final void playAudio(JcAudio track) {
        release();
        current = track;
        title.setText(track.title);
        // The descriptor may be closed once setDataSource returns, so closing it at the end of
        // this block leaves playback running.
        try (AssetFileDescriptor fd = getContext().getAssets().openFd(track.asset)) {
            player = new MediaPlayer();
            player.setOnCompletionListener(mp -> {
                listener.onCompleted();
                step(1);
            });
            // Returning true marks the error as handled, so MediaPlayer does not then call the
            // completion listener and skip to the next track.
            player.setOnErrorListener((mp, what, extra) -> {
                listener.onError(new Exception("Cannot play " + track.title + ": error " + what));
                return true;
            });
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            listener.onPrepared(track);
            player.start();
            listener.onPlaying(track);
        } catch (IOException e) {
            release();
            listener.onError(e);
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
            listener.onPaused(current);
        } else {
            player.start();
            listener.onContinued(current);
        }
        showState();
    }

    private void step(int delta) {
        int size = playlist.size();
        // Adding size keeps the index non-negative before the modulo. With 38 tracks, -1 from
        // index 0 gives (0 - 1 + 38) % 38 = 37, the last track. An empty playlist throws
        // ArithmeticException here.
        playAudio(playlist.get((playlist.indexOf(current) + delta + size) % size));
    }

    private void showState() {
        boolean playing = player != null && player.isPlaying();
        play.setText(playing ? "Pause" : "Play");
        // Cancels any queued tick before perhaps starting one, so repeated calls never leave two
        // tick chains running.
        removeCallbacks(ticker);
        if (playing) {
            tick();
        }
    }

    private void tick() {
        // formatElapsedTime takes seconds, so a position of 65400 ms becomes 65 s and is shown as
        // 01:05.
        time.setText(DateUtils.formatElapsedTime(player.getCurrentPosition() / DateUtils.SECOND_IN_MILLIS));
        listener.onTimeChanged(current);
        postDelayed(ticker, DateUtils.SECOND_IN_MILLIS);
    }

    public final void createNotification() {
        if (player == null) {
            return;
        }
        // Only called from API 26 on.
        notifications().createNotificationChannel(new NotificationChannel("player", "Player", NotificationManager.IMPORTANCE_LOW));
        notifications().notify(1, new Notification.Builder(getContext(), "player").setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(current.title).build());
    }

    public final void kill() {
        if (player != null) {
            listener.onStopped(current);
        }
        release();
        notifications().cancel(1);
    }

    private NotificationManager notifications() {
        return (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void release() {
        // The ticker is removed before the player is released, so tick never reads a released or
        // null player.
        removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
