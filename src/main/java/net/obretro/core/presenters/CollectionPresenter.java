/*
 * Binds a Collection to an image card showing its title, a video-count subtitle and a
 * center-cropped rounded image. The base class sets the card's ratio, type, menu and width first.
 * This presenter then fills the texts and starts the image load with the placeholder visible.
 */
package net.obretro.core.presenters;

import android.content.res.Resources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.obretro.catalogue.commons.utils.CardViewTypeUtils;
import net.obretro.catalogue.commons.views.ImageCardView;
import net.obretro.catalogue.commons.views.ImageCardViewSpecs;
import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;
import net.obretro.model.Collection;

public class CollectionPresenter extends BaseImageCardViewPresenter {
    public CollectionPresenter(Resources resources) {
        // Uses the vertical collection spec with the title-and-description card type.
        super(ImageCardViewSpecs.collectionVertical(resources));
        setCardType(CardViewTypeUtils.getTitleAndDescriptionType());
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        super.onBindViewHolder(holder, item);

        final Collection collection = (Collection) item;
        ImageCardView imageCardView = (ImageCardView) holder.itemView;
        imageCardView.setTitleText(collection.getTitle());
        final int count = collection.getVideoCount();
        // The count is prefixed to its plural form. For example, 1 gives "1 " followed by the
        // singular quantity string, and 5 gives "5 " followed by the plural one.
        imageCardView.setSubtitleText(String.valueOf(count) + " " + imageCardView.getResources().getQuantityString(R.plurals.videos, count));
        // The placeholder is shown until the Glide listener hides it.
        imageCardView.setImagePlaceholderVisible(true);

        // Load image
        Glide.with(imageCardView.getContext())
                .load(collection.getImage().getUrl())
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.DATA)
                        .transform(new CenterCrop(), new RoundedCorners((int) imageCardView.getRadius())))
                .listener(new PlaceholderViewHiderListener<>(imageCardView.getImagePlaceholder()))
                .into(imageCardView.getImageView());
    }
}
