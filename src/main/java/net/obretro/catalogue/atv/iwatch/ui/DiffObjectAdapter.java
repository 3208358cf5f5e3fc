/*
 * Holds a row's objects in its own list and exposes them to Leanback through size and get. Each
 * mutator can optionally fire the matching range notification, so observers redraw only the
 * affected positions. As a ListUpdateCallback it can also receive the inserts, removals, moves and
 * changes produced by a list diff. Those callbacks only forward notifications and never touch the
 * list, so the caller must already have put the new contents in place, for example through the
 * mutators with notifyChanges false.
 */
package net.obretro.catalogue.atv.iwatch.ui;

import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DiffObjectAdapter extends ObjectAdapter implements ListUpdateCallback {

    /**
     * Backing store; every read and write in this class goes through it.
     */
    private final List<Object> items = new ArrayList<>();

    public DiffObjectAdapter(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }

    public DiffObjectAdapter(Presenter presenter) {
        super(presenter);
    }

    @Override
    public int size() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object get(int position) {
        return items == null ? null : items.get(position);
    }

    /**
     * Compares with equals and returns the first match, or -1 when there is none.
     */
    public int indexOf(Object p) {
        return items.indexOf(p);
    }

    public void add(Object item, boolean notifyChanges) {
        add(items.size(), item, notifyChanges);
    }

    public void add(int position, Object item, boolean notifyChanges) {
        items.add(position, item);
        if (notifyChanges) {
            notifyItemRangeInserted(position, 1);
        }
    }

    public void addAll(Collection list, boolean notifyChanges) {
        addAll(size(), list, notifyChanges);
    }

    /**
     * An empty collection returns early, so a zero-length insertion is never reported.
     */
    public void addAll(int position, Collection list, boolean notifyChanges) {
        final int listSize = list.size();
        if (listSize == 0) {
            return;
        }
        items.addAll(position, list);
        if (notifyChanges) {
            notifyItemRangeInserted(position, listSize);
        }
    }

    public void replace(int position, Object item, boolean notifyChanges) {
        items.set(position, item);
        if (notifyChanges) {
            notifyItemRangeChanged(position, 1);
        }
    }

    /**
     * Removes only the first equal element; the result says whether anything was removed.
     */
    public boolean remove(Object item, boolean notifyChanges) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            if (notifyChanges) {
                notifyItemRangeRemoved(index, 1);
            }
        }
        return index >= 0;
    }

    /**
     * Clamps the count to what lies past position: with 5 items, position 3 and length 10 it
     * removes 2. A position at or beyond the end yields 0 and sends no notification.
     */
    public int removeItems(int position, int length, boolean notifyChanges) {
        int numToRemove = Math.min(length, items.size() - position);
        if (numToRemove <= 0) {
            return 0;
        }
        // Removing at the same index each time works because the later elements shift down into
        // it.
        for (int i = 0; i < numToRemove; i++) {
            items.remove(position);
        }
        if (notifyChanges) {
            notifyItemRangeRemoved(position, numToRemove);
        }
        return numToRemove;
    }

    public void clear(boolean notifyChanges) {
        final int itemCount = items.size();
        if (itemCount == 0) {
            return;
        }
        items.clear();
        if (notifyChanges) {
            notifyItemRangeRemoved(0, itemCount);
        }
    }

    public <E> List<E> unmodifiableList() {
        return (List<E>) Collections.unmodifiableList(items);
    }

    @Override
    public boolean isImmediateNotifySupported() {
        return false;
    }

    @Override
    public void onInserted(int position, int count) {
        notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        notifyItemRangeRemoved(position, count);
    }

    /**
     * A move is reported as one removal at fromPosition followed by one insertion at toPosition.
     */
    @Override
    public void onMoved(int fromPosition, int toPosition) {
        onRemoved(fromPosition, 1);
        onInserted(toPosition, 1);
    }

    /**
     * The payload is dropped; only the position range reaches observers.
     */
    @Override
    public void onChanged(int position, int count, Object payload) {
        notifyItemRangeChanged(position, count);
    }
}
