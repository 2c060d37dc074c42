/*
 * Mutes the music stream while a phone call rings or is answered, and brings it back when the line
 * goes idle. onReceive keeps only phone-state broadcasts, maps the state extra to mute or restore,
 * and passes the AudioManager to muteForCall. The static savedVolume is shared by every receiver
 * instance and is the only memory between calls: it holds the level from before the call, or -1
 * when nothing is muted.
 */
package com.jalletor.Remix.Cheb_Bilal_kadim;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.util.Log;

public class CallReceiver extends BroadcastReceiver {

    private static final String TAG = "CallReceiver";

    // مستوى الصوت المحفوظ قبل الكتم (-1 إذا لم يتم الكتم)
    public static int savedVolume = -1;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A bad or unrelated broadcast ends here with no volume change, so savedVolume keeps
        // whatever it held.
        if (intent == null || intent.getAction() == null) {
            Log.w(TAG, "⚠️ Intent أو Action فارغ");
            return;
        }

        // الاستجابة فقط لأحداث حالة الهاتف
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }

        // قد تعيد getSystemService قيمة null
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            Log.e(TAG, "⚠️ AudioManager غير مهيأ!");
            return;
        }

        String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (phoneState == null) {
            Log.e(TAG, "⚠️ لا توجد معلومات عن حالة الهاتف");
            return;
        }

        // Both ringing and off-hook mute, so the usual ringing-then-answered sequence calls
        // muteForCall(true) twice.
        boolean isCallActive = TelephonyManager.EXTRA_STATE_RINGING.equals(phoneState)
                || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(phoneState);

        boolean isCallEnded = TelephonyManager.EXTRA_STATE_IDLE.equals(phoneState);

        if (isCallActive) {
            muteForCall(audioManager, true);
        } else if (isCallEnded) {
            muteForCall(audioManager, false);
        } else {
            Log.w(TAG, "حالة هاتف غير معروفة: " + phoneState);
        }
    }

    /**
     * كتم أو استعادة صوت الموسيقى
     */
    public static void muteForCall(AudioManager audioManager, boolean mute) {
        try {
            if (mute) {
                // Only the first mute of a call stores the level. Example: music is at 9, ringing
                // saves 9 and sets 0; off-hook then reads 0 but keeps 9 because savedVolume is no
                // longer -1.
                if (savedVolume == -1) {
                    savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    Log.d(TAG, "🔊 مستوى الصوت الحالي: " + savedVolume);
                }
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                Log.d(TAG, "🔇 تم كتم الصوت");
            } else {
                if (savedVolume != -1) {
                    // ✅ استعادة الصوت مع الحفاظ على حد أدنى (5)
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // The saved level is clamped to at least 5 and at most the stream maximum.
                    // With a maximum of 15, a saved 2 becomes 5 and a saved 12 stays 12; with a
                    // maximum of 3 the result is 3.
                    int restoredVolume = Math.max(savedVolume, 5);
                    restoredVolume = Math.min(restoredVolume, maxVolume);

                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, restoredVolume, AudioManager.FLAG_SHOW_UI);
                    Log.d(TAG, "🔊 تم استعادة الصوت إلى: " + restoredVolume + "/" + maxVolume);

                    // إعادة تعيين الحالة
                    savedVolume = -1;
                } else {
                    Log.d(TAG, "🔊 لا يوجد كتم سابق للصوت");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "❌ خطأ في التحكم بالصوت: " + e.getMessage());
        }
    }
}
