/*
 * Turns a tapped playlist row into playback. The row position indexes the player view's playlist,
 * so adapter rows must stay in the playlist's order.
 */
package callbacks;

import com.jalletor.Remix.Cheb_Bilal_kadim.MainActivity;

import ui.PlaylistAdapter;

public final class PlaylistItemClickHandler implements PlaylistAdapter.OnItemClickListener {
    public final MainActivity activity;

    public PlaylistItemClickHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.playerView.playAudio(activity.playerView.getMyPlaylist().get(position));
    }
}
