package net.obretro.catalogue.atv.iwatch.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import net.obretro.catalogue.atv.R;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.core.catalogue.presenters.atv.VideoCardView;

/**
 * Video cards of an I-watch row plus its trailing "watch all" card, drawn in the same card view: the I-watch
 * fragment takes a clicked video's view for an ImageCardViewEx.
 */
public class IWatchVideoItemPresenter extends VideoCardPresenter {

    public IWatchVideoItemPresenter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Every item other than a stub card takes the plain video card binding.
        if (!(item instanceof TextStubCard)) {
            super.onBindViewHolder(viewHolder, item);
            return;
        }
        // The view is shared with video items, so each stub bind resets the size, cover, texts and
        // badge that an earlier video bind may have set.
        VideoCardView cardView = (VideoCardView) viewHolder.view;
        Context context = cardView.getContext();
        cardView.setMainImageDimensions(getDimension(context, R.dimen.video_image_width), getDimension(context, R.dimen.video_image_height));
        cardView.getMainImageView().setBackgroundResource(R.drawable.ph_no_cover);
        cardView.setTitleText(((TextStubCard) item).getTitle());
        // the row shows a card's image alone: the word goes where a video's badge goes
        cardView.getExtrasTextView().setText(((TextStubCard) item).getText());
        cardView.getExtrasTextView().setTextColor(Color.WHITE);
        cardView.getExclusiveBadgeView().setVisibility(View.GONE);
    }
}
