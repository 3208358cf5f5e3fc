/*
 * Binds TV channel items into TvChannelCardView cards. The base presenter binds first; this one
 * then loads the channel image with Glide, fills in the title and first genre, and sets the lock
 * icon and the subscription badge. The factory methods pair a card spec with a card type and
 * choose whether unavailable channels show the lock. The PurchaseDetailsFormatter is created on
 * the first onCreateViewHolder and reused by every later bind, so holders must be created here
 * before binding.
 */
package net.obretro.core.presenters;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;

import net.obretro.catalogue.commons.utils.CardViewTypeUtils;
import net.obretro.catalogue.commons.views.ImageCardViewSpec;
import net.obretro.catalogue.commons.views.ImageCardViewSpecs;
import net.obretro.catalogue.commons.views.TvChannelCardView;
import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.core.adapter.Presenter;
import net.obretro.model.Image;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DeliveryType;

public class TvChannelPresenter extends BaseImageCardViewPresenter {

    /**
     * Full card type with no action menu; the lock stays hidden even for unavailable channels.
     */
    public static TvChannelPresenter vertical(Resources res) {
        return new TvChannelPresenter(
                ImageCardViewSpecs.channelVertical(res),
                CardViewTypeUtils.getFullType(),
                false
        );
    }

    /**
     * Full-with-action card type using the given menu resource; unavailable channels show the
     * lock.
     */
    public static TvChannelPresenter verticalAction(Resources res, int actionMenu) {
        return new TvChannelPresenter(
                ImageCardViewSpecs.channelVertical(res),
                CardViewTypeUtils.getFullWithAction(),
                actionMenu,
                true
        );
    }

    /**
     * Uses the search card spec; unavailable channels show the lock.
     */
    public static TvChannelPresenter search(Resources res) {
        return new TvChannelPresenter(
                ImageCardViewSpecs.channelSearch(res),
                CardViewTypeUtils.getFullType(),
                true
        );
    }

    /**
     * Uses the title-and-description card type with the lock off; the chained constructors pass
     * actionMenu 0.
     */
    public TvChannelPresenter(ImageCardViewSpec viewSpec) {
        this(viewSpec, CardViewTypeUtils.getTitleAndDescriptionType(), false);
    }

    public TvChannelPresenter(ImageCardViewSpec viewSpec, boolean shouldShowUnavailable) {
        this(viewSpec, CardViewTypeUtils.getTitleAndDescriptionType(), shouldShowUnavailable);
    }

    public TvChannelPresenter(ImageCardViewSpec viewSpec, int cardType, boolean shouldShowUnavailable) {
        this(viewSpec, cardType, 0, shouldShowUnavailable);
    }

    /**
     * Every other constructor, and every factory, ends up calling this one.
     */
    public TvChannelPresenter(ImageCardViewSpec viewSpec, int cardType, int actionMenu,
            boolean shouldShowUnavailable) {
        super(viewSpec);
        setCardType(cardType);
        setActionMenu(actionMenu);
        this.shouldShowUnavailable = shouldShowUnavailable;
    }

    /**
     * When true, any channel whose isAvailable() returns false shows the lock icon.
     */
    private boolean shouldShowUnavailable;
    private PurchaseDetailsFormatter purchaseFormatter;

    @Override
    public ImageCardViewPresenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The catch-up formatter needs a Context, and this is the first place one is available. It
        // is built once and kept for as long as the presenter lives.
        if (purchaseFormatter == null) {
            purchaseFormatter = PurchaseDetailsFormatter.catchUp(parent.getContext());
        }

        return super.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        super.onBindViewHolder(viewHolder, item);

        TvChannelCardView cardView = (TvChannelCardView) viewHolder.itemView;
        TvChannel channel = (TvChannel) item;

        // The placeholder is made visible again on every bind, and Glide's listener is given the
        // placeholder view for this load.
        cardView.setImagePlaceholderVisible(true);

        if (channel.hasImage()) {
            // Uses the colour image when the channel has one, otherwise the plain image.
            Image image = channel.hasColorImage() ? channel.getColorImage() : channel.getImage();
            // DATA caches the original downloaded bytes on disk. The image is centre-cropped, then
            // its corners are rounded to the card radius, truncated to whole pixels (e.g. 8.7f
            // becomes 8).
            RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)
                    .transform(new CenterCrop(),
                            new RoundedCorners((int) cardView.getRadius()));

            Glide.with(cardView.getContext())
                    .load(image.getUrl())
                    .apply(options)
                    .listener(new PlaceholderViewHiderListener<>(cardView.getImagePlaceholder()))
                    .into(cardView.getImageView());
        }

        cardView.setTitleText(channel.getTitle());

        // Falls back to an empty subtitle when the channel has no genres, which also clears text
        // left on a recycled card.
        String genreTitle = "";
        if (channel.hasGenres()) {
            genreTitle = channel.getFirstGenre().getTitle();
        }
        cardView.setSubtitleText(genreTitle);

        // Clears the extra text first so a recycled card shows no old badge when this channel has
        // no SVOD subscription.
        cardView.setExtraText("");

        cardView.getLock().setVisibility(
                (shouldShowUnavailable && !channel.isAvailable()) ? View.VISIBLE : View.GONE);

        // Only SVOD gets a badge here, and only when the purchase info has at least one SVOD
        // subscription.
        if (channel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD) != null) {
            cardView.setExtraText(purchaseFormatter
                    .getDeliveryTypeBadges(Collections.singletonList(DeliveryType.SVOD)));
        }
    }
}
