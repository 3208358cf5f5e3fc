/*
 * Builds a leanback title bar that shows a title or badge above a row of filter action buttons,
 * one for each supported FilterType, and passes clicks on those buttons to a
 * FilterTitleViewListener. The hosting browse fragment sets the title and badge through the
 * TitleViewAdapter returned by getTitleViewAdapter. Callers add actions with
 * setSupportedFilterTypes, then refresh each action's label and colour with the update methods.
 * Each refresh also returns focus to the action clicked last. The left and right keys move focus
 * across the actions and stop at the ends.
 */
package net.obretro.catalogue.atv.categories.category.filters.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.R;
import androidx.leanback.widget.TitleViewAdapter;

import java.util.List;

import net.obretro.catalogue.atv.utils.SortTypeTitleHelper;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.model.Country;
import net.obretro.model.Genre;
import net.obretro.model.SortType;
import net.obretro.model.YearRange;

public class FilterTitleView extends LinearLayout implements TitleViewAdapter.Provider, View.OnKeyListener, View.OnClickListener {

    /**
     * Forwards the title and badge to the inner views, so it only works after onFinishInflate has
     * set them.
     */
    private final TitleViewAdapter adapter = new TitleViewAdapter() {
        @Override
        public void setTitle(CharSequence titleText) {
            titleTextView.setText(titleText);
        }

        @Override
        public void setBadgeDrawable(Drawable drawable) {
            titleBadgeView.setImageDrawable(drawable);
        }

        @Override
        public View getSearchAffordanceView() {
            // No search affordance view is offered, so the host has none to show or focus.
            return null;
        }
    };

    private TextView titleTextView;
    private ImageView titleBadgeView;

    private ViewGroup actionsParent;

    /**
     * The default colour is for an action with no chosen value; the selected colour is used once a
     * value is set.
     */
    private ColorStateList defaultColor;
    private ColorStateList selectedColor;

    /**
     * Action clicked most recently; updateCurrentFocus returns focus to it after labels change.
     */
    private View lastSelectedView;

    private FilterTitleViewListener listener;

    public FilterTitleView(Context context, AttributeSet attrs) {
        // Uses the leanback browse title style attribute for default styling.
        this(context, attrs, R.attr.browseTitleViewStyle);
    }

    public FilterTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    private void initializeView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The inner layout is attached to this view during construction, before onFinishInflate
        // runs.
        inflater.inflate(net.obretro.catalogue.atv.R.layout.layout_filter_title_internal, this, true);

        Resources res = getResources();
        defaultColor = res.getColorStateList(net.obretro.catalogue.atv.R.color.text_white_100_selected_black_100);
        selectedColor = res.getColorStateList(net.obretro.catalogue.atv.R.color.text_blue_100_selected_black_100);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setListener(FilterTitleViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups run only when this view is inflated from XML; the adapter, the actions and
        // the focus code all depend on these fields.
        titleTextView = findViewById(net.obretro.catalogue.atv.R.id.title_text);
        titleBadgeView = findViewById(net.obretro.catalogue.atv.R.id.title_badge);

        actionsParent = findViewById(net.obretro.catalogue.atv.R.id.actions_parent);
    }

