/*
 * Keeps per-item view state across recycling. When a holder is recycled its state is saved into a
 * ViewHolderStateStorage, and after each bind it is restored, keyed by item id. Stable ids are
 * enabled so those keys belong to the item rather than to the holder. Ids come from the optional
 * provider, or else from the position.
 */
package net.obretro.core.adapter;

import java.util.List;

public class StatefulArrayItemsAdapter extends ArrayItemsAdapter {

    public interface UniqueIdentifierProvider {
        long getUniqueId(int position);
    }

    private ViewHolderStateStorage storage = new ViewHolderStateStorage();
    private UniqueIdentifierProvider identifierProvider;

    public StatefulArrayItemsAdapter(Presenter presenter) {
        super(presenter);
        setHasStableIds(true);
    }

    public StatefulArrayItemsAdapter(PresenterSelector selector) {
        super(selector);
        setHasStableIds(true);
    }

    public void setIdentifierProvider(UniqueIdentifierProvider provider) {
        this.identifierProvider = provider;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Restoring runs after the superclass bind, so saved state overrides what the bind just
        // set.
        restoreViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Same as the full bind: payload binds also reapply saved state.
        restoreViewHolder(holder);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        saveViewHolder(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public long getItemId(int position) {
        if (identifierProvider != null) {
            // The provider must give every position a distinct id, or items would overwrite each
            // other's saved state.
            return identifierProvider.getUniqueId(position);
        }
        // Without a provider the id is the position, so state follows positions. After an insert
        // at index 0, the new first item receives the state saved for the old first item.
        return position;
    }

    public ViewHolderStateStorage getViewHolderStateStorage() {
        return storage;
    }

    public void setViewHolderStateStorage(ViewHolderStateStorage storage) {
        // StatefulRecyclerView calls this to install storage restored from a saved instance.
        this.storage = storage;
    }

    public void saveViewHolder(Presenter.ViewHolder holder) {
        storage.saveViewHolder(holder);
    }

    public void restoreViewHolder(Presenter.ViewHolder holder) {
        storage.restoreViewHolder(holder);
    }

}
