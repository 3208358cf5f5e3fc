package net.obretro.catalogue.tv.atv.diff;

import androidx.annotation.NonNull;
import androidx.leanback.widget.DiffCallback;

import java.util.Objects;

import net.obretro.model.TvChannel;

/**
 * Channel cards are the same item when their ids match (TvChannel.equals), and unchanged when
 * title, images, availability and favorite state match too.
 */
public class TvChannelDiffCallback extends DiffCallback<TvChannel> {

    @Override
    public boolean areItemsTheSame(@NonNull TvChannel oldItem, @NonNull TvChannel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull TvChannel oldItem, @NonNull TvChannel newItem) {
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getImage(), newItem.getImage())
                && Objects.equals(oldItem.getColorImage(), newItem.getColorImage())
                && oldItem.isAvailable() == newItem.isAvailable()
                && oldItem.isFavorite() == newItem.isFavorite();
    }
}
