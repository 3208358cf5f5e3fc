/*
 * A horizontal row of navigation item views built from BottomNavigationItem models, with the
 * selected item drawn in a different color. addNavItem inflates each item view, stores the model
 * in the view's tag, and sends taps to the select or reselect listener by comparing the tapped
 * child's index with selectedPosition. A tap does not move the highlight. Only selectWithPosition
 * or selectWidthId repaint it. The selection is reapplied after each layout and kept in saved
 * instance state, so the index survives recreation.
 */
package net.obretro.views.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import net.obretro.commons.views.R;
import net.obretro.utils.PlatformUtils;

public class BottomNavigationGroup extends LinearLayout {

    /**
     * Index of the highlighted child; it starts at 0 and is written only by selectWithPosition and
     * by state restore.
     */
    private int selectedPosition;
    private int itemSelectedColor;
    private int itemDefaultColor;
    private OnReSelectListener onReSelectListener;
    private OnSelectListener onSelectListener;

    public BottomNavigationGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs);
    }

    public BottomNavigationGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context, attrs);
    }

    private void initializeView(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationGroup);

        // Both colors default to opaque white when the attribute is missing.
        itemSelectedColor = a.getColor(R.styleable.BottomNavigationGroup_navItemSelectedColor, 0xFFFFFFFF);
        itemDefaultColor = a.getColor(R.styleable.BottomNavigationGroup_navItemDefaultColor, 0xFFFFFFFF);

        a.recycle();

        setOrientation(HORIZONTAL);
        setMotionEventSplittingEnabled(false);

        if (PlatformUtils.hasLollipop()) {
            setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnReSelectListener(OnReSelectListener listener) {
        this.onReSelectListener = listener;
    }

    public void addNavItem(BottomNavigationItem item) {
        // The view is inflated with attachToRoot false so it gets this group's layout params, then
        // added at the end by addView; the cast needs the layout's root to be a
        // BottomNavigationItemView.
        BottomNavigationItemView itemView = (BottomNavigationItemView) LayoutInflater.from(getContext()).inflate(R.layout.layout_navigation_item, this, false);
        itemView.setId(item.getId());
        itemView.setIcon(item.getIconResId());
        itemView.setTitle(item.getTitleResId());
        itemView.setTag(item);
        // A new item starts in the default color; the next selectWithPosition, which onLayout
        // runs, recolors the selected one.
        itemView.setTextColor(itemDefaultColor);
        itemView.setIconTint(itemDefaultColor);
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the child index at tap time, so it follows the order
                // in which items were added. Example: with three items and selectedPosition 1,
                // tapping the second item calls onReSelect(item, 1) and tapping the third calls
                // onSelect(item, 2).
                int position = indexOfChild(v);
                BottomNavigationItem item = (BottomNavigationItem) v.getTag();

                if (selectedPosition == position) {
                    if (onReSelectListener != null) {
                        onReSelectListener.onReSelect(item, position);
                    }
                } else {
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(item, position);
                    }
                }
            }
        });

        addView(itemView);
    }

    /**
     * The old child goes back to the default color before the new one is tinted, so at most one
     * child is highlighted afterwards; both selectedPosition and position must name existing
     * children.
     */
    public void selectWithPosition(int position) {
        BottomNavigationItemView childAt = (BottomNavigationItemView) getChildAt(selectedPosition);
        childAt.setTextColor(itemDefaultColor);
        childAt.setIconTint(itemDefaultColor);

        childAt = (BottomNavigationItemView) getChildAt(position);
        childAt.setTextColor(itemSelectedColor);
        childAt.setIconTint(itemSelectedColor);

        selectedPosition = position;
    }

    public void selectWidthId(int id) {
        int position = findNavItemPosition(id);
        selectWithPosition(position);
    }

    /**
     * Linear scan by view id, which addNavItem copied from the model; returns -1 when no child has
     * that id.
     */
    private int findNavItemPosition(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (getChildCount() == 0) {
            return;
        }

        // Reapplies the stored selection after every layout, which also covers a position restored
        // before children existed; skipped while the group is empty.
        selectWithPosition(selectedPosition);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        // Only the index is restored here; the colors follow on the next layout.
        selectedPosition = savedState.selectedPosition;

        super.onRestoreInstanceState(savedState.getSuperState());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.selectedPosition = selectedPosition;
        return savedState;
    }


    public interface OnReSelectListener {
        void onReSelect(BottomNavigationItem navItem, int position);
    }

    public interface OnSelectListener {
        void onSelect(BottomNavigationItem navItem, int position);
    }

    /**
     * Parcelable state that writes the selected index after the superclass state; writeToParcel
     * and the Parcel constructor must use the same order.
     */
    private static class SavedState extends BaseSavedState {

        private int selectedPosition;

        private SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            selectedPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(selectedPosition);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
