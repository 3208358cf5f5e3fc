/*
 * Wraps a DiffObjectAdapter in a Leanback row and appends a trailing stub card once the adapter
 * holds at least maxItemsCount objects, then removes it again when the count falls below that.
 * Each constructor registers an adapter observer whose onChanged rechecks the card after every
 * change.
 */
package net.obretro.catalogue.atv.iwatch.ui;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;


public class ExpandableDiffListRow extends ListRow {

    private final DiffObjectAdapter adapter;

    private int maxItemsCount;
    private TextStubCard trailingCard;

    public ExpandableDiffListRow(HeaderItem headerItem, DiffObjectAdapter adapter) {
        super(headerItem, adapter);
        this.adapter = adapter;
        registerObserver();
    }

    public ExpandableDiffListRow(long id, HeaderItem headerItem, DiffObjectAdapter adapter) {
        super(id, headerItem, adapter);
        this.adapter = adapter;
        registerObserver();
    }

    public ExpandableDiffListRow(DiffObjectAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
        registerObserver();
    }

    /**
     * The first add here is silent and does not check hasTrailingCard. Until this runs,
     * maxItemsCount is 0 and trailingCard is null.
     */
    public void setTrailingCard(TextStubCard trailingCard, int maxItemsCount) {
        this.trailingCard = trailingCard;
        this.maxItemsCount = maxItemsCount;

        if (adapter != null && adapter.size() >= maxItemsCount) {
            adapter.add(trailingCard, false);
        }
    }

    private void registerObserver() {
        adapter.registerObserver(new ObjectAdapter.DataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                checkTrailingCard();
            }
        });
    }

    /**
     * The size counts the trailing card itself once it is present: with maxItemsCount 5 and five
     * items the card is added, making six.
     */
    public void checkTrailingCard() {
        int count = (adapter == null) ? -1 : adapter.size();

        if (count >= maxItemsCount) {
            addTrailingCard();
        } else {
            removeTrailingCard();
        }
    }

    /**
     * The insert notification reaches the observer's onChanged and re-enters checkTrailingCard;
     * this guard then finds the card and adds nothing.
     */
    private void addTrailingCard() {
        if (!hasTrailingCard()) {
            adapter.add(trailingCard, true);
        }
    }

    private void removeTrailingCard() {
        if (hasTrailingCard()) {
            adapter.remove(trailingCard, true);
        }
    }

    public boolean hasTrailingCard() {
        return adapter != null && adapter.indexOf(trailingCard) >= 0;
    }
}
