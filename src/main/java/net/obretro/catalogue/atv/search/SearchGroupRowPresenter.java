/*
 * Ties each search row to a group controller. Binding gets the controller for the row's item type
 * and seeds it with the row's first page if it is empty. It then routes its output into the row's
 * adapter and starts it. Unbinding stops and detaches that same controller.
 */
package net.obretro.catalogue.atv.search;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.RowPresenter;

import java.util.HashMap;
import java.util.Map;

import net.obretro.catalogue.categories.search.extended.SearchGroupController;
import net.obretro.core.catalogue.presenters.atv.ActivatedListRowPresenter;

public class SearchGroupRowPresenter extends ActivatedListRowPresenter {

    private final SearchGroupControllerProvider controllerProvider;
    /**
     * Written on bind and read on unbind, so a view holder has to be bound before it is unbound.
     */
    private Map<RowPresenter.ViewHolder, SearchGroupController> controllers = new HashMap<>();

    public SearchGroupRowPresenter(SearchGroupControllerProvider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {
        super.onBindRowViewHolder(vh, item);

        SearchGroupRow videoRow = (SearchGroupRow) item;
        SearchGroupController controller = controllerProvider.getGroupController(videoRow.getRowType(), "");

        // Items a controller already holds are kept when its row is bound again.
        if (controller.getItemsCount() <= 0) {
            controller.setInitialPage(videoRow.getInitialPage());
        }

        controller.bindView(new SearchGroupViewDelegate((ArrayObjectAdapter)videoRow.getAdapter()));
        controller.start();

        controllers.put(vh, controller);
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder vh) {
        super.onUnbindRowViewHolder(vh);

        controllers.get(vh).stop();
        controllers.get(vh).unbindView();
    }
}