    /**
     * Each type becomes one action view tagged with that type, which findActionView and onClick
     * read back later. Views are appended without clearing, so a second call adds another set
     * after the first.
     */
    public void setSupportedFilterTypes(List<FilterType> supportedTypes) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (FilterType type : supportedTypes) {
            View view = inflater.inflate(net.obretro.catalogue.atv.R.layout.layout_filter_title_action_internal, actionsParent, false);
            view.setTag(type);
            view.setOnClickListener(this);
            view.setOnKeyListener(this);
            actionsParent.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag set in setSupportedFilterTypes identifies the action. A listener must be set
        // before any click, because it is called without a null check.
        FilterType filterType = (FilterType) v.getTag();
        listener.onFilterViewClicked(filterType);
        lastSelectedView = v;
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Entering the bar while moving up lands on the first action instead of the default focus
        // search; other directions use normal descendant focus.
        if (direction == FOCUS_UP) {
            actionsParent.getChildAt(0).requestFocus();
            return true;
        }

        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    public void updateSortAction(SortType sortType) {
        String sortTitle = SortTypeTitleHelper.getTitle(getContext(), sortType);
        // If the helper gives a null or empty title for sortType, the popular-sort title is shown
        // in the default colour.
        String sortActionDefaultTitle = SortTypeTitleHelper.getTitle(getContext(), SortType.POPULAR);
        updateActionView(findActionView(FilterType.SORT), sortTitle, sortActionDefaultTitle);
    }

    public void updateGenreAction(Genre genre) {
        // A null genre leads to the default genre label.
        String title = genre != null ? genre.getTitle() : null;
        String genreActionDefaultTitle = getContext().getString(net.obretro.catalogue.atv.R.string.filter_action_genre);
        updateActionView(findActionView(FilterType.GENRE), title, genreActionDefaultTitle);
    }

    public void updateCountryAction(Country country) {
        String title = country != null ? country.getTitle() : null;
        String countryActionDefaultTitle = getContext().getString(net.obretro.catalogue.atv.R.string.filter_action_country);
        updateActionView(findActionView(FilterType.COUNTRY), title, countryActionDefaultTitle);
    }

    public void updateYearAction(YearRange year) {
        String title = year != null ? year.getTitle() : null;
        String yearActionDefaultTitle = getContext().getString(net.obretro.catalogue.atv.R.string.filter_action_year);
        updateActionView(findActionView(FilterType.YEAR), title, yearActionDefaultTitle);
    }

    private TextView findActionView(FilterType filterType) {
        // Matches the tag by equality, so it returns the first action for that type, or null if
        // the type was never added. The cast assumes the root of the action layout is a TextView.
        return actionsParent.findViewWithTag(filterType);
    }

    private void updateActionView(TextView actionView, String actionTitle, String actionDefaultTitle) {
        // Filter types that were never added have no view, so updates for them are ignored.
        if (actionView == null) return;

        // Null and empty titles both count as no selection.
        if (actionTitle == null || actionTitle.isEmpty()) {
            actionView.setText(actionDefaultTitle);
            actionView.setTextColor(defaultColor);
        } else {
            actionView.setText(actionTitle);
            actionView.setTextColor(selectedColor);
        }

        // After every relabel, focus returns to the action clicked last, if there is one.
        updateCurrentFocus();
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
        // Only the down event moves focus; the non-down events for left and right are consumed so
        // that no other handler acts on them.
        if (event.getAction() != KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            return true; // consume non-down events for DPAD_LEFT or DPAD_RIGHT key
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            return moveFocusInDirection(-1);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return moveFocusInDirection(1);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            return true; // consume without moving focus
        }

        // Other keys, such as down and select, return false and get default handling, including
        // click dispatch.
        return false;
    }

    /**
     * Moves focus by shift places and clamps the index to the range 0 to childCount - 1. For
     * example, with three actions and index 2 focused, a shift of 1 gives 3, which is clamped to
     * 2, so focus stays on the last action. It always returns true, so the key is consumed even at
     * an edge.
     */
    private boolean moveFocusInDirection(int shift) {
        int childCount = actionsParent.getChildCount();
        // indexOfChild gives -1 when no direct child has focus, so a left or right press then
        // lands on index 0.
        int focusedChildIndex = actionsParent.indexOfChild(actionsParent.getFocusedChild());
        int newFocusedChildIndex = Math.max(0, focusedChildIndex + shift);
        newFocusedChildIndex = Math.min(newFocusedChildIndex, childCount - 1);
        actionsParent.getChildAt(newFocusedChildIndex).requestFocus();
        return true;
    }
}
