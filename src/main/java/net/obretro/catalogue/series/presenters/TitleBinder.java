/*
 * Fills a season title row with its title and a pluralised episode count.
 */
package net.obretro.catalogue.series.presenters;

import android.content.res.Resources;

import net.obretro.catalogue.series.R;
import net.obretro.catalogue.series.items.TitleItem;

public class TitleBinder {

    public void bind(TitleViewHolder holder, TitleItem item) {
        Resources res = holder.itemView.getResources();

        holder.setTitle(item.getTitle());

        int episodesCount = item.getEpisodeCount();
        // The count both picks the plural form and serves as the format argument, so counts of 1
        // and 3 can select different wordings.
        holder.setEpisodes(res.getQuantityString(
                R.plurals.episodes, episodesCount, episodesCount)
        );
    }
}
