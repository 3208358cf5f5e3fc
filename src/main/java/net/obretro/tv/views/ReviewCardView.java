/*
 * Leanback card that shows a review's text, author, an info area and an avatar, inflated from one
 * of two layouts chosen by a styled attribute. The constructor reads three attributes, inflates
 * the chosen layout into the card and binds views through ButterKnife. The child padding and child
 * review text exist only in some layouts and are null-checked wherever they are used. Selection
 * recolors the info area and the text according to two flags read at construction.
 */
package net.obretro.tv.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v17.leanback.widget.BaseCardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import net.obretro.tv.R;
import net.obretro.utils.ViewUtils;

public class ReviewCardView extends BaseCardView {

    @InjectView(R.id.review_text)
    TextView reviewText;

    @InjectView(R.id.review_author)
    TextView reviewAuthor;

    @InjectView(R.id.info_field)
    View infoField;

    @InjectView(R.id.review_author_avatar)
    ImageView avatarImageView;

    @InjectView(R.id.review_author_avatar_stub)
    TextView avatarMaskView;

    @InjectView(R.id.child_comment_padding)
    @Optional
    View childCommentPadding;

    @InjectView(R.id.child_review_text)
    @Optional
    TextView childReviewText;

    private boolean useFocusBackground;
    private boolean useTextFocusSelection;

    public ReviewCardView(Context context) {
        this(context, null);
    }

    public ReviewCardView(Context context, AttributeSet attrs) {
        // No default style attribute; the default style resource is applied when attributes are read.
        this(context, attrs, 0);
    }

    public ReviewCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // ReviewCardViewStyle supplies values that neither attrs nor defStyle set.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ReviewCardView,
                defStyle, R.style.ReviewCardViewStyle);
        // Index 0 selects the layout, index 1 turns on the selected or unselected info background
        // (default true), and index 2 turns on text recoloring on selection (default false).
        int layoutMode = styledAttrs.getInt(0, 0);
        useFocusBackground = styledAttrs.getBoolean(1, true);
        useTextFocusSelection = styledAttrs.getBoolean(2, false);
        styledAttrs.recycle();

        int layoutId;
        // Only value 1 picks the full-width comment layout; every other value falls back to the
        // card layout.
        switch (layoutMode) {
            case 1:
                layoutId = R.layout.view_comment_full_width;
                break;
            default:
                layoutId = R.layout.card_review;
                break;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layoutId, this);
        ButterKnife.inject(this, view);
    }


    /**
     * The child text mirrors the main text, so setChildComment can switch between them without
     * setting the text again.
     */
    public void setText(CharSequence text) {
        reviewText.setText(text);
        if (childReviewText != null) {
            childReviewText.setText(text);
        }
    }


    public void setAuthor(CharSequence author) {
        reviewAuthor.setText(author);
    }


    public void setInfoAreaBackgroundColor(int color) {
        infoField.setBackgroundColor(color);
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        Resources res = getContext().getResources();
        if (useFocusBackground) {
            setInfoAreaBackgroundColor(res.getColor(selected ? R.color.accent
                    : R.color.background_secondary));
        }
        if (useTextFocusSelection) {
            reviewAuthor.setTextColor(res.getColor(selected ? R.color.white_100
                    : R.color.white_60));
            reviewText.setTextColor(res.getColor(selected ? R.color.white_100
                    : R.color.white_40));
            if (childReviewText != null) {
                // Copies the colors just set on the main text, so the child text matches it in
                // both states.
                childReviewText.setTextColor(reviewText.getTextColors());
            }
        }
    }


    /**
     * Width uses getDimensionPixelSize, which rounds, while height uses getDimensionPixelOffset,
     * which truncates.
     */
    public void setDimen(int widthId, int heightId) {
        ViewGroup.LayoutParams params = infoField.getLayoutParams();
        params.width = getResources().getDimensionPixelSize(widthId);
        params.height = getResources().getDimensionPixelOffset(heightId);
        infoField.setLayoutParams(params);
    }


    public ImageView getAvatarImageView() {
        return avatarImageView;
    }


    /**
     * Builds initials from at most the first two whitespace-separated words, so "ann lee smith"
     * gives "AL". A leading space yields an empty first token, which is skipped, so " ann lee"
     * gives "A". A null or empty name gives "M".
     */
    public void showAvatarPlaceholder(String authorName) {
        String avatarHint = "";
        if (!TextUtils.isEmpty(authorName)) {
            String names[] = authorName.split("\\s+");
            int size = names.length < 2 ? names.length : 2;
            for (int i = 0; i < size; i++) {
                if (!TextUtils.isEmpty(names[i])) {
                    avatarHint += names[i].substring(0, 1);
                }
            }
        } else {
            avatarHint = "M";
        }
        avatarMaskView.setText(avatarHint.toUpperCase());
    }


    /**
     * Shows exactly one of the avatar image and the initials placeholder.
     */
    public void setAvatarImageVisible(boolean visible) {
        ViewUtils.setVisible(visible, avatarImageView);
        ViewUtils.setVisible(!visible, avatarMaskView);
    }


    /**
     * Without a child review text, the main text keeps its visibility; with one, the two are
     * swapped so that only one shows.
     */
    public void setChildComment(boolean visible) {
        if (childCommentPadding != null) {
            ViewUtils.setVisible(visible, childCommentPadding);
        }
        if (childReviewText != null) {
            ViewUtils.setVisible(visible, childReviewText);
            ViewUtils.setVisible(!visible, reviewText);
        }
    }

}
