/*
 * Binds comments into review cards for a leanback list. Each holder fixes the card's info area
 * color and size once at creation. Binding sets the text and author, then either loads the avatar
 * with Glide or hides the image and shows initials built from the user name. Unbinding clears
 * every field binding set, so a recycled card shows nothing from its previous comment.
 */
package net.obretro.video.atv.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import net.obretro.model.Comment;
import net.obretro.utils.LangUtils;
import net.obretro.video.atv.R;

public class CommentItemPresenter extends Presenter {

    private static class CommentHolder extends ViewHolder {
        private final ReviewCardView mCard;

        CommentHolder(ReviewCardView card) {
            super(card);
            mCard = card;
            // Color and size are set once per card here, not on every bind.
            mCard.setInfoAreaBackgroundColor(mCard.getContext().getResources().getColor(R.color.black_secondary));
            mCard.setDimen(R.dimen.video_atv__comment_item_width, R.dimen.video_atv__comment_item_height);
        }
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent) {
        ReviewCardView cardView = (ReviewCardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_atv__item_review, parent, false);
        return new CommentHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        Comment comment = (Comment) item;

        CommentHolder vh = (CommentHolder) viewHolder;
        vh.mCard.setText(comment.getText());
        vh.mCard.setAuthor(comment.getUserName());

        String avatarUrl = comment.getUserAvatar().getUrl();
        // Only a non-empty avatar URL is loaded; otherwise the initials mask takes the image's
        // place.
        if (LangUtils.isNotEmpty(avatarUrl)) {
            vh.mCard.setAvatarImageVisible(true);
            // DiskCacheStrategy.ALL caches both the source and the transformed image, keyed by the
            // avatar URL.
            Glide.with(vh.mCard.getContext())
                    .load(avatarUrl)
                    .apply(new RequestOptions()
                            .signature(new ObjectKey(avatarUrl))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(vh.mCard.getAvatarImageView());
        } else {
            vh.mCard.setAvatarImageVisible(false);
            // String.valueOf turns a null user name into the text null, so the mask then shows the
            // single initial N.
            vh.mCard.showAvatarPlaceholder(String.valueOf(comment.getUserName()));
        }

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        CommentHolder vh = (CommentHolder) viewHolder;
        vh.mCard.setText(null);
        vh.mCard.setAvatarImageVisible(false);
        // A null name resets the mask to its default initial M.
        vh.mCard.showAvatarPlaceholder(null);
        vh.mCard.getAvatarImageView().setImageDrawable(null);
        vh.mCard.setAuthor(null);
    }
}
