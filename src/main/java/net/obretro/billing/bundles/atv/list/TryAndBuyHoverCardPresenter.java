/*
 * A presenter for the hover card that Leanback shows under the focused item in a row. It inflates
 * a layout with a single text view. For try-and-buy subscriptions it writes a description of the
 * trial tariff's period, built by TryAndBuyPeriodFormatter.
 */
package net.obretro.billing.bundles.atv.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import net.obretro.billing.bundles.atv.R;
import net.obretro.bundles.commons.TryAndBuyPeriodFormatter;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.Tariff;

public class TryAndBuyHoverCardPresenter extends Presenter {

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the parent adds the view itself once the holder is
        // returned.
        View v = LayoutInflater.from(parent.getContext())
                               .inflate(R.layout.atv_bundles_layout_hover_card_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        TextView textView = ((ViewHolder) viewHolder).textView;
        DomainSubscription subscription = (DomainSubscription) item;
        // For other subscriptions the text is left untouched. Because unbind clears it, a reused
        // holder shows empty text instead of a previous trial period.
        if (subscription.isTryAndBuy()) {
            Tariff tariff = subscription.getTryAndBuyTariff();
            textView.setText(TryAndBuyPeriodFormatter.periodDescription(viewHolder.view.getContext(), tariff));
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        ((ViewHolder) viewHolder).textView.setText(null);
    }

    public static final class ViewHolder extends Presenter.ViewHolder {
        private final TextView textView;

        ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
        }
    }
}
