/*
 * A card for one menu entry. Its orientation comes from the view_type attribute (default
 * HORIZONTAL) and can be changed with setOrientation. setDesiredWidth derives the card height from
 * that orientation. The inner layout is inflated in the constructor, and the image and title are
 * looked up in onFinishInflate.
 */
package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.obretro.catalogue.commons.R;

public class MenuItemView extends BaseCardView {

    /**
     * A horizontal card's height is width / 1.77, and a vertical card's height is width * 1.1.
     */
    private static final float HORIZONTAL_RATIO = 1.77f;
    private static final float VERTICAL_RATIO = 1.1f;

    public final static int VERTICAL = 1;
    public final static int HORIZONTAL = 2;

    private ImageView imageView;
    private TextView titleView;
    /**
     * Holds VERTICAL (1) or HORIZONTAL (2). Any other value makes both isVertical and isHorizontal
     * false, and setDesiredWidth then takes the width-divided branch.
     */
    private int orientation;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context, attrs);
    }

    private void initializeView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView);
        this.orientation = ta.getInt(R.styleable.MenuItemView_view_type, HORIZONTAL);
        // The TypedArray must be recycled once the value has been read.
        ta.recycle();

        LayoutInflater.from(context)
                .inflate(R.layout.catalogue_menu_item_internal, this, true);
    }

    public void setDesiredWidth(int width) {
        // Example: width 354 gives a vertical height of 389 (389.4 truncated) or a horizontal
        // height of 200. setOrientation does not resize, so set the orientation before this call.
        // The view must already have layout params.
        setSize(this, width, (int) (isVertical() ? width * VERTICAL_RATIO : width / HORIZONTAL_RATIO));
        setSize(imageView, width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    private void setSize(View v, int width, int height) {
        final ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        v.setLayoutParams(layoutParams);
    }

    public boolean isVertical() {
        return orientation == VERTICAL;
    }

    public boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The image and title fields are assigned only here, after inflation from XML finishes;
        // until then their getters return null.
        imageView = findViewById(R.id.image);
        titleView = findViewById(R.id.title);
    }
}
