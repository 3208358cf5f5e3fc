/*
 * Binds an Episode to a card built by CardPresenter, sizing the image from the episode_image_width
 * and episode_image_height dimensions with ph_no_cover as the fallback, then sets the title with
 * marquee scrolling and loads the episode's image URL.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;

import androidx.leanback.widget.Presenter;

import net.obretro.model.Episode;

public class EpisodeCardPresenter extends CardPresenter<Episode> {
    public EpisodeCardPresenter(Context context) {
        super(getDimension(context, R.dimen.episode_image_width),
                getDimension(context, R.dimen.episode_image_height),
                R.drawable.ph_no_cover);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The superclass bind runs before the title and image are set here, so these
        // episode-specific values are written last.
        super.onBindViewHolder(viewHolder, item);

        ImageCardViewEx cardView = (ImageCardViewEx) viewHolder.view;
        Episode episode = (Episode) item;
        cardView.setTitleText(episode.getTitle());
        cardView.setTitleMarqueEnabled();
        loadImage(cardView.getMainImageView(), episode.getImage());
    }
}
