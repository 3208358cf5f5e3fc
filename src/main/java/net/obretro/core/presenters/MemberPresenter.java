/*
 * Binds a Member to an ImageCardView: a transition name, a rounded avatar loaded with Glide, and
 * the name and original name as title and subtitle. Instances come from the two factories, each
 * choosing an ImageCardViewSpec, and the constructor sets the card type.
 */
package net.obretro.core.presenters;

import android.content.res.Resources;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.obretro.catalogue.commons.utils.CardViewTypeUtils;
import net.obretro.catalogue.commons.views.ImageCardView;
import net.obretro.catalogue.commons.views.ImageCardViewSpec;
import net.obretro.catalogue.commons.views.ImageCardViewSpecs;
import net.obretro.core.adapter.Presenter;
import net.obretro.model.Member;

public class MemberPresenter extends BaseImageCardViewPresenter {

    public static MemberPresenter horizontal(Resources resources) {
        return new MemberPresenter(ImageCardViewSpecs.memberHorizontal(resources));
    }


    public static MemberPresenter vertical(Resources resources) {
        return new MemberPresenter(ImageCardViewSpecs.channelVertical(resources));
    }


    private MemberPresenter(ImageCardViewSpec spec) {
        super(spec);
        // Every member card uses the title-and-description card type, whichever factory built it.
        setCardType(CardViewTypeUtils.getTitleAndDescriptionType());
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Base binding runs before the member values are applied.
        super.onBindViewHolder(viewHolder, item);

        ImageCardView cardView = (ImageCardView) viewHolder.itemView;
        Member member = (Member) item;

        // The member's name is the shared-element transition name, so two members with the same
        // name share it.
        ViewCompat.setTransitionName(cardView.getImageView(), member.getName());

        // The placeholder is shown before loading; the listener hides it on success and shows it
        // on failure.
        cardView.setImagePlaceholderVisible(true);
        // DATA caches the downloaded source on disk; center crop runs before rounding, and the
        // card radius is truncated to int, so 8.7 becomes 8.
        Glide.with(cardView.getContext())
                .load(member.avatarImage.getUrl())
                .apply(
                        RequestOptions
                                .diskCacheStrategyOf(DiskCacheStrategy.DATA)
                                .transform(
                                        new CenterCrop(),
                                        new RoundedCorners((int) cardView.getRadius())
                                )
                )
                .listener(new PlaceholderViewHiderListener<>(cardView.getImagePlaceholder()))
                .into(cardView.getImageView());

        cardView.setTitleText(member.name);
        cardView.setSubtitleText(member.nameOriginal);

    }
}
