/*
 * Binds Comment objects into ReviewCardView cards for a Leanback list. onCreateViewHolder inflates
 * the item layout and keeps the card in a CommentHolder. onBindViewHolder copies the text, author,
 * nesting flag and avatar into that card. onUnbindViewHolder blanks the author, text and avatar so
 * a recycled holder shows none of the old comment. Avatars with a non-empty URL load through
 * Glide, and the rest show a placeholder built from the user name.
 */
package net.obretro.tv.comments.ui;

import android.content.Context;
import android.support.v17.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;

import net.obretro.model2.Comment;
import net.obretro.tv.R;
import net.obretro.tv.views.ReviewCardView;
import net.obretro.utils.LangUtils;
import net.obretro.utils.StringUtils;

public class FullWidthCommentPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, since the Leanback row adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_full_width, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Items that are not Comment are ignored, and the holder keeps whatever it showed before.
        if (item instanceof Comment) {
            Comment comment = (Comment) item;
            CommentHolder holder = (CommentHolder) viewHolder;

            holder.commentCard.setText(StringUtils.capitalizeFirst(comment.getText()));
            holder.commentCard.setAuthor(comment.getUserName());
            holder.commentCard.setChildComment(comment.isChildComment());
            if (LangUtils.isNotEmpty(comment.getUserAvatar().getUrl())) {
                holder.commentCard.setAvatarImageVisible(true);
                // The URL serves as the cache signature, so a changed avatar URL misses the old
                // cache entry. SOURCE keeps the original download on disk.
                Glide.with((Context) holder.commentCard.getContext())
                        .load(comment.getUserAvatar().getUrl())
                        .signature(new StringSignature(comment.getUserAvatar().getUrl()))
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.commentCard.getAvatarImageView());
            } else {
                // show placeholder or anything you need to see when
                // user has no avatar
                holder.commentCard.setAvatarImageVisible(false);
                // String.valueOf turns a null user name into the text "null" instead of throwing.
                holder.commentCard.showAvatarPlaceholder(String.valueOf(comment.getUserName()));
            }
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        CommentHolder holder = (CommentHolder) viewHolder;
        holder.commentCard.setAuthor("");
        holder.commentCard.setText("");
        holder.commentCard.setAvatarImageVisible(false);
        holder.commentCard.showAvatarPlaceholder("");
    }

    private static class CommentHolder extends ViewHolder {

        private ReviewCardView commentCard;

        CommentHolder(View view) {
            super(view);
            commentCard = (ReviewCardView) view.findViewById(R.id.review_card);
        }
    }
}
