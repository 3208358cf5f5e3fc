/*
 * Binds a CatchUp to a CatchupCardView showing a program image, a channel logo, a time subtitle, a
 * badge and a subscription line. The base class sizes and configures the card, then
 * onBindViewHolder formats the item through CatchupInfoFormatter and loads both images with Glide.
 * Each image's placeholder is shown before the load and hidden by a listener.
 */
package net.obretro.core.presenters;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.obretro.catalogue.commons.utils.CardViewTypeUtils;
import net.obretro.catalogue.commons.views.CatchupCardView;
import net.obretro.catalogue.commons.views.ImageCardView;
import net.obretro.catalogue.commons.views.ImageCardViewSpec;
import net.obretro.catalogue.commons.views.ImageCardViewSpecs;
import net.obretro.catalogue.formatters.CatchupInfo;
import net.obretro.catalogue.formatters.CatchupInfoFormatter;
import net.obretro.core.adapter.Presenter;
import net.obretro.model.CatchUp;

public class CatchupPresenter extends BaseImageCardViewPresenter {
    /**
     * Created once in the constructor from its context and used for every bind.
     */
    private final CatchupInfoFormatter formatter;

    /**
     * The only way to build this presenter: catch-up card spec with the full card type.
     */
    public static CatchupPresenter vertical(Context context) {
        return new CatchupPresenter(context, ImageCardViewSpecs.catchUp(context.getResources()),
                CardViewTypeUtils.getFullType());
    }

    private CatchupPresenter(Context context, ImageCardViewSpec cardSpec, int cardType) {
        super(cardSpec);
        setCardType(cardType);
        formatter = new CatchupInfoFormatter(context);
    }

    @Override
    public ImageCardViewPresenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageCardViewPresenter.ViewHolder viewHolder = super.onCreateViewHolder(parent);
        ImageCardView imageCardView = (ImageCardView) viewHolder.itemView;
        // The card type is applied at creation as well as again in the base onBindViewHolder.
        imageCardView.setCardType(getCardType());

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        super.onBindViewHolder(holder, item);

        // The catch-up spec's layout must inflate a CatchupCardView, or this cast fails.
        CatchupCardView imageCardView = (CatchupCardView) holder.itemView;
        CatchUp catchUp = (CatchUp) item;

        imageCardView.setImagePlaceholderVisible(true);
        imageCardView.setLogoPlaceholderVisible(true);

        // Every displayed value, including both image URLs, comes from this formatted result. The
        // second argument is passed as null.
        CatchupInfo catchupInfo = formatter.format(catchUp, null);

        // Load image
        Glide.with(imageCardView.getContext())
                .load(catchupInfo.getImageUrl())
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.DATA)
                        .transform(new CenterCrop(), new RoundedCorners((int) imageCardView.getRadius())))
                .listener(new PlaceholderViewHiderListener<>(imageCardView.getImagePlaceholder()))
                .into(imageCardView.getImageView());

        // Load channel logo
        Glide.with(imageCardView.getContext())
                .load(catchupInfo.getChannelLogoUrl())
                .listener(new PlaceholderViewHiderListener<>(imageCardView.getLogoPlaceholder()))
                .into(imageCardView.getLogoView());

        // Set texts
        imageCardView.setTitleText(catchupInfo.getProgramTitle());
        imageCardView.setSubtitleText(catchupInfo.getFormattedTime());
        // The badge title and icon resource are applied together.
        imageCardView.setBadge(catchupInfo.getBadgeTitle(), catchupInfo.getBadgeIconRes());
        imageCardView.setExtraText(catchupInfo.getStyledSubscriptionTitle());
    }
}
