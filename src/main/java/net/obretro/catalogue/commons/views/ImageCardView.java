package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import net.obretro.catalogue.commons.R;
import net.obretro.utils.AttrUtils;

/**
 * Base class for Cards which shows thumbnail, title, subtitle and promo info.
 */
public abstract class ImageCardView extends BaseCardView {

    /**
     * Bit flags meant to be combined with OR in setCardType; e.g. TITLE | SUBTITLE is 0b1100.
     */
    public static final int CARD_TYPE_IMAGE = 0b0_0000_0010;
    public static final int CARD_TYPE_TITLE = 0b0_0000_0100;
    public static final int CARD_TYPE_SUBTITLE = 0b0_0000_1000;
    public static final int CARD_TYPE_EXTRA = 0b0_0001_0000;
    public static final int CARD_TYPE_ACTION = 0b0_0010_0000;

    protected ImageView imageView;
    protected View imagePlaceholder;
    protected TextView promoBadgeView;
    protected TextView titleView;
    protected TextView subtitleView;
    protected TextView extrasView;
    protected View action;
    protected View actionAnchor;
    protected View descView;
    /**
     * Width divided by height; stays zero until setImageAspectRatio is called.
     */
    protected float imageAspectRatio;

    /**
     * Menu resource id; zero until setCardMenu is called, and it must be set before the action is
     * clicked.
     */
    private int actionMenu;


    /**
     * Base constructor for Card
     *
     * @param context - context
     */
    public ImageCardView(Context context) {
        super(context);
        // Runs during construction, before subclass field initializers, so subclasses must not
        // rely on their own initialized fields in initializeView.
        initializeView(context);
    }

    /**
     * Base constructor for Card
     *
     * @param context - context
     * @param attrs   - attr
     */
    public ImageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    /**
     * Base constructor for Card
     *
     * @param context  - context
     * @param attrs    - attr
     * @param defStyle - style
     */
    public ImageCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
    }

    /**
     * Height is left to wrap the content; subclasses override to size the image as well.
     */
    public void setDesiredWidth(int width) {
        setCardViewSize(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ImageCardView setImageAspectRatio(float aspectRatio) {
        this.imageAspectRatio = aspectRatio;
        return this;
    }

    /**
     * Inflates into this view and caches child lookups; optional children such as action may be
     * null if the layout lacks them.
     */
    protected void initializeView(Context context) {
        LayoutInflater.from(context)
                .inflate(onProvideLayoutResId(), this);

        imageView = findViewById(R.id.image);
        imagePlaceholder = findViewById(R.id.image_placeholder);
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        extrasView = findViewById(R.id.extras);
        action = findViewById(R.id.action);
        actionAnchor = findViewById(R.id.action_anchor);
        descView = findViewById(R.id.description);
        promoBadgeView = findViewById(R.id.badge_promo);
    }

    public void setImageBackground(int drawableRes) {
        imageView.setBackgroundResource(drawableRes);
    }

    /**
     * Set width and height of image view
     *
     * @param w - width in pixels or constant
     * @param h - height in pixels or constant
     */
    public void setImageViewSize(int w, int h) {
        // Requires the image view to already have layout params from inflation.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Set width and height of card view
     *
     * @param w - width in pixels or constant
     * @param h - height in pixels or constant
     */
    public void setCardViewSize(int w, int h) {
        // Requires this card to already have layout params, so it must be attached or given params
        // before the call.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        setLayoutParams(layoutParams);
    }

    /**
     * Subclass dependent layout resource id will be inflated on {@link #initializeView(Context)} and
     * should include the container layout and inner layout of {@link ImageCardView#imageView} and
     * {@link ImageCardView#promoBadgeView}.
     * The {@link ImageCardView#promoBadgeView} may have View.GONE as the default state
     *
     * @return Layout resource Id.
     */
    protected abstract int onProvideLayoutResId();

    /**
     * Get the View that will display card thumbnail
     *
     * @return ImageView
     */
    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Get the View that will display promo badge
     *
     * @return TextView
     */
    public TextView getPromoBadgeView() {
        return promoBadgeView;
    }

    /**
     * Get view for displaying wrap of thumbnail
     *
     * @return View
     */
    public View getImagePlaceholder() {
        return imagePlaceholder;
    }

    public void setImagePlaceholderVisible(boolean visible) {
        imagePlaceholder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCardMenu(int menuResId) {
        this.actionMenu = menuResId;
    }

    /**
     * Control view visibility. All possible card types can be found in this class
     * with a CARD_TYPE_... prefix
     */
    public void setCardType(int extraVisibilityFlag) {
        // When none of title, subtitle or extra is set, the whole description block is hidden and
        // the row flags are not applied; the action flag is then ignored too.
        if ((extraVisibilityFlag & CARD_TYPE_EXTRA) == 0
                && (extraVisibilityFlag & CARD_TYPE_TITLE) == 0
                && (extraVisibilityFlag & CARD_TYPE_SUBTITLE) == 0) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
            manageRows(extraVisibilityFlag);
        }

    }

    private void manageRows(int code) {
        if ((code & CARD_TYPE_TITLE) != 0) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if ((code & CARD_TYPE_SUBTITLE) != 0) {
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        if ((code & CARD_TYPE_EXTRA) != 0) {
            extrasView.setVisibility(View.VISIBLE);
        } else {
            extrasView.setVisibility(View.GONE);
        }

        // The action view is optional in some layouts, hence the null check.
        if (action != null) {
            if ((code & CARD_TYPE_ACTION) != 0) {
                action.setVisibility(View.VISIBLE);
            } else {
                action.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Set text to a secondary text view
     *
     * @param text - text in CharSequence format
     */
    public void setExtraText(CharSequence text) {
        extrasView.setText(text);
    }

    /**
     * Set text to a primary text view
     *
     * @param text - text in String format
     */
    public void setTitleText(String text) {
        titleView.setText(text);
    }

    /**
     * Set text to a subtitle text view
     *
     * @param text - text in String format
     */
    public void setSubtitleText(String text) {
        subtitleView.setText(text);
    }

    public void setOnActionClickListener(View.OnClickListener listener) {
        // Layouts without an action view get no listener.
        if (action == null) {
            return;
        }
        action.setOnClickListener(view -> {
            // The popup is themed with the style resolved from the current theme attribute.
            int resourceId = AttrUtils.resolveResId(getContext(),
                    R.styleable.BaseTheme, R.styleable.BaseTheme_st_popup_menu_style);
            // initializing the popup menu and giving the reference as current context
            Context wrapper = new ContextThemeWrapper(getContext(), resourceId);
            PopupMenu popupMenu = new PopupMenu(wrapper, actionAnchor);
            // Inflates the menu id stored by setCardMenu at click time, so later changes to it
            // take effect.
            popupMenu.getMenuInflater().inflate(actionMenu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                // The listener receives a throwaway view whose id is the chosen menu item id,
                // letting one click handler distinguish items by id.
                View fakeView = new View(getContext());
                fakeView.setId(item.getItemId());
                listener.onClick(fakeView);
                return true;
            });
            popupMenu.show();
        });
    }

}
