package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;

/**
 * A subclass of {@link BaseCardView} that is primarily for showing a card with an image in it.
 * The card style is taken from
 * {@link net.obretro.core.catalogue.presenters.atv.R.attr#imageCardViewStyle}.
 */
public class ImageCardViewEx extends BaseCardView {

    /**
     * Flags are combined bitwise, so TITLE | CONTENT is 3. Zero means image only and is checked by
     * equality, not by a bit.
     */
    public static final int CARD_TYPE_FLAG_IMAGE_ONLY = 0;
    public static final int CARD_TYPE_FLAG_TITLE = 1;
    public static final int CARD_TYPE_FLAG_CONTENT = 1 << 1;
    public static final int CARD_TYPE_FLAG_ICON_RIGHT = 1 << 2;
    public static final int CARD_TYPE_FLAG_ICON_LEFT = 1 << 3;

    private ViewGroup cardParent;
    private TextView extrasTextView;
    private TextView mTitleView;
    private TextView mContentView;
    private ImageView mImageView;
    private ImageView mBadgeImage;
    /**
     * Fade-in animates only while attached. Otherwise the image stays at alpha 0 until
     * onAttachedToWindow starts the fade.
     */
    private boolean mAttachedToWindow;
    private ViewGroup mInfoArea;

    /**
     * Constructor for ImageCardView. Sets theme from {@link R.attr#imageCardViewStyle} attribute.
     * @param context The activity {@link Context}.
     */
    public ImageCardViewEx(Context context) {
        this(context, null);
    }

