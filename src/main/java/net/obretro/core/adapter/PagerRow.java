/*
 * Row that holds a pager adapter plus auto-scroll settings. Click listeners set on the row are
 * passed straight to that adapter.
 */
package net.obretro.core.adapter;

public class PagerRow extends Row {

    private final ArrayItemsPagerAdapter adapter;
    private final boolean isAutoScroll;
    private final int autoScrollInterval;

    public PagerRow(int id, ArrayItemsPagerAdapter adapter, boolean isAutoScroll, int autoScrollInterval) {
        super(id);
        this.adapter = adapter;
        this.isAutoScroll = isAutoScroll;
        this.autoScrollInterval = autoScrollInterval;
    }

    public PagerRow(int id, ArrayItemsPagerAdapter adapter) {
        // Short form with auto-scroll off and an interval of 0.
        this(id, adapter, false, 0);
    }

    public ArrayItemsPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setOnItemViewClickedListener(OnItemViewClickedListener listener) {
        // The row stores no listener itself. The adapter holds it.
        adapter.setOnItemViewClickedListener(listener);
    }

    public boolean isAutoScroll() {
        return isAutoScroll;
    }

    public int getAutoScrollInterval() {
        return autoScrollInterval;
    }
}
