/*
 * Draws a horizontal divider across the top edge of each visible list item whose adapter position
 * starts a new day, as AtvEpgArrayAdapter.startsNewDay decides. The colour and stroke width are
 * read from resources once, in the constructor, and the same Paint is reused on every draw pass.
 */
package net.obretro.player.epg.atv.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.obretro.player.epg.atv.R;

/**
 * Draws a line above the first program of each day.
 */
public class EpgSectionDividerDecoration extends RecyclerView.ItemDecoration {

    private final AtvEpgArrayAdapter adapter;
    private final Paint paint = new Paint();

    public EpgSectionDividerDecoration(Context context, AtvEpgArrayAdapter adapter) {
        this.adapter = adapter;
        paint.setColor(ContextCompat.getColor(context, R.color.player_epg_atv__divider));
        paint.setStrokeWidth(context.getResources().getDimension(R.dimen.player_epg_atv__divider_height));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children with no adapter position (NO_POSITION) are skipped, so startsNewDay is only
            // ever asked about a real index.
            if (position != RecyclerView.NO_POSITION && adapter.startsNewDay(position)) {
                float y = child.getTop();
                canvas.drawLine(child.getLeft(), y, child.getRight(), y, paint);
            }
        }
    }
}
