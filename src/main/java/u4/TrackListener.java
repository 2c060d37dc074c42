/*
 * Track lifecycle callbacks, fired in the order prepared, playing, then completed; onCompleted
 * carries no track.
 */
package u4;

import t4.JcAudio;

public interface TrackListener {
    void onPrepared(JcAudio jcAudio);

    void onPlaying(JcAudio jcAudio);

    void onCompleted();

    void onError(Exception e);
}