    /**
     * Constructor for ImageCardView. Sets theme from {@link
     * net.obretro.core.catalogue.presenters.atv.R.attr#imageCardViewStyle} attribute.
     * @param context The activity {@link Context}.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public ImageCardViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    /**
     * Constructor for ImageCardView.
     * @param context The activity {@link Context}.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style
     *        resource that supplies default values for the view. Can be 0 to not look for defaults.
     */
    public ImageCardViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        // The super constructor needs the themed context before any instance method can run, so
        // the style is resolved in a static helper.
        super(getStyledContext(context, attrs, defStyleAttr), attrs, defStyleAttr);
        // Resolves the same theme id as getStyledContext did, this time to read the card
        // attributes.
        buildImageCardView(getImageCardViewStyle(context, attrs, defStyleAttr));
    }

    /**
     * Constructor for ImageCardView with an explicit theme.
     * @param context Context for the view
     * @param themeId Theme id for the view
     */
    public ImageCardViewEx(Context context, int themeId) {
        // The same themeId both themes the context and supplies the card attributes such as card
        // type.
        super(new ContextThemeWrapper(context, themeId), null, 0);
        buildImageCardView(themeId);
    }

    private static Context getStyledContext(Context context, AttributeSet attrs, int defStyleAttr) {
        int themeId = getImageCardViewStyle(context, attrs, defStyleAttr);
        return new ContextThemeWrapper(context, themeId);
    }

    /**
     * The style comes first from the XML style attribute, then from the theme's
     * imageCardViewStyle, and is 0 if neither is set.
     */
    private static int getImageCardViewStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        int themeId = attrs == null
                ? 0 : attrs.getStyleAttribute();
        if (themeId == 0) {
            TypedArray styledAttrs = context.obtainStyledAttributes(R.styleable.LeanbackTheme);
            themeId = styledAttrs.getResourceId(R.styleable.LeanbackTheme_imageCardViewStyle, 0);
            styledAttrs.recycle();
        }
        return themeId;
    }

    /**
     * Subclasses may supply another layout. It must contain the ids extras, main_image,
     * card_parent and info_field, since buildImageCardView looks all of them up.
     */
    protected int onProvideLayoutId() {
        return R.layout.lb_image_card_view;
    }

    protected void buildImageCardView(int cardThemeResId) {
        // Views are focusable by default. Presenters may change this after construction.
        setFocusable(true);
        setFocusableInTouchMode(true);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(onProvideLayoutId(), this);

        TypedArray cardAttrs = getContext().obtainStyledAttributes(
                cardThemeResId, R.styleable.lbImageCardView);
        // The card type comes from the style and defaults to image only when the attribute is
        // absent.
        int cardType = cardAttrs.getInt(R.styleable.lbImageCardView_lbImageCardViewType,
                CARD_TYPE_FLAG_IMAGE_ONLY);
        boolean hasImageOnly = (cardType == CARD_TYPE_FLAG_IMAGE_ONLY);
        boolean hasTitle = ((cardType & CARD_TYPE_FLAG_TITLE) == CARD_TYPE_FLAG_TITLE);
        boolean hasContent = ((cardType & CARD_TYPE_FLAG_CONTENT) == CARD_TYPE_FLAG_CONTENT);
        boolean hasIconRight = ((cardType & CARD_TYPE_FLAG_ICON_RIGHT) == CARD_TYPE_FLAG_ICON_RIGHT);
        // The right icon takes precedence over the left one
        boolean hasIconLeft = !hasIconRight
                && ((cardType & CARD_TYPE_FLAG_ICON_LEFT) == CARD_TYPE_FLAG_ICON_LEFT);

        extrasTextView = (TextView) findViewById(R.id.extras);
        mImageView = (ImageView) findViewById(R.id.main_image);
        cardParent = (ViewGroup) findViewById(R.id.card_parent);

        mInfoArea = (ViewGroup) findViewById(R.id.info_field);

        // Image only takes the info area out of the view tree. The title, content and badge views
        // are then never created, so their setters and getters do nothing or return null.
        if (hasImageOnly) {
            removeView(mInfoArea);
        } else {
            if (hasTitle) {
                mTitleView = (TextView) inflater.inflate(
                        R.layout.lb_image_card_view_themed_title, mInfoArea, false);
                mInfoArea.addView(mTitleView);
            }

            if (hasContent) {
                mContentView = (TextView) inflater.inflate(
                        R.layout.lb_image_card_view_themed_content, mInfoArea, false);
                mInfoArea.addView(mContentView);
            }

            if (hasIconRight || hasIconLeft) {
                mBadgeImage = (ImageView) inflater.inflate(hasIconLeft
                            ? R.layout.lb_image_card_view_themed_badge_left
                            : R.layout.lb_image_card_view_themed_badge_right
                        , mInfoArea, false);
                mInfoArea.addView(mBadgeImage);
            }

            // The title is placed beside the badge only when there is no content line. With
            // content present, the badge lines up with the content instead.
            if (hasTitle && !hasContent && mBadgeImage != null) {
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) mTitleView.getLayoutParams();
                if (hasIconLeft) {
                    params.addRule(RelativeLayout.END_OF, mBadgeImage.getId());
                } else {
                    params.addRule(RelativeLayout.START_OF, mBadgeImage.getId());
                }
                mTitleView.setLayoutParams(params);
            }

            if (hasContent) {
                RelativeLayout.LayoutParams params
                        = (RelativeLayout.LayoutParams) mContentView.getLayoutParams();
                // With no title above it, the content line moves to the top of the info area.
                if (!hasTitle) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }

                // A left badge re-anchors the content after the badge, replacing the start rules
                // from the layout.
                if (hasIconLeft) {
                    params.removeRule(RelativeLayout.START_OF);
                    params.removeRule(RelativeLayout.ALIGN_PARENT_START);
                    params.addRule(RelativeLayout.END_OF, mBadgeImage.getId());
                }
                mContentView.setLayoutParams(params);

                mContentView.setMaxLines(1);
                mContentView.setEllipsize(TextUtils.TruncateAt.END);
            }

            if (mBadgeImage != null) {
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) mBadgeImage.getLayoutParams();
                // The badge's bottom lines up with the content line if there is one, otherwise
                // with the title.
                if (hasContent) {
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, mContentView.getId());
                } else if (hasTitle) {
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, mTitleView.getId());
                }
                mBadgeImage.setLayoutParams(params);
            }

            Drawable bg = cardAttrs.getDrawable(R.styleable.lbImageCardView_infoAreaBackground);
            if (bg != null) {
                setInfoAreaBackground(bg);
            }

            // The badge stays hidden until setBadgeImage provides a drawable.
            if (mBadgeImage != null && mBadgeImage.getDrawable() == null) {
                mBadgeImage.setVisibility(View.GONE);
            }
        }

        // Recycled in both branches, after the last attribute read.
        cardAttrs.recycle();
    }

    /**
     * Returns the {@link ImageView} used for the main image for this view.
     * @return The {@link ImageView} used for the main image for this view.
     */
    public final ImageView getMainImageView() {
        return mImageView;
    }

    /**
     * Sets the adjustViewBounds property for the ImageView used for main image.
     * @param adjustBounds Whether or not to adjust view bounds.
     */
    public void setMainImageAdjustViewBounds(boolean adjustBounds) {
        if (mImageView != null) {
            mImageView.setAdjustViewBounds(adjustBounds);
        }
    }

    public void setMainImageScaleType(ImageView.ScaleType scaleType) {
        if (mImageView != null) {
            mImageView.setScaleType(scaleType);
        }
    }

    /**
     * Displays a Drawable as the main image with a fade in animation.
     * @param drawable The Drawable to display.
     */
    public void setMainImage(Drawable drawable) {
        setMainImage(drawable, true);
    }

    public void setMainImageResource(int resId) {
        if (mImageView != null) {
            mImageView.setImageResource(resId);
        }
    }

    /**
     * Displays a Drawable as the main image.
     * @param drawable The Drawable to display.
     * @param fade Whether or not to fade in the new main image.
     */
    public void setMainImage(Drawable drawable, boolean fade) {
        if (mImageView == null) {
            return;
        }
        mImageView.setImageDrawable(drawable);
        // A null drawable cancels any running fade and restores full opacity, so the next image
        // set without a fade is not left transparent.
        if (drawable == null) {
            mImageView.animate().cancel();
            mImageView.setAlpha(1f);
        } else if (fade) {
            fadeIn();
        } else {
            mImageView.animate().cancel();
            mImageView.setAlpha(1f);
        }
    }

    /**
     * Unlike the other main-image setters, this one does not check for a missing image view.
     */
    public void setMainImageDimensions(int width, int height) {
        ViewGroup.LayoutParams lp = mImageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mImageView.setLayoutParams(lp);
    }

    /**
     * Returns the Drawable being used for the main image.
     * @return The Drawable being used for the main image.
     */
    public Drawable getMainImage() {
        return mImageView == null ? null : mImageView.getDrawable();
    }

    /**
     * Returns the Drawable background of the view containing title, content and badge image.
     * @return The Drawable background of the view containing title, content and badge image.
     */
    public Drawable getInfoAreaBackground() {
        return mInfoArea != null ? mInfoArea.getBackground() : null;
    }

    /**
     * Sets the background of the view containing title, content and badge image.
     * @param drawable The drawable to use as the background for the title, content and badge views.
     */
    public void setInfoAreaBackground(Drawable drawable) {
        if (mInfoArea != null) {
            mInfoArea.setBackground(drawable);
        }
    }

    /**
     * Sets the background color of the view containing the title, content and badge image.
     * @param color The background color of the view containing the title, content and badge image.
     */
    public void setInfoAreaBackgroundColor(int color) {
        if (mInfoArea != null) {
            mInfoArea.setBackgroundColor(color);
        }
    }

    /**
     * Sets the text on the TextView used to display the title of the info region.
     * @param text The text to use for the title view.
     */
    public void setTitleText(CharSequence text) {
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(text);
    }

    /**
     * Sets the text on the TextView used to display the title of the info region.
     * @param resId Resource ID of the text to use for the title view.
     */
    public void setTitleTextResource(int resId) {
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(resId);
    }

    /**
     * Return the text used by the title view.
     * @return The text used by the title view.
     */
    public CharSequence getTitleText() {
        return mTitleView == null ? null : mTitleView.getText();
    }

    /**
     * Sets the text on the TextView used to display the content of the info region.
     * @param text The text to use for the content view.
     */
    public void setContentText(CharSequence text) {
        if (mContentView == null) {
            return;
        }
        mContentView.setText(text);
    }

    /**
     * Sets the text on the TextView used to display the content of the info region.
     * @param resId Resource ID of the text to use for the content view.
     */
    public void setContextTextResource(int resId) {
        if (mContentView == null) {
            return;
        }
        mContentView.setText(resId);
    }

    /**
     * Return the text used by the content view.
     * @return The text used by the content view.
     */
    public CharSequence getContentText() {
        return mContentView == null ? null : mContentView.getText();
    }

    /**
     * Set image used for badge.
     * @param drawable Drawable to use for the badge.
     */
    public void setBadgeImage(Drawable drawable) {
        if (mBadgeImage == null) {
            return;
        }
        mBadgeImage.setImageDrawable(drawable);
        if (drawable != null) {
            mBadgeImage.setVisibility(View.VISIBLE);
        } else {
            mBadgeImage.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the currently set badge image Drawable for this view.
     * @return The currently set badge image Drawable for this view.
     */
    public Drawable getBadgeImage() {
        return mBadgeImage == null ? null : mBadgeImage.getDrawable();
    }

    /**
     * Alpha drops to 0 at once. If the view is detached, the fade is not started here, and
     * onAttachedToWindow restarts it on seeing alpha 0.
     */
    private void fadeIn() {
        mImageView.setAlpha(0f);
        if (mAttachedToWindow) {
            mImageView.animate().alpha(1f)
                    .setDuration(mImageView.getResources()
                            .getInteger(android.R.integer.config_shortAnimTime));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;
        // Finishes a fade that was requested while the view was detached.
        if (mImageView.getAlpha() == 0f) {
            fadeIn();
        }
    }

    public void setTitleMarqueEnabled() {
        final TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A repeat limit of -1 makes the marquee repeat without end.
            titleView.setMarqueeRepeatLimit(-1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops any fade and restores opacity, so a detached or recycled card is not left
        // half-faded or invisible.
        mAttachedToWindow = false;
        mImageView.animate().cancel();
        mImageView.setAlpha(1f);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets alpha fades draw directly, without an offscreen layer.
        return false;
    }

    public TextView getExtrasTextView() {
        return extrasTextView;
    }

    public TextView getContentView() {
        return mContentView;
    }

    public ViewGroup getCardParent() {
        return cardParent;
    }

    public TextView getTitleView() {
        return mTitleView;
    }
}
