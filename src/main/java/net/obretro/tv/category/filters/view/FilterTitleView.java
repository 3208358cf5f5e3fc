/*
 * A leanback title bar that shows a title and a badge through its TitleViewAdapter, and a row of
 * filter actions. Each action is inflated per FilterType and tagged with that type. A click on an
 * action goes to the listener and is remembered. The update methods then find an action by its
 * tag, set its text and color, and give focus back to the remembered action. D-pad left and right
 * move focus along the row by hand, clamped at both ends; up is swallowed, and focus coming from
 * below always lands on the first action.
 */
package net.obretro.tv.category.filters.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v17.leanback.widget.TitleViewAdapter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.model2.Country;
import net.obretro.model2.Genre;
import net.obretro.model2.SortType;
import net.obretro.model2.YearRange;
import net.obretro.tv.R;
import net.obretro.tv.utils.SortTypeTitleHelper;

public class FilterTitleView extends LinearLayout implements TitleViewAdapter.Provider, View.OnKeyListener, View.OnClickListener {

    /**
     * These three are bound in onFinishInflate and stay null until then.
     */
    private TextView titleTextView;
    private ImageView titleBadgeView;
    private ViewGroup actionsParent;

    /**
     * It must be set before any action is clicked, because onClick calls it without a null check.
     */
    private FilterTitleViewListener listener;

    /**
     * The plain color marks an action still showing its default label, and the accent color marks
     * an action showing a chosen value.
     */
    private ColorStateList defaultColor;
    private ColorStateList selectedColor;

    /**
     * The last clicked action, which updateCurrentFocus gives focus back to after a label changes.
     */
    private View lastSelectedView;

    private final TitleViewAdapter adapter = new TitleViewAdapter() {
        @Override
        public View getSearchAffordanceView() {
            // Returning null means the title bar offers no search affordance.
            return null;
        }

        @Override
        public void setTitle(CharSequence titleText) {
            titleTextView.setText(titleText);
        }

        @Override
        public void setBadgeDrawable(Drawable drawable) {
            titleBadgeView.setImageDrawable(drawable);
        }
    };

    public FilterTitleView(Context context, AttributeSet attrs) {
        // Falls back to the browseTitleViewStyle theme attribute as the default style.
        super(context, attrs, R.attr.browseTitleViewStyle);
        initializeView(context);
    }

    public FilterTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
    }

    private void initializeView(Context context) {
        // attachToRoot is true, so the inflated children become direct children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_filter_title_internal, this, true);

        Resources resources = getResources();
        defaultColor = resources.getColorStateList(R.color.white_100);
        selectedColor = resources.getColorStateList(R.color.text_focus_color_accent_white);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setListener(FilterTitleViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleTextView = (TextView) findViewById(R.id.title_text);
        titleBadgeView = (ImageView) findViewById(R.id.title_badge);
        actionsParent  = (ViewGroup) findViewById(R.id.actions_parent);
    }

    public void setSupportedFilterTypes(List<FilterType> supportedFilters) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (FilterType filterType : supportedFilters) {
            // Each call appends to the row and never clears it, so calling twice duplicates the
            // actions. If two views share a FilterType, findViewWithTag only ever returns the
            // first.
            View filterActionView = inflater.inflate(R.layout.layout_filter_title_action_internal, actionsParent, false);
            filterActionView.setTag(filterType);
            filterActionView.setOnClickListener(this);
            filterActionView.setOnKeyListener(this);

            actionsParent.addView(filterActionView);
        }
    }

    @Override
    public void onClick(View v) {
        FilterType filter = (FilterType) v.getTag();
        listener.onFilterViewClicked(filter);
        lastSelectedView = v;
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        boolean result;
        // Focus coming from below always goes to the first action, not to the last focused one.
        // This relies on at least one action having been added.
        if (direction == View.FOCUS_UP) {
            View firstView = actionsParent.getChildAt(0);
            firstView.requestFocus();
            result = true;
        } else {
            result = super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
        }
        return result;
    }

    public void updateSortAction(SortType value) {
        String title = SortTypeTitleHelper.getTitle(getContext(), value);
        // The POPULAR title is the fallback label, used when the value's title comes back null or
        // empty.
        String defaultTitle = SortTypeTitleHelper.getTitle(getContext(), SortType.POPULAR);

        TextView view = findActionView(FilterType.SORT);
        updateActionView(view, title, defaultTitle);
    }

    public void updateGenreAction(Genre value) {
        // A null value leads to the default label and the plain color.
        String title = (value != null) ? value.getTitle() : null;
        String defaultTitle = getContext().getString(R.string.filter_action_genre);

        TextView view = findActionView(FilterType.GENRE);
        updateActionView(view, title, defaultTitle);
    }

    public void updateCountryAction(Country value) {
        String title = (value != null) ? value.getTitle() : null;
        String defaultTitle = getContext().getString(R.string.filter_action_country);

        TextView view = findActionView(FilterType.COUNTRY);
        updateActionView(view, title, defaultTitle);
    }

    public void updateYearAction(YearRange value) {
        String title = (value != null) ? value.getTitle() : null;
        String defaultTitle = getContext().getString(R.string.filter_action_year);

        TextView view = findActionView(FilterType.YEAR);
        updateActionView(view, title, defaultTitle);
    }

    private TextView findActionView(FilterType filterType) {
        return (TextView) actionsParent.findViewWithTag(filterType);
    }

    private void updateActionView(TextView view, String title, String defaultTitle) {
        if (view != null) {
            // For example, a genre titled "" is treated like null: the action shows the default
            // genre label in defaultColor.
            if (title == null || title.isEmpty()) {
                view.setText(defaultTitle);
                view.setTextColor(defaultColor);
            } else {
                view.setText(title);
                view.setTextColor(selectedColor);
            }

            // Runs on every successful update, so a click followed by an update leaves focus on
            // the clicked action.
            updateCurrentFocus();
        }
    }

    public void updateCurrentFocus() {
        if (lastSelectedView != null) {
            lastSelectedView.requestFocus();
        }
    }

    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return adapter;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // horizontal key releases are consumed as well
        boolean handled = true;
        // The block runs for every key-down and for releases of keys other than left and right.
        // For those other releases, up is still consumed and the rest are passed on.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                || (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)) {

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                handled = moveFocusInDirection(-1);
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                handled = moveFocusInDirection(1);
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // do nothing
                handled = true;
            } else {
                // Keys not listed here, such as center or down, are left to the normal handling.
                handled = false;
            }
        }

        return handled;
    }

    private boolean moveFocusInDirection(int direction) {
        int childCount = actionsParent.getChildCount();
        // If no action has focus, indexOfChild returns -1. So right lands on index 0, and left
        // computes -2, which is clamped to 0.
        int selectedPosition = actionsParent.indexOfChild(actionsParent.getFocusedChild());
        // With 3 actions and focus on index 2, right computes 3 and is clamped to 2, so focus
        // stays on the last action. In every case the key counts as handled.
        selectedPosition = Math.min(Math.max(0, selectedPosition + direction), childCount - 1);
        actionsParent.getChildAt(selectedPosition).requestFocus();
        return true;
    }
}
