/*
 * Robolectric tests that drive both screens. Each test gets fresh Main2Activity and MainActivity
 * instances brought up through setup. A test then clicks views and idles the main looper so that
 * posted work runs. It checks intents, toasts, logs, notifications, music volume, and the player's
 * title and button text. Ad loading and consent requests deliver their results as main-looper
 * posts or as tasks on a single-thread executor, and the tests wait on those before checking.
 */
package com.jalletor.Remix.jcplayer.view;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.media.AudioManager.STREAM_MUSIC;
import static android.os.Looper.getMainLooper;
import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdView;
import com.jalletor.Remix.Cheb_Bilal_kadim.Main2Activity;
import com.jalletor.Remix.Cheb_Bilal_kadim.MainActivity;
import com.jalletor.Remix.Cheb_Bilal_kadim.R;

import java.time.Duration;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    {
        // Comes before the field initializers, so it runs first, and every MediaPlayer built
        // during activity setup sees a 1000 ms track with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private final Main2Activity menu = Robolectric.buildActivity(Main2Activity.class).setup().get();
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity player = controller.get();
    private final AudioManager audio = player.getSystemService(AudioManager.class);

    /**
     * Clicks a menu button and returns the intent the menu started next, or null if it started
     * none.
     */
    private Intent started(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Idles the main looper so that work posted by the click runs, then returns the title and the
     * play button text, such as "1 Pause".
     */
    private String click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
        return ((TextView) player.findViewById(R.id.title)).getText() + " " + ((TextView) player.findViewById(R.id.play)).getText();
    }

    private String click(int id) {
        return click(player.findViewById(id));
    }

    @Test
    public void menuOpensFromLauncherWithBannerAndScreensAskPermissions() {
        assertEquals(menu.getComponentName(), menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName()).getComponent());
        assertSame(menu.bannerView, ((FrameLayout) menu.findViewById(R.id.banneraduy)).getChildAt(0));
        for (Activity screen : new Activity[] {menu, player}) {
            assertArrayEquals(new String[] {READ_PHONE_STATE, POST_NOTIFICATIONS}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        }
    }

    @Test
    public void menuLoadsInterstitialAndConsent() throws Exception {
        // Cleared first so that the assertion shows requestConsent sets e.
        menu.consentInformation.e = false;
        menu.requestConsent();
        assertTrue(menu.consentInformation.e);
        ((ExecutorService) menu.consentInformation.b.c).submit(() -> { }).get();
        shadowOf(getMainLooper()).idle();
        assertNotNull(menu.interstitialAd);
        assertEquals("Consent information is up to date", ShadowLog.getLogsForTag("ConsentInfo").get(0).msg);
    }

    @Test
    public void menuButtonsDoTheirActions() {
        String store = "details?id=" + menu.getPackageName();
        assertEquals(MainActivity.class.getName(), started(R.id.login).getComponent().getClassName());
        assertEquals("market://" + store, started(R.id.rateus).getDataString());
        // The chooser wraps the share intent in EXTRA_INTENT.
        Intent share = started(R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertEquals(menu.getString(R.string.more_apps_url), started(R.id.moreapps).getDataString());
        assertEquals(menu.getString(R.string.privacy_policy_url), started(R.id.privacypolicy).getDataString());
        // Exit starts nothing, so the check is that the menu is finishing.
        menu.findViewById(R.id.exit).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void menuShowsMessageUnlessPhonePermissionGranted() {
        // The results are granted {0}, denied {-1} and empty, as from a cancelled request; only a
        // single grant shows no toast. Resetting the toasts keeps an earlier toast from counting.
        for (int[] results : new int[][] {{0}, {-1}, {}}) {
            ShadowToast.reset();
            menu.onRequestPermissionsResult(101, new String[] {READ_PHONE_STATE}, results);
            assertEquals(results.length == 1 && results[0] == 0 ? null
                    : menu.getString(R.string.phone_state_permission_required), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void playerOpensWithBannerPlaylistAndInsetPadding() {
        assertTrue(((FrameLayout) player.findViewById(R.id.banneraduy)).getChildAt(0) instanceof AdView);
        assertEquals(38, player.recyclerView.getAdapter().getItemCount());
        View root = player.findViewById(R.id.activity_main);
        // System bars of 24 at the top and 48 at the bottom are expected to reach the root as
        // padding.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(48, root.getPaddingBottom());
    }

    @Test
    public void playerControlsPlayPauseAndChangeTracks() {
        // With no player, play loads track 1; next and previous then move one step each.
        assertEquals("1 Pause", click(R.id.play));
        assertEquals("2 Pause", click(R.id.next));
        assertEquals("1 Pause", click(R.id.previous));
        // Previous from the first track wraps to the last, the 38th.
        assertEquals("38 Pause", click(R.id.previous));
        // Waiting 1100 ms passes the end of the 1000 ms track, so completion steps from 38 around
        // to track 1 and starts it; the next play click pauses it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("1 Play", click(R.id.play));
    }

    @Test
    public void tappedRowPlaysAndIsMarked() {
        // The third row holds track 3. Tapping it plays that track, and the row keeps the playing
        // tint.
        assertEquals("3 Pause", click(player.recyclerView.getChildAt(2)));
        assertEquals(0xFFB3E5FC, ((ColorDrawable) player.recyclerView.getChildAt(2).getBackground()).getColor());
    }

    @Test
    public void playerErrorsShowToast() {
        click(R.id.play);
        // Raises error 1 on the live player, which the screen is expected to show as a toast
        // naming the track.
        shadowOf(player.playerView.player).invokeErrorListener(1, 0);
        assertEquals("Cannot play 1: error 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pausingShowsNotificationAndDestroyingReleasesPlayer() {
        NotificationManager notifications = player.getSystemService(NotificationManager.class);
        click(R.id.play);
        // Kept here because release sets the view's field to null.
        MediaPlayer mediaPlayer = player.playerView.player;
        controller.pause();
        assertEquals("1", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        controller.stop().destroy();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // END is the state a released MediaPlayer ends in.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    @Test
    public void callsMuteMusicAndIdleRestoresIt() {
        audio.setStreamVolume(STREAM_MUSIC, 2, 0);
        // Music starts at 2. A missing state leaves it unchanged, an off-hook call after ringing
        // mutes it, and idle then sets 5, not the earlier 2.
        assertEquals(2, call(null));
        call(EXTRA_STATE_RINGING);
        assertEquals(0, call(EXTRA_STATE_OFFHOOK));
        assertEquals(5, call(EXTRA_STATE_IDLE));
        // With the maximum lowered to 3, idle gives 3.
        shadowOf(audio).setStreamMaxVolume(3);
        call(EXTRA_STATE_RINGING);
        assertEquals(3, call(EXTRA_STATE_IDLE));
    }

    private int call(String state) {
        // A null state still sends the extra, with a null value.
        player.sendBroadcast(new Intent(ACTION_PHONE_STATE_CHANGED).putExtra(EXTRA_STATE, state));
        shadowOf(getMainLooper()).idle();
        return audio.getStreamVolume(STREAM_MUSIC);
    }
}
