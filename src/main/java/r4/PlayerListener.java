/*
 * Adds pause, resume, stop and per-second position callbacks to the track-lifecycle ones.
 */
package r4;

import t4.JcAudio;

public interface PlayerListener extends u4.TrackListener {
    void onPaused(JcAudio jcAudio);

    void onContinued(JcAudio jcAudio);

    void onStopped(JcAudio jcAudio);

    void onTimeChanged(JcAudio jcAudio);
}
