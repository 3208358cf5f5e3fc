/*
 * Card presenter for Episode items: the base CardPresenter gets its image width and height from
 * dimension resources and a no-cover placeholder, and bind sets the title, turns on its marquee
 * and loads the episode image.
 */
package net.obretro.tv.video.ui;

import android.content.Context;

import net.obretro.model2.Episode;
import net.obretro.tv.R;
import net.obretro.tv.presenters.CardPresenter;
import net.obretro.tv.views.ImageCardViewEx;

public class EpisodeCardPresenter extends CardPresenter<Episode> {

    public EpisodeCardPresenter(Context context) {
        super(context, getDimension(context, R.dimen.episode_image_width),
                getDimension(context, R.dimen.episode_image_height), R.drawable.ph_no_cover);
    }

    @Override
    protected void bind(ImageCardViewEx cardView, Episode item) {
        cardView.setTitleText(item.getTitle());
        cardView.setTitleMarqueEnabled();
        loadImage(cardView.getMainImageView(), item.getImage());
    }
}
