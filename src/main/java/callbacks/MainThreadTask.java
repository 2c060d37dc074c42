/*
 * Runnable that, when which is 4, marks track as playing in the activity's playlist adapter so
 * that its row gets the playing tint; any other which makes run do nothing.
 */
package callbacks;

import com.jalletor.Remix.Cheb_Bilal_kadim.MainActivity;

import t4.JcAudio;

public final class MainThreadTask implements Runnable {
    public final MainActivity activity;
    public final int which;
    public final JcAudio track;

    public MainThreadTask(MainActivity activity, int which, JcAudio track) {
        this.activity = activity;
        this.which = which;
        this.track = track;
    }

    @Override
    public void run() {
        if (which == 4) {
            activity.playlistAdapter.markPlaying(track);
        }
    }
}
