/*
 * Lists tracks as plain TextView rows, tints the row of the playing track, and reports row taps as
 * adapter positions to itemClickListener, which must be set before any row is tapped.
 */
package ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import t4.JcAudio;

public final class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<JcAudio> tracks;
    /**
     * Null until the first markPlaying call; rows are compared against it by reference.
     */
    private JcAudio playing;
    public OnItemClickListener itemClickListener;

    public PlaylistAdapter(List<JcAudio> tracks) {
        this.tracks = tracks;
    }

    // Refreshes the rows of the track and of the one that played before.
    public void markPlaying(JcAudio track) {
        // On the first call playing is null, so indexOf gives -1 for a list without nulls, and
        // only the new row is refreshed.
        int previous = tracks.indexOf(playing);
        playing = track;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(tracks.indexOf(track));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        row.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(tracks.get(position).title);
        // Zero clears the tint, because a recycled row may still carry it from an earlier track.
        row.setBackgroundColor(tracks.get(position) == playing ? 0xFFB3E5FC : 0);
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }
}
