/*
 * RecyclerView adapter over a mutable list of mixed items that hands view creation and binding to
 * Presenters picked by a PresenterSelector. Each distinct presenter gets a view type equal to its
 * index in a list that grows on first sight. Click handling is wrapped in a debounced listener and
 * is read at click time. Each mutation method changes the backing list and then fires the matching
 * RecyclerView notification.
 */
package net.obretro.core.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArrayItemsAdapter extends RecyclerView.Adapter<ArrayItemsAdapter.ViewHolder> {

    /**
     * Backing list; getItems() returns it directly, so outside edits skip every notify call.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    /**
     * Registry of presenters in first-seen order; entries are never removed, so a type number
     * stays stable for the adapter's lifetime.
     */
    private final List<Presenter> presenters = new ArrayList<>();
    private final PresenterSelector selector;
    /**
     * Holds the debounced wrapper, not the listener passed in.
     */
    private OnItemViewClickedListener listener;

    public ArrayItemsAdapter(PresenterSelector selector) {
        this.selector = selector;
    }

    public ArrayItemsAdapter(Presenter presenter) {
        this(new SinglePresenterSelector(presenter));
    }

    public void setOnItemViewClickedListener(OnItemViewClickedListener listener) {
        // The getter returns this wrapper, so comparing it with the original listener gives false.
        this.listener = listener == null ? null : new DebouncedOnItemViewClickedListener(listener);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the index of the item's presenter, so all items of one presenter
        // share a type.
        return viewTypeFor(items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // RecyclerView passes only the type, so the first item of that presenter is used to pick
        // it. This needs at least one such item to be in the list at that moment.
        Object item = getItemForViewType(viewType);
        Presenter presenter = selector.getPresenter(item);

        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        // The wrapper reuses the presenter holder's itemView, so RecyclerView and the presenter
        // act on the same view.
        return new ViewHolder(holder.itemView, presenter, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder wrapper, int position) {
        onBindViewHolder(wrapper, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder wrapper, int position, @NonNull List<Object> payloads) {
        Object item = items.get(position);

        if (listener != null) {
            // The position is read when the click happens, so an item moved after binding still
            // resolves correctly; NO_POSITION gives a null item.
            wrapper.holder.setOnClickListener((v) -> {
                // Checked again because the listener can be cleared after this view was bound.
                if (listener != null) {
                    Object itemFromWrapper = null;
                    int adapterPosition = wrapper.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        itemFromWrapper = items.get(adapterPosition);
                    }
                    listener.onItemClicked(wrapper.holder, v, itemFromWrapper);
                }
            });
        }
        // An empty payload list means a full bind; partial updates go to the payload overload.
        if (payloads.isEmpty()) {
            wrapper.presenter.onBindViewHolder(wrapper.holder, item);
        } else {
            wrapper.presenter.onBindViewHolder(wrapper.holder, item, payloads);
        }
    }

    /**
     * Linear scan that returns the first item whose presenter index equals the type, or null when
     * none matches.
     */
    private Object getItemForViewType(int viewType) {
        for (Object item : items) {
            int itemViewType = viewTypeFor(item);
            if (itemViewType == viewType) {
                return item;
            }
        }
        return null;
    }

    @Nullable
    public OnItemViewClickedListener getOnItemViewClickedListener() {
        return listener;
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Unbinds and drops the click listener so a recycled view cannot report clicks for its old
        // item.
        holder.presenter.onUnbindViewHolder(holder.holder);
        holder.holder.setOnClickListener(null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.presenter.onViewAttachedToWindow(holder.holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.presenter.onViewDetachedFromWindow(holder.holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Clears key and focus listeners on the RecyclerView when this adapter is detached from
        // it.
        recyclerView.setOnKeyListener(null);
        recyclerView.setOnFocusChangeListener(null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(Object item) {
        addItem(items.size(), item);
    }

    public void addItem(int index, Object item) {
        // Clamps into 0..size: with 4 items, index -3 becomes 0 and index 10 becomes 4, which
        // appends.
        index = Math.min(Math.max(0, index), items.size());
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void addItems(List<?> items) {
        addItems(this.items.size(), items);
    }

    public void addItems(int index, List<?> items) {
        int itemsCount = items.size();
        // Unlike addItem, the index is not clamped; it must lie within 0..size, otherwise addAll
        // throws IndexOutOfBoundsException.
        this.items.addAll(index, items);
        notifyItemRangeInserted(index, itemsCount);
    }

    public void setItems(List<?> newItems) {
        // Performs a full reset with no animation, then a range insert for the new items.
        clearWithoutAnimation();
        addItems(newItems);
    }

    public void setItems(List<?> newItems, DiffUtil.DiffResult diffResult) {
        // The diff result must have been computed from the old contents to newItems; it is
        // dispatched only after the list is replaced.
        items.clear();
        items.addAll(newItems);

        diffResult.dispatchUpdatesTo(this);
    }

    public void swapItems(int fromPosition, int toPosition) {
        // Remove then insert: [A,B,C,D] moved from 0 to 2 gives [B,C,A,D].
        items.add(toPosition, items.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    public void removeItem(Object item) {
        int position = items.indexOf(item);
        // Uses equals and removes only the first match; an absent item is ignored.
        if (position >= 0) {
            items.remove(position);
            notifyItemRangeRemoved(position, 1);
        }
    }

    public void removeItemAt(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRangeRemoved(position, 1);
        }
    }

    public void replaceItem(int position, Object item) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void replaceItem(int position, Object item, Object payload) {
        items.set(position, item);
        notifyItemChanged(position, payload);
    }

    /**
     * Reports the rows both lists share as changed; if the new list is shorter or longer than the
     * old one, the removed or added rows are notified as such.
     */
    public void replaceItems(List<?> item, Object payload) {
        int oldSize = items.size();
        items.clear();
        items.addAll(item);
        int newSize = items.size();
        // Example: 5 old rows and 3 new rows give changed 0..2 and removed 3..4.
        notifyItemRangeChanged(0, Math.min(oldSize, newSize), payload);
        if (newSize > oldSize) {
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        } else if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        }
    }

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    public boolean containItem(Object item) {
        return items.contains(item);
    }

    public void clear() {
        // The size is captured before clearing so the removal range covers every old row.
        int itemsCount = items.size();
        items.clear();
        notifyItemRangeRemoved(0, itemsCount);
    }

    public void clearWithoutAnimation() {
        items.clear();
        // notifyDataSetChanged rebinds everything without item animations.
        notifyDataSetChanged();
    }

    public Object getItem(int index) {
        // Out-of-range indexes return null instead of throwing.
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    /**
     * Registers a new presenter on first sight; lookup uses indexOf, so presenter equals decides
     * identity.
     */
    private int viewTypeFor(Object item) {
        Presenter presenter = selector.getPresenter(item);
        int index = presenters.indexOf(presenter);
        if (index < 0) {
            presenters.add(presenter);
            index = presenters.size() - 1;
        }
        return index;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Pairs the presenter with its inner holder and forwards instance-state save and restore to
     * that holder.
     */
    public static final class ViewHolder extends Presenter.ViewHolder {

        protected final Presenter presenter;
        protected final Presenter.ViewHolder holder;

        public ViewHolder(View view, Presenter presenter, Presenter.ViewHolder holder) {
            super(view);
            this.presenter = presenter;
            this.holder = holder;
        }

        @Override
        public Parcelable onSaveInstanceState() {
            return holder.onSaveInstanceState();
        }

        @Override
        public void onRestoreInstanceState(Parcelable state) {
            holder.onRestoreInstanceState(state);
        }
    }
}
