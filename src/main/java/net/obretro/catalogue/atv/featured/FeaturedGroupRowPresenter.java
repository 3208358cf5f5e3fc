/*
 * Binds each featured group row to a controller from the provider. On bind, the controller gets a
 * view delegate over the row's adapter and is started. On unbind, the same controller is looked up
 * by view holder, stopped and unbound. The map is what pairs the two calls; the single field only
 * holds whichever controller was touched last.
 */
package net.obretro.catalogue.atv.featured;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.RowPresenter;

import net.obretro.catalogue.categories.featured.FeaturedGroupController;
import net.obretro.catalogue.categories.featured.FeaturedGroupControllerProvider;
import net.obretro.core.catalogue.presenters.atv.StaticFocusRowPresenter;
import net.obretro.model.FeaturedGroup;

public class FeaturedGroupRowPresenter extends StaticFocusRowPresenter {
    /**
     * Controllers are kept per bound view holder, so unbind stops the controller bound to that
     * row.
     */
    private FeaturedGroupControllerProvider controllerProvider;
    /**
     * This field is overwritten on every bind and unbind, so it does not identify the controller
     * of any particular row.
     */
    private FeaturedGroupController controller;
    private final Map<RowPresenter.ViewHolder, FeaturedGroupController> controllers = new HashMap<>();

    public FeaturedGroupRowPresenter(FeaturedGroupControllerProvider controllerProvider,
                                     Context context) {
        super(context);
        this.controllerProvider = controllerProvider;
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {
        super.onBindRowViewHolder(vh, item);

        FeaturedGroupRow groupRow = (FeaturedGroupRow) item;
        FeaturedGroup group = groupRow.getGroup();
        controller = controllerProvider.getController(group);
        // Recording the controller under this view holder lets unbind find it even after other
        // rows have been bound in between.
        controllers.put(vh, controller);
        // The delegate writes loaded items straight into the row's adapter, which FeaturedGroupRow
        // created as an ArrayObjectAdapter. The view is bound before start so that results have a
        // target.
        controller.bindView(new FeaturedGroupViewDelegate((ArrayObjectAdapter) groupRow.getAdapter()));
        controller.start();
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        super.onUnbindRowViewHolder(holder);
        // Removing the entry stops the map from keeping released holders. The holder must have
        // been bound by this presenter, otherwise the lookup returns null and the next call
        // throws.
        controller = controllers.remove(holder);
        // Stop runs before unbindView, which reverses the bind-then-start order.
        controller.stop();
        controller.unbindView();
    }
}
