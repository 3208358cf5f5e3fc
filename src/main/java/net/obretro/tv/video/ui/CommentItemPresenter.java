/*
 * Leanback presenter that shows comments as ReviewCardView cards. Each holder fixes its card's
 * background colour and size once, when it is created. Binding fills text, author and avatar from
 * a Comment. Unbinding clears all of them, so a recycled card carries nothing over from its
 * previous comment.
 */
package net.obretro.tv.video.ui;

import android.support.v17.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;

import net.obretro.model2.Comment;
import net.obretro.tv.R;
import net.obretro.tv.views.ReviewCardView;
import net.obretro.utils.LangUtils;
import net.obretro.utils.StringUtils;

public class CommentItemPresenter extends Presenter {

    private static class CommentHolder extends ViewHolder {
        private final ReviewCardView mCard;

        CommentHolder(ReviewCardView view) {
            super(view);
            mCard = view;
            // Per-card styling is applied here, once per holder, rather than on every bind.
            view.setInfoAreaBackgroundColor(mCard.getContext().getResources().getColor(R.color.background_secondary));
            view.setDimen(R.dimen.comment_item_width, R.dimen.comment_item_height);
        }
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent) {
        ReviewCardView card = (ReviewCardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, null, false);

        return new CommentHolder(card);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final Comment comment = (Comment) item;
        CommentHolder holder = (CommentHolder) viewHolder;

        holder.mCard.setText(StringUtils.capitalizeFirst(comment.getText()));
        holder.mCard.setAuthor(comment.getUserName());

        // The avatar is loaded only when its URL is non-empty; otherwise the image view is hidden
        // and a placeholder built from the user name is shown instead.
        String imageUrl = comment.getUserAvatar().getUrl();
        if (LangUtils.isNotEmpty(imageUrl)) {
            holder.mCard.setAvatarImageVisible(true);

            // The URL doubles as the cache signature, so a different URL never reuses another
            // image's cached result; ALL keeps both the source and the resized image on disk.
            Glide.with(holder.mCard.getContext())
                    .load(imageUrl)
                    .signature(new StringSignature(imageUrl))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mCard.getAvatarImageView());
        } else {
            holder.mCard.setAvatarImageVisible(false);
            holder.mCard.showAvatarPlaceholder(String.valueOf(comment.getUserName()));
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        // Every field that bind may set is reset, including the avatar drawable, so a card reused
        // for a comment without an avatar shows no stale picture.
        CommentHolder holder = (CommentHolder) viewHolder;

        holder.mCard.setText(null);
        holder.mCard.setAvatarImageVisible(false);
        holder.mCard.showAvatarPlaceholder(null);
        holder.mCard.getAvatarImageView().setImageDrawable(null);
        holder.mCard.setAuthor(null);
    }

}
