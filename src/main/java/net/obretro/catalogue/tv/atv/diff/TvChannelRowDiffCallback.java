package net.obretro.catalogue.tv.atv.diff;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ListRow;

import androidx.leanback.widget.DiffCallback;

import java.util.Objects;

/**
 * Channel group rows are the same row when their header ids match; a row is unchanged when it
 * keeps its title and its (reused) channel adapter.
 */
public class TvChannelRowDiffCallback extends DiffCallback<ListRow> {

    @Override
    public boolean areItemsTheSame(@NonNull ListRow oldItem, @NonNull ListRow newItem) {
        // Compared by id only, so a renamed group is still the same row.
        return oldItem.getHeaderItem().getId() == newItem.getHeaderItem().getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull ListRow oldItem, @NonNull ListRow newItem) {
        // The adapter is compared by reference: a row given a new adapter counts as changed even
        // when its channels are identical.
        return Objects.equals(oldItem.getHeaderItem().getName(), newItem.getHeaderItem().getName())
                && oldItem.getAdapter() == newItem.getAdapter();
    }
}
