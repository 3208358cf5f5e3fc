/*
 * Turns Comment items into full-width review cards for a Leanback row. onCreateViewHolder inflates
 * the card layout and keeps its ReviewCardView in a CommentHolder. onBindViewHolder copies the
 * comment's text, author, child flag and avatar onto that card. onUnbindViewHolder blanks the same
 * fields, so a recycled card never shows the previous comment. The avatar is loaded by Glide when
 * its URL is non-empty; otherwise the image is hidden and a placeholder built from the user name
 * is shown instead.
 */
package net.obretro.video.atv.comments.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import net.obretro.model.Comment;
import net.obretro.utils.LangUtils;
import net.obretro.video.atv.R;
import net.obretro.video.atv.ui.ReviewCardView;

public class FullWidthCommentPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is not attached here (attachToRoot is false) because the Leanback row adds the
        // returned view to the parent itself.
        View view = inflater.inflate(R.layout.video_atv__item_review_full_width, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Items that are not Comment instances fall through untouched, so the card keeps whatever
        // it showed before.
        if (item instanceof Comment) {
            Comment comment = (Comment) item;
            // The cast holds because onCreateViewHolder only ever returns CommentHolder instances.
            final CommentHolder holder = (CommentHolder) viewHolder;
            holder.commentCard.setText(comment.getText());
            holder.commentCard.setAuthor(comment.getUserName());
            holder.commentCard.setChildComment(comment.isChildComment());
            String source = comment.getUserAvatar().getUrl();
            if (LangUtils.isNotEmpty(source)) {
                holder.commentCard.setAvatarImageVisible(true);
                // The ObjectKey signature ties the cached image to the exact URL string. DATA
                // caching stores the original downloaded bytes, so a later bind with the same URL
                // can decode from disk without fetching again.
                Glide.with(holder.commentCard.getContext())
                        .load(source)
                        .apply(new RequestOptions()
                                .signature(new ObjectKey(source))
                                .diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into(holder.commentCard.getAvatarImageView());
            } else {
                holder.commentCard.setAvatarImageVisible(false);
                // With no avatar URL, the card draws a placeholder from the author's name instead
                // of an image.
                holder.commentCard.showAvatarPlaceholder(String.valueOf(comment.getUserName()));
            }
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        final CommentHolder holder = (CommentHolder) viewHolder;
        // Clearing to empty strings and hiding the avatar returns the card to a neutral state
        // before it is reused for another item.
        holder.commentCard.setAuthor("");
        holder.commentCard.setText("");
        holder.commentCard.setAvatarImageVisible(false);
        holder.commentCard.showAvatarPlaceholder("");
    }

    private static class CommentHolder extends ViewHolder {

        /**
         * Set once in the constructor; onBindViewHolder and onUnbindViewHolder only talk to the
         * card through this field.
         */
        private ReviewCardView commentCard;

        CommentHolder(View view) {
            super(view);
            commentCard = view.findViewById(R.id.review_card);
        }
    }
}
