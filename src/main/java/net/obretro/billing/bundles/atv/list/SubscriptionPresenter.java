/*
 * A Leanback presenter that creates SubscriptionCardView items and fills them from
 * DomainSubscription objects. All the work goes through one SubscriptionBinder set to ATV mode.
 * Binding calls binder.bind, and unbinding calls binder.reset, so a recycled card is cleared
 * before it is reused for another subscription.
 */
package net.obretro.billing.bundles.atv.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import net.obretro.billing.bundles.atv.R;
import net.obretro.bundles.commons.PurchasedGeoTitleProvider;
import net.obretro.bundles.commons.SubscriptionBinder;
import net.obretro.model.billing.DomainSubscription;

public class SubscriptionPresenter extends Presenter {

    private final Context context;
    private final SubscriptionBinder binder;

    /**
     * The binder is created once per presenter and shared by every card this presenter binds. Its
     * view mode is set here, before any bind call.
     */
    public SubscriptionPresenter(Context context) {
        this.context = context;
        this.binder = new SubscriptionBinder(context, new PurchasedGeoTitleProvider());
        this.binder.setViewMode(SubscriptionBinder.ViewMode.ATV);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        SubscriptionCardView cardView = new SubscriptionCardView(parent.getContext());
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Both casts assume the row adapter holds only DomainSubscription items and that the view
        // came from onCreateViewHolder. Any other type throws ClassCastException.
        SubscriptionCardView cardView = (SubscriptionCardView) viewHolder.view;
        DomainSubscription subscription = (DomainSubscription) item;

        binder.bind(cardView, subscription);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        SubscriptionCardView cardView = (SubscriptionCardView) viewHolder.view;
        binder.reset(cardView);
    }

    public static class ViewHolder extends Presenter.ViewHolder {
        ViewHolder(SubscriptionCardView view) {
            super(view);
            // The background colour is set once, when the holder is created, so bind and reset
            // never need to restore it.
            view.setBackgroundColor(view.getContext().getResources().getColor(R.color.black_secondary));
        }
    }

}
