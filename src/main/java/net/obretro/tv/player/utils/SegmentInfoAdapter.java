/*
 * Keeps a bounded, newest-first list of segment records for a player debug view and feeds it to a
 * RecyclerView. Segments arrive through addSegment, which drops them, replaces the row with an
 * equal spec holder, or pushes a new row on top and evicts the bottom row when the list is full.
 * The row list and the key set are changed together so that membership checks match the rows
 * shown, and each change fires the matching item-level notify call. The seekable flag is read on
 * every add, so changing it affects only segments added afterwards.
 */
package net.obretro.tv.player.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.obretro.tv.R;

public class SegmentInfoAdapter extends RecyclerView.Adapter<SegmentInfoAdapter.ViewHolder> {

    /**
     * Row limit; once it is reached, each new segment pushes out the oldest row, which is the
     * bottom one.
     */
    private final int maxSize;
    private final LayoutInflater inflater;
    private final List<SegmentInfo> segments;
    /**
     * Spec holders of the rows currently held, giving a quick membership test before the linear
     * search in updateSegmentInternal.
     */
    private final Set<SegmentInfo.DataSpecHolder> keys;

    private boolean seekable;

    public SegmentInfoAdapter(Context context, int maxSize) {
        this.maxSize = maxSize;
        this.inflater = LayoutInflater.from(context);
        this.segments = new ArrayList<>();
        this.keys = new HashSet<>();
    }

    public void setSeekable(boolean seekable) {
        this.seekable = seekable;
    }

    public void clear() {
        segments.clear();
        keys.clear();
        notifyDataSetChanged();
    }

    public void addSegment(SegmentInfo segment) {
        // Operation 1 segments are only shown for seekable content.
        if (!seekable && segment.operation() == 1) {
            return;
        }
        // Replacement happens only for seekable content; otherwise a segment with a repeated spec
        // holder is added as a new row.
        if (seekable && keys.contains(segment.getSpecHolder())) {
            updateSegmentInternal(segment);
        } else {
            addSegmentInternal(segment);
        }
    }

    private void updateSegmentInternal(SegmentInfo newSegment) {
        // Only the first row with an equal spec holder is replaced, and only that position is
        // redrawn.
        for (int i = 0; i < segments.size(); i++) {
            SegmentInfo s = segments.get(i);
            if (newSegment.getSpecHolder().equals(s.getSpecHolder())) {
                segments.set(i, newSegment);
                notifyItemChanged(i);
                break;
            }
        }
    }

    private void addSegmentInternal(SegmentInfo segment) {
        // Eviction runs before insertion so the list never grows past maxSize, and the bottom row
        // is the oldest because new rows go to index 0. Example: with maxSize 3 and rows C,B,A,
        // adding D removes A and leaves D,C,B.
        if (segments.size() == maxSize) {
            int lastIndex = segments.size() - 1;
            SegmentInfo.DataSpecHolder key = segments.get(lastIndex).getSpecHolder();
            segments.remove(lastIndex);
            keys.remove(key);
            notifyItemRemoved(lastIndex);
        }
        segments.add(0, segment);
        keys.add(segment.getSpecHolder());
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        return segments.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.layout_player_debug_segment, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(segments.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView operationView;
        private TextView descriptionView;

        public ViewHolder(View itemView) {
            super(itemView);
            operationView = (TextView) itemView.findViewById(R.id.segment_operation);
            descriptionView = (TextView) itemView.findViewById(R.id.segment_description);
        }

        public void bind(SegmentInfo segmentInfo) {
            operationView.setText(segmentInfo.operationString());
            descriptionView.setText(segmentInfo.getDescription());
        }
    }

}
