/*
 * Gives each bound featured group row a collection controller from the shared storage, keyed by
 * the group's id. That controller is seeded with a collection made from the group's id and title
 * and with the group's videos. On bind the controller is attached to a delegate that writes into
 * the row's adapter, and it is started; on unbind it is stopped and unbound. The controller stays
 * in storage after unbind, and the owning fragment disposes it in onDestroy.
 */
package net.obretro.tv.category;

import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.RowPresenter;

import java.util.HashMap;
import java.util.Map;

import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.model2.Collection;
import net.obretro.model2.FeaturedGroup;
import net.obretro.tv.presenters.ActivatedListRowPresenter;

public class FeaturedGroupRowPresenter extends ActivatedListRowPresenter {

    private final ControllerStorage storage;

    private CollectionDetailsController.Factory factory;
    private CollectionDetailsController controller;
    /**
     * Maps each bound holder to its controller so unbind can stop the right one; the controller
     * field only holds the most recently bound one.
     */
    private final Map<RowPresenter.ViewHolder, CollectionDetailsController> boundControllers =
            new HashMap<RowPresenter.ViewHolder, CollectionDetailsController>();

    public FeaturedGroupRowPresenter(ControllerStorage storage, CollectionDetailsController.Factory factory) {
        this.storage = storage;
        this.factory = factory;
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        super.onUnbindRowViewHolder(holder);
        // Stops and unbinds the controller that was bound to the holder being unbound.
        CollectionDetailsController bound = boundControllers.remove(holder);
        // Stopping comes before unbinding the view.
        bound.stop();
        bound.unbindView();
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        FeaturedGroupRow groupRow = (FeaturedGroupRow) item;
        FeaturedGroup group = groupRow.getGroup();
        Collection collection = new Collection();
        collection.id = group.getId();
        collection.title = group.getTitle();
        // This key must match the one FeaturedCategoryFragment builds for horizontal paging
        // lookups.
        controller = storage.getOrCreate(String.valueOf(group.getId()), factory,
                collection, group.getVideos());
        boundControllers.put(holder, controller);

        // A new delegate is made on every bind around the row's own adapter, so the controller's
        // data goes straight into that row.
        FeaturedGroupViewDelegate delegate = new FeaturedGroupViewDelegate((ArrayObjectAdapter) groupRow.getAdapter());
        controller.bindView(delegate);
        controller.start();
    }
}
