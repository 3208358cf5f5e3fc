/*
 * Generic DiffUtil callback that compares an old list with an updated list. The sizes come from
 * the two lists, and a null list counts as size zero. Both item identity and item content are
 * decided by the element's equals. Subclasses read the two lists through the protected getters
 * when they override either comparison.
 */
package net.obretro.catalogue.atv.iwatch.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class BaseDiffCallback<T> extends DiffUtil.Callback {

    private final List<T> oldData;
    private final List<T> updatedData;

    public BaseDiffCallback(List<T> oldData, List<T> updatedData)
    {
        this.oldData = oldData;
        this.updatedData = updatedData;
    }

    @Override
    public int getOldListSize() {
        return oldData != null? oldData.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return updatedData != null? updatedData.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T old     = oldData.get(oldItemPosition);
        T updated = updatedData.get(newItemPosition);
        return old.equals(updated);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T old     = oldData.get(oldItemPosition);
        T updated = updatedData.get(newItemPosition);
        return old.equals(updated);
    }

    protected List<T> getOldData() {
        return oldData;
    }

    protected List<T> getUpdatedData() {
        return updatedData;
    }
}
