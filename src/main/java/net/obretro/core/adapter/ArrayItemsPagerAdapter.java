/*
 * Page adapter that shows a list of items through Presenters chosen by a PresenterSelector,
 * reusing page holders from per-view-type caches. In looped mode the page count is multiplied and
 * every page position is reduced modulo the item count, so paging can run far in either direction.
 * instantiateItem takes a free holder from the cache, marks it attached and binds it; destroyItem
 * unbinds it and marks it free again. getItemPosition reports every page as gone, so each
 * notifyDataSetChanged rebuilds the visible pages.
 */
package net.obretro.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArrayItemsPagerAdapter extends TypePagerAdapter<ArrayItemsPagerAdapter.ViewHolder> {

    /**
     * Wraps a presenter holder together with the page state the caches need.
     */
    public static class ViewHolder extends Presenter.ViewHolder {

        private final Presenter presenter;
        private final Presenter.ViewHolder holder;
        /**
         * True while the holder's view is in the container; only free holders are handed out
         * again.
         */
        private boolean attached;
        /**
         * Real item index last bound or destroyed, already reduced modulo the item count.
         */
        private int position;

        public ViewHolder(View view, Presenter presenter, Presenter.ViewHolder holder) {
            super(view);
            this.presenter = presenter;
            this.holder = holder;
        }

        public View getItemView() {
            return itemView;
        }
    }

    /**
     * Keeps every holder ever created for one view type; holders are reused, never removed.
     */
    protected static class RecycleCache {
        private List<ViewHolder> caches;
        private final ViewGroup parent;
        private final int viewType;
        private final ArrayItemsPagerAdapter adapter;

        public RecycleCache(ArrayItemsPagerAdapter adapter, ViewGroup parent, int viewType) {
            this.adapter = adapter;
            this.parent = parent;
            this.viewType = viewType;
            caches = new ArrayList<>();
        }

        /**
         * Returns the first free holder, else creates one through the adapter and keeps it in the
         * cache.
         */
        public ViewHolder obtainViewHolder() {
            for (int i = 0, size = caches.size(); i < size; i++) {
                ViewHolder holder = caches.get(i);
                if (!holder.attached) {
                    return holder;
                }
            }
            ViewHolder viewHolder = adapter.onCreateViewHolder(parent, viewType);
            caches.add(viewHolder);
            return viewHolder;
        }
    }

    /**
     * Page-count multiplier in looped mode: 3 items give 300000 pages.
     */
    private final static int SLIDER_LOOPED_SIZE = 100000;

    /**
     * One cache per view type, created lazily by the first instantiateItem for that type.
     */
    private final Map<Integer, RecycleCache> recycleCache = new HashMap<>();
    private final List<Presenter> presenters = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private PresenterSelector selector;
    private OnItemViewClickedListener listener;
    private boolean isLooped;

    public ArrayItemsPagerAdapter(Presenter presenter) {
        this(new SinglePresenterSelector(presenter), false);
    }

    public ArrayItemsPagerAdapter(Presenter presenter, boolean isLooped) {
        this(new SinglePresenterSelector(presenter), isLooped);
    }

    public ArrayItemsPagerAdapter(PresenterSelector selector) {
        this(selector, false);
    }

    public ArrayItemsPagerAdapter(PresenterSelector selector, boolean isLooped) {
        this.selector = selector;
        this.isLooped = isLooped;
    }

    public void setOnItemViewClickedListener(OnItemViewClickedListener listener) {
        this.listener = listener == null ? null : new DebouncedOnItemViewClickedListener(listener);
    }

    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Picks a presenter from the first item of this type; as in the list adapter, at least one
        // such item must be present.
        Object item = getItemForViewType(viewType);
        Presenter presenter = selector.getPresenter(item);

        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        return new ViewHolder(holder.itemView, presenter, holder);
    }

    protected void onBindViewHolder(@NonNull ViewHolder wrapper, int position) {
        Object item = items.get(position);

        wrapper.presenter.onBindViewHolder(wrapper.holder, item);
        if (listener != null) {
            // The click resolves the item from the holder's stored position at click time, not the
            // bound item.
            wrapper.holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClicked(
                                wrapper.holder, v, items.get(getRealPosition(wrapper.position))
                        );
                    }
                }
            });
        }
    }

    protected void onUnbindViewHolder(@NonNull ViewHolder holder) {
        holder.presenter.onUnbindViewHolder(holder.holder);
        holder.holder.setOnClickListener(null);
    }

    private Object getItemForViewType(int viewType) {
        for (Object item : items) {
            int itemViewType = viewTypeFor(item);
            if (itemViewType == viewType) {
                return item;
            }
        }
        return null;
    }

    protected int viewTypeFor(Object item) {
        Presenter presenter = selector.getPresenter(item);
        int index = presenters.indexOf(presenter);
        if (index < 0) {
            presenters.add(presenter);
            index = presenters.size() - 1;
        }
        return index;
    }

    @Nullable
    @Override
    public ViewHolder instantiateItem(@NonNull ViewGroup container, int position) {
        // In looped mode with 3 items, page 100001 maps to item 2.
        int realPosition = getRealPosition(position);
        // An empty list gives -1, so nothing is created and null is returned.
        if (realPosition < 0 || realPosition >= items.size()) {
            return null;
        }
        int viewType = getItemViewType(realPosition);
        if (!recycleCache.containsKey(viewType)) {
            recycleCache.put(viewType, new RecycleCache(this, container, viewType));
        }
        ViewHolder viewHolder = recycleCache.get(viewType).obtainViewHolder();
        // Marked attached before binding so the cache cannot hand this holder out twice.
        viewHolder.attached = true;
        viewHolder.position = realPosition;
        onBindViewHolder(viewHolder, realPosition);
        container.addView(viewHolder.getItemView());
        return viewHolder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object item) {
        if (item instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) item;
            viewHolder.attached = false;
            // Records the real position so the holder's state stays consistent with its last page.
            viewHolder.position = getRealPosition(position);
            onUnbindViewHolder(viewHolder);
            container.removeView(viewHolder.getItemView());
        }
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        // Multiplies only when looping is enabled and there is more than one item.
        return isLooped() ? realCount * SLIDER_LOOPED_SIZE : realCount;
    }

    public int getRealCount() {
        return items.size();
    }

    public int getRealPosition(int position) {
        // Plain modulo, so negative positions would give negative results, which callers treat as
        // missing.
        return items.isEmpty() ? -1 : position % items.size();
    }

    public void addItem(Object item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<?> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public Object getItem(int index) {
        int realIndex = getRealPosition(index);
        if (realIndex < 0 || realIndex >= items.size()) {
            return null;
        }
        return items.get(realIndex);
    }

    public boolean isLooped() {
        // A single item never loops, even when looping was requested.
        return isLooped && items.size() > 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing item gives the text "null" because String.valueOf accepts null.
        return String.valueOf(getItem(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // Pages are identified by holder, so a holder matches the view it wraps.
        return obj == view || (obj instanceof ViewHolder && ((ViewHolder) obj).getItemView() == view);
    }

    /**
     * Empty hook run for each attached holder after notifyDataSetChanged; subclasses can refresh
     * those pages here.
     */
    protected void onNotifyItemChanged(ViewHolder holder) {
    }

    @Override
    public int getItemPosition(@NonNull Object item) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        // The base notification runs first, then the hook runs for holders still marked attached.
        super.notifyDataSetChanged();
        // Force items update for current visible ViewHolders
        List<ViewHolder> holders = getAttachedViewHolders();
        for (int i = 0, size = holders.size(); i < size; i++) {
            onNotifyItemChanged(holders.get(i));
        }
    }

    public int getItemViewType(int position) {
        return viewTypeFor(items.get(position));
    }

    /**
     * Collects attached holders across all view-type caches.
     */
    private List<ViewHolder> getAttachedViewHolders() {
        List<ViewHolder> holders = new ArrayList<>();
        for (Map.Entry<Integer, RecycleCache> entry : recycleCache.entrySet()) {
            List<ViewHolder> cache = entry.getValue().caches;
            for (int i = 0, size = cache.size(); i < size; i++) {
                if (cache.get(i).attached) {
                    holders.add(cache.get(i));
                }
            }
        }
        return holders;
    }
}
