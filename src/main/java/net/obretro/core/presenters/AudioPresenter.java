/*
 * Binds a CompactAudio to an image card showing cover art, a title, a genre-or-type subtitle and
 * delivery-type badges. Card sizing, aspect ratio, card type and action menu are applied by the
 * base class before this class adds image and texts. The purchase formatter is created lazily in
 * onCreateViewHolder, because it needs a context, and onBindViewHolder uses it afterwards.
 */
package net.obretro.core.presenters;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.obretro.catalogue.commons.utils.CardViewTypeUtils;
import net.obretro.catalogue.commons.views.ImageCardView;
import net.obretro.catalogue.commons.views.ImageCardViewSpec;
import net.obretro.catalogue.commons.views.ImageCardViewSpecs;
import net.obretro.catalogue.formatters.AudioTypeFormatter;
import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;
import net.obretro.model.CompactAudio;
import net.obretro.model.Genre;
import net.obretro.utils.LangUtils;

public class AudioPresenter extends BaseImageCardViewPresenter {
    /**
     * Null until the first onCreateViewHolder call, then shared by all cards this presenter binds.
     */
    private PurchaseDetailsFormatter purchaseFormatter;

    /**
     * Uses the given spec without setting a card type or action menu, so the base class defaults
     * apply.
     */
    public AudioPresenter(ImageCardViewSpec cardSpec) {
        super(cardSpec);
    }

    public AudioPresenter(Resources resources) {
        this(resources, false);
    }

    public AudioPresenter(Resources resources, boolean isEditable) {
        super(ImageCardViewSpecs.channelVertical(resources));
        // Editable cards use the full type with an action. The delete menu is set in both cases.
        setCardType(isEditable ? CardViewTypeUtils.getFullWithAction() : CardViewTypeUtils.getFullType());
        setActionMenu(R.menu.delete_menu);
    }

    @Override
    public ImageCardViewPresenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageCardViewPresenter.ViewHolder holder = super.onCreateViewHolder(parent);
        ImageCardView imageCardView = (ImageCardView) holder.itemView;

        // Created only on the first holder, using that card's context.
        if (purchaseFormatter == null) {
            purchaseFormatter = PurchaseDetailsFormatter.small(imageCardView.getContext());
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        super.onBindViewHolder(holder, item);

        ImageCardView imageCardView = (ImageCardView) holder.itemView;
        CompactAudio audio = (CompactAudio) item;

        // The placeholder is shown before each load, and the Glide listener hides it again.
        imageCardView.setImagePlaceholderVisible(true);

        // Load image
        Glide.with(imageCardView.getContext())
                .load(audio.getImage().getUrl())
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.DATA)
                        .transform(new CenterCrop(), new RoundedCorners((int) imageCardView.getRadius())))
                .listener(new PlaceholderViewHiderListener<>(imageCardView.getImagePlaceholder()))
                .into(imageCardView.getImageView());

        // Set texts
        imageCardView.setTitleText(audio.getTitle());
        // The subtitle comes from getSubtitleText, which falls back to the audio type.
        imageCardView.setSubtitleText(getSubtitleText(imageCardView.getContext(), audio));
        // Depends on purchaseFormatter having been created in onCreateViewHolder.
        imageCardView.setExtraText(purchaseFormatter.getDeliveryTypeBadges(audio.getDeliveryTypes()));
    }

    /**
     * Starts from the empty string and takes the first genre's title when a first genre exists. If
     * the result is empty, it uses the formatted audio type instead. For example, a book whose
     * first genre has an empty title shows its type text.
     */
    private String getSubtitleText(Context context, CompactAudio audio) {
        String subtitle = "";
        Genre genre = LangUtils.first(audio.getGenres());
        if(genre != null) {
            subtitle = genre.getTitle();
        }
        if(!LangUtils.isNotEmpty(subtitle)) {
            subtitle = AudioTypeFormatter.formatAudioType(context, audio.getAudioType());
        }
        return subtitle;
    }
}
