/*
 * Binds a ReviewCardView's views by id through ButterKnife's finder, and reset nulls all seven
 * fields. The five required lookups fail when their id is missing from the inflated layout. The
 * child padding and child review text use optional lookups and stay null when absent, which
 * ReviewCardView checks before using them.
 */
package net.obretro.tv.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.obretro.tv.R;

public class ReviewCardView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ReviewCardView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.review_text, "field 'reviewText'");
        target.reviewText = (TextView) view;
        view = finder.findRequiredView(source, R.id.review_author, "field 'reviewAuthor'");
        target.reviewAuthor = (TextView) view;
        view = finder.findRequiredView(source, R.id.info_field, "field 'infoField'");
        target.infoField = view;
        view = finder.findRequiredView(source, R.id.review_author_avatar, "field 'avatarImageView'");
        target.avatarImageView = (ImageView) view;
        view = finder.findRequiredView(source, R.id.review_author_avatar_stub, "field 'avatarMaskView'");
        target.avatarMaskView = (TextView) view;
        // Optional lookups let the same card bind layouts that lack the child-comment views.
        view = finder.findOptionalView(source, R.id.child_comment_padding);
        target.childCommentPadding = view;
        view = finder.findOptionalView(source, R.id.child_review_text);
        target.childReviewText = (TextView) view;
    }

    public static void reset(ReviewCardView target) {
        target.reviewText = null;
        target.reviewAuthor = null;
        target.infoField = null;
        target.avatarImageView = null;
        target.avatarMaskView = null;
        target.childCommentPadding = null;
        target.childReviewText = null;
    }
}
