/*
 * Sticky-header support for the channel grid. Adapter items of type TitleItem act as section
 * headers. The provider tells the base decoration which header belongs to any position, inflates
 * it from the given layout, and fills in its title and count.
 */
package net.obretro.catalogue.tv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obretro.catalogue.commons.utils.HeaderItemDecoration;
import net.obretro.catalogue.tv.item.TitleItem;
import net.obretro.core.adapter.ArrayItemsAdapter;

public class TvChannelsHeaderDecoration extends HeaderItemDecoration {

    public TvChannelsHeaderDecoration(int rowsCount, ArrayItemsAdapter adapter, int headerLayout) {
        super(rowsCount, new TvCategoryHeaderProvider(adapter, headerLayout));
    }

    /**
     * Height of the header view the base decoration currently holds, or 0 before one exists.
     */
    public int getHeaderHeight() {
        View header = getCurrentHeader();
        return (header == null) ? 0 : header.getHeight();
    }

    private static class TvCategoryHeaderProvider implements StickyHeaderInterface {

        private final ArrayItemsAdapter adapter;
        private final int headerLayoutRes;

        private TvCategoryHeaderProvider(ArrayItemsAdapter adapter, int headerLayout) {
            this.adapter = adapter;
            this.headerLayoutRes = headerLayout;
        }

        @Override
        public int getHeaderPositionForItem(int itemPosition) {
            // Walks backward from itemPosition to the nearest TitleItem, including the position
            // itself. With items [Title, ch, ch, Title, ch], position 2 gives 0 and position 4
            // gives 3. If no title is found, or the position is negative, the result is -1.
            int headerPosition = -1;
            int index = itemPosition;
            while (index >= 0) {
                if (isHeader(index)) {
                    headerPosition = index;
                    break;
                }
                index--;
            }
            return headerPosition;
        }

        @Override
        public View createHeaderView(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return inflater.inflate(headerLayoutRes, parent, false);
        }

        @Override
        public void bindHeaderData(View header, int headerPosition) {
            TextView title = header.findViewById(R.id.header_title);
            TextView count = header.findViewById(R.id.header_count);
            // Expects headerPosition to point at a TitleItem, which is what
            // getHeaderPositionForItem returns.
            TitleItem item = (TitleItem) adapter.getItem(headerPosition);
            title.setText(item.getTitle());
            count.setText(String.valueOf(item.getCount()));
        }

        @Override
        public boolean isHeader(int itemPosition) {
            return adapter.getItem(itemPosition) instanceof TitleItem;
        }
    }
}
