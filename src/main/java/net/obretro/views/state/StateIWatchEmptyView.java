/*
 * An empty-state panel with an image, title and description, inflated into this FrameLayout and
 * filled from XML attributes at construction. Each constructor chains to the four-argument one,
 * which inflates the layout, reads the styled attributes and passes both to init. The setters then
 * replace the image, title or description from resources.
 */
package net.obretro.views.state;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import net.obretro.commons.views.R;

public class StateIWatchEmptyView extends FrameLayout {
    private ImageView imageView;
    private TextView titleView;
    private TextView descriptionView;

    public StateIWatchEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public StateIWatchEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateIWatchEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StateIWatchEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        final View rootView = inflate(context, R.layout.catalogue_state_iwatch_empty_view, this);

        // The default style attribute and resource are both passed as 0, so the constructor's
        // defStyleAttr and defStyleRes affect only the FrameLayout itself, not these attributes.
        final TypedArray typedArray = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.StateIWatchEmptyView,0, 0);

        init(rootView, typedArray);
    }


    private void init(View rootView, TypedArray typedArray) {
        Drawable iconDrawable = typedArray.getDrawable(R.styleable.StateIWatchEmptyView_emptyDrawable);
        String title = typedArray.getString(R.styleable.StateIWatchEmptyView_emptyTitle);
        String description = typedArray.getString(R.styleable.StateIWatchEmptyView_emptyDescription);
        // Missing attributes leave the title and description null, which clears their text, and
        // leave the image empty; the top padding falls back to the dimension resource.
        int defaultTopPadding = getResources().getDimensionPixelSize(R.dimen.iwatch_empty_state_top_padding);
        int topPadding = typedArray.getDimensionPixelSize(R.styleable.StateIWatchEmptyView_emptyTopPadding, defaultTopPadding);


        LinearLayout emptyStateContent = rootView.findViewById(R.id.empty_state_content);
        LayoutParams params = (LayoutParams) emptyStateContent.getLayoutParams();
        // The left, right and bottom padding copy the content's own margins, and only the top
        // comes from the attribute. Example: margins of 16, 16 and 24 with topPadding 48 give
        // padding 16, 48, 16, 24. The cast needs FrameLayout.LayoutParams on that view.
        emptyStateContent.setPadding(params.leftMargin, topPadding, params.rightMargin, params.bottomMargin);

        titleView = rootView.findViewById(R.id.title);
        titleView.setText(title);
        descriptionView = rootView.findViewById(R.id.description);
        descriptionView.setText(description);

        imageView = rootView.findViewById(R.id.image);
        imageView.setImageDrawable(iconDrawable);
    }


    public void setDrawable(@DrawableRes int drawableResId) {
        imageView.setImageResource(drawableResId);
    }


    public void setTitle(@StringRes int title) {
        titleView.setText(title);
    }


    public void setDescription(@StringRes int description) {
        descriptionView.setText(description);
    }
}
