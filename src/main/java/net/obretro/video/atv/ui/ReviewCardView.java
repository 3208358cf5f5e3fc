/*
 * Card view for a review or comment: text, author line, an avatar image or an initials mask, and
 * an info area whose color and size the owner sets. Construction reads two styled attributes, one
 * choosing between a half-width and a full-width inner layout, the other deciding whether
 * selection recolors the text. Callers such as a comment presenter fill the card through the
 * setters and switch between image and initials with setAvatarImageVisible and
 * showAvatarPlaceholder.
 */
package net.obretro.video.atv.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;

import net.obretro.video.atv.R;

public class ReviewCardView extends BaseCardView {
    private TextView reviewText;
    private TextView reviewAuthor;
    private ImageView avatarImageView;
    private TextView avatarMaskView;
    private View childCommentPadding;
    private TextView childReviewText;

    private View infoField;

    private boolean useTextFocusSelection;

    public ReviewCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context, attrs);
    }

    public ReviewCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs);
    }

    private void initializeView(Context context, AttributeSet attrs) {
        int layoutType;

        // Without attributes the defaults apply: layout 0 and no focus recoloring.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReviewCardView);

        layoutType = a.getInt(R.styleable.ReviewCardView_layoutWidth, 0);
        useTextFocusSelection = a.getBoolean(R.styleable.ReviewCardView_useTextFocusSelection, false);

        // The TypedArray is recycled only after both values are read.
        a.recycle();

        int layoutId;
        // Value 1 picks the full-width layout; 0 and any unknown value fall back to half width.
        switch (layoutType) {
            // 1 - full width
            case 1:
                layoutId = R.layout.video_atv__item_review_full_width_internal;
                break;
            // 0 - half width
            case 0:
            default:
                layoutId = R.layout.video_atv__item_review_internal;
                break;
        }

        // Inflating with this card as root attaches the layout's children directly to it, so
        // lookups run on the card itself.
        View root = LayoutInflater.from(context).inflate(layoutId, this);
        reviewText = (TextView) root.findViewById(R.id.review_text);
        reviewAuthor = (TextView) root.findViewById(R.id.review_author);

        infoField = root.findViewById(R.id.info_field);

        avatarImageView = (ImageView) root.findViewById(R.id.review_author_avatar);
        avatarMaskView = (TextView) root.findViewById(R.id.review_author_avatar_stub);
    }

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

        // With the attribute on, selection raises author and text to white_100; unselected they
        // drop to white_60 and white_40. Otherwise colors stay as the layout set them.
        if (useTextFocusSelection) {
            reviewAuthor.setTextColor(res.getColor(selected ? R.color.white_100 : R.color.white_60));
            reviewText.setTextColor(res.getColor(selected ? R.color.white_100 : R.color.white_40));

            if (childReviewText != null) {
                childReviewText.setTextColor(reviewText.getTextColors());
            }
        }
    }

    /**
     * Takes dimension resource ids, not pixels; width is rounded by getDimensionPixelSize while
     * height is truncated by getDimensionPixelOffset.
     */
    public void setDimen(int width, int height) {
        ViewGroup.LayoutParams layoutParams = infoField.getLayoutParams();

        layoutParams.width = getResources().getDimensionPixelSize(width);
        layoutParams.height = getResources().getDimensionPixelOffset(height);

        infoField.setLayoutParams(layoutParams);
    }

    public ImageView getAvatarImageView() {
        return avatarImageView;
    }

    /**
     * Builds up to two initials from whitespace-separated words, e.g. John Ronald Smith gives JR
     * and anna gives A; null or empty names show M.
     */
    public void showAvatarPlaceholder(String userName) {
        String stubName = "M";

        if (!TextUtils.isEmpty(userName)) {
            stubName = "";
            String[] userFirstNameWithLastName = userName.split("\\s+");

            // Only the first two split entries are looked at; a leading space yields an empty
            // first entry that is skipped but still counts, so " ann lee" gives only A.
            for (int i = 0; i < (userFirstNameWithLastName.length < 2 ? userFirstNameWithLastName.length : 2); i++) {
                String namePart = userFirstNameWithLastName[i];
                if (!TextUtils.isEmpty(namePart)) {
                    stubName += namePart.substring(0, 1);
                }
            }
        }

        // Initials are upper-cased, so lowercase names still show capitals.
        avatarMaskView.setText(stubName.toUpperCase());
    }

    /**
     * Exactly one of the avatar image and the initials mask is visible at any time.
     */
    public void setAvatarImageVisible(boolean avatarImageVisible) {
        ViewUtils.setVisible(avatarImageVisible, avatarImageView);
        ViewUtils.setVisible(!avatarImageVisible, avatarMaskView);
    }

    public void setChildComment(boolean isChild) {
        if (childCommentPadding != null) {
            ViewUtils.setVisible(isChild, childCommentPadding);
        }

        if (childReviewText != null) {
            ViewUtils.setVisible(isChild, childReviewText);
            ViewUtils.setVisible(!isChild, reviewText);
        }
    }
}
