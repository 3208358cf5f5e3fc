/*
 * Gives each RecyclerView item left and right offsets taken from a SpacingProvider, with top and
 * bottom left at zero. The provider is asked by adapter position, so spacing can differ by column.
 */
package net.obretro.core.presenters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private SpacingProvider provider;

    public HorizontalSpacingItemDecoration(SpacingProvider provider) {
        this.provider = provider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets are looked up by the item's adapter position, not by its child index in the
        // parent.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(provider.getStartSpacing(position), 0, provider.getEndSpacing(position), 0);
    }


    public interface SpacingProvider {

        int getStartSpacing(int position);
        int getEndSpacing(int position);
    }
}
