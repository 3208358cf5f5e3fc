/*
 * Presents a catch-up item as a details block. Bind writes the title, the genre subtitle and an
 * extras line into a CatchUpDetailsView. The channel's availability decides both the extras text
 * and whether the mark or the lock icon shows. Unbind clears every field that bind sets.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import net.obretro.catalogue.formatters.CatchUpLabelHelper;
import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.model.CatchUp;

public class CatchUpDetailsPresenter extends Presenter {

    private final Context context;
    private final PurchaseDetailsFormatter purchaseDetailsFormatter;

    public CatchUpDetailsPresenter(Context context) {
        this.context = context;
        this.purchaseDetailsFormatter = PurchaseDetailsFormatter.catchUp(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without a parent, so root layout params in the XML are dropped. The layout's
        // root must be a CatchUpDetailsView for the cast in bind to work.
        View v = LayoutInflater.from(context).inflate(R.layout.view_catchup_details, null, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        CatchUpDetailsView view = (CatchUpDetailsView) viewHolder.view;
        CatchUp model = (CatchUp) item;

        view.getTitleView().setText(model.getTitle());
        view.getDescriptionView().setText(CatchUpSubtitleHelper.createCatchUpSubtitle(model));

        if (model.getChannel().isAvailable()) {
            // add catch-up label
            view.getExtrasView().setText(CatchUpLabelHelper.createCatchUpLabel(context));
        } else {
            // For an unavailable channel, the styled delivery type badges replace the catch-up
            // label.
            view.getExtrasView().setText(purchaseDetailsFormatter.getStyledDeliveryTypeBadges(model));
        }

        // The mark and the lock take opposite values, so after bind exactly one of them is
        // visible.
        view.setExtraMarkVisible(model.getChannel().isAvailable());
        view.setLockVisible(!model.getChannel().isAvailable());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        CatchUpDetailsView view = (CatchUpDetailsView) viewHolder.view;

        // Every text is reset and both icons are hidden, so a recycled view shows nothing from its
        // previous item.
        view.getTitleView().setText(null);
        view.getDescriptionView().setText(null);
        view.getExtrasView().setText(null);
        view.setExtraMarkVisible(false);
        view.setLockVisible(false);
    }
}
