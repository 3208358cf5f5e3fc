/*
 * Fills a GridLayout with childCount inflated menu items and gives each one an orientation based
 * on the item count and its position. setup must be called once, after construction: it adds new
 * children without removing earlier ones, and layoutGrid reads children by index from 0. Some
 * leading items in a partial last row span two rows.
 */
package net.obretro.catalogue.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.gridlayout.widget.GridLayout;

import net.obretro.catalogue.commons.R;

public class MenuGridView extends GridLayout {

    public MenuGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MenuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuGridView(Context context) {
        super(context);
    }

    public void setup(int childCount, int colCount, int rowCount, boolean horizontal) {
        setColumnCount(colCount);
        setRowCount(rowCount);

        // Populating must come first. layoutGrid casts getChildAt(i) to MenuItemView, so the root
        // of the menu item layout must be a MenuItemView.
        populateGrid(childCount);
        layoutGrid(childCount, colCount, rowCount, horizontal);
    }

    private void populateGrid(int size) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < size; i++) {
            inflater.inflate(R.layout.catalogue_menu_item, this, true);
        }
    }

    private void layoutGrid(int size, int colCount, int rowCount, boolean horizontal) {
        // colCount must be nonzero because of the modulo. Example: 5 items in 3 columns gives a
        // gap of 2 and an offset of 1, so item 0 is vertical and spans rows 0 and 1, and items 1
        // to 4 are horizontal. With 6 items the offset is 0 and all items are horizontal.
        int gapSize = size % colCount;
        int offset = gapSize > 0 ? colCount - gapSize : 0;

        for (int i = 0; i < size; i++) {
            MenuItemView child = (MenuItemView) getChildAt(i);
            // A single item keeps the orientation it got from its view_type attribute, which
            // defaults to HORIZONTAL.
            if (size == 1) {
                // single item keeps its orientation
            } else if (size == 2) {
                child.setOrientation(horizontal ? MenuItemView.HORIZONTAL : MenuItemView.VERTICAL);
            } else if (size == colCount) {
                child.setOrientation(MenuItemView.VERTICAL);
            } else if (i < offset) {
                child.setOrientation(MenuItemView.VERTICAL);
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                // The item starts at row 0 and spans two rows, filling that height. Its column is
                // left to automatic placement.
                params.rowSpec = spec(0, 2, GridLayout.FILL);
                child.setLayoutParams(params);
            } else {
                child.setOrientation(MenuItemView.HORIZONTAL);
            }
        }
    }
}
