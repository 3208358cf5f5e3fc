/*
 * Lays out a MenuItemRow's items as a grid of MenuItemView cells instead of a scrolling list.
 * Binding sizes the grid from the item count and a column limit from resources, then fills each
 * cell with its item's title, an optional live marker and an image, and sends clicks back to the
 * adapter's listener. Unbinding drops the listeners and removes all cells.
 */
package net.obretro.core.presenters;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.gridlayout.widget.GridLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import net.obretro.catalogue.commons.utils.CatalogueUtils;
import net.obretro.catalogue.commons.views.MenuGridView;
import net.obretro.catalogue.commons.views.MenuItemView;
import net.obretro.core.adapter.ArrayItemsAdapter;
import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;
import net.obretro.model.MenuListItem;
import net.obretro.utils.ScreenUtils;

public class MenuItemRowPresenter extends Presenter {

    public static class ViewHolder extends Presenter.ViewHolder {

        private MenuGridView menuView;

        public ViewHolder(View view) {
            super(view);
            menuView = (MenuGridView) view.findViewById(R.id.grid);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.catalogue_menu_row, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        final ViewHolder vh = (ViewHolder) holder;
        final MenuItemRow row = (MenuItemRow) item;

        int totalItemCount = row.getAdapter().getItemCount();
        int maxColumnCount = vh.itemView.getResources().getInteger(R.integer.catalogue_menu_columns);

        // With no items there is nothing to lay out, and columnCount would be 0.
        if (totalItemCount == 0) {
            return;
        }
        // Columns are the item count capped at the limit, and rows are count / columns + 1: 3
        // items with a limit of 4 give 3 columns and 2 rows, and 10 items give 4 columns and 3
        // rows.
        int columnCount = (totalItemCount < maxColumnCount) ? totalItemCount : maxColumnCount;
        int rowCount = totalItemCount / columnCount  + 1;

        // The last argument only tells setup whether the column limit is above 2.
        vh.menuView.setup(totalItemCount, columnCount, rowCount, maxColumnCount > 2);

        final ArrayItemsAdapter adapter = row.getAdapter();

        // Cell width is read after setup because it depends on the grid's column count; the loop
        // walks the grid's children and treats child i as showing adapter item i.
        int childCount = vh.menuView.getChildCount();
        int cellWidth = getCellWidth(vh.menuView);

        for (int i = 0; i < childCount; i++) {
            // The cast needs every adapter item to be a MenuListItem.
            MenuListItem menuItem = (MenuListItem) adapter.getItem(i);
            MenuItemView menuItemView = (MenuItemView) vh.menuView.getChildAt(i);


            menuItemView.setDesiredWidth(cellWidth);
            menuItemView.setTitle(menuItem.getTitle());

            if (menuItem.isLive()) {
                final Drawable liveMark = VectorDrawableCompat.create(
                        menuItemView.getResources(), R.drawable.ic_live_marker, null);
                // The live marker is drawn at the end of the title text.
                menuItemView.getTitleView().setCompoundDrawablesWithIntrinsicBounds(null, null, liveMark, null);
            }

            // The image URL asks for a 5x4 picture for vertical cells and 16x9 otherwise.
            String ratio = menuItemView.isVertical() ? "5x4" : "16x9";
            Glide.with(menuItemView.getContext())
                    .load(menuItem.getImage().getUrl(ratio, "menu_button"))
                    .apply(
                            RequestOptions
                                    .skipMemoryCacheOf(false)
                    ).into(menuItemView.getImageView());

            menuItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is looked up at click time, so the item follows the cell's current
                    // place in the grid; a listener must be set on the adapter before any click.
                    int index = vh.menuView.indexOfChild(view);
                    Object item = adapter.getItem(index);
                    adapter.getOnItemViewClickedListener().onItemClicked(null, view, item);
                }
            });
        }
    }

    private int getCellWidth(GridLayout gridLayout) {
        Resources resources = gridLayout.getResources();
        int screenWidth = ScreenUtils.getScreenWidth(resources);
        // Width is derived from the screen width, not from the grid's measured width.
        return CatalogueUtils.getCardWidth(resources, screenWidth, gridLayout.getColumnCount());
    }


    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        super.onUnbindViewHolder(holder);

        ViewHolder vh = (ViewHolder) holder;
        for (int i = 0; i < vh.menuView.getChildCount(); i++) {
            // Listeners are cleared before the cells are removed, leaving the grid empty until the
            // next bind.
            vh.menuView.getChildAt(i).setOnClickListener(null);
        }
        vh.menuView.removeAllViews();
    }
}
