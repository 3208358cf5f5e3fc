/*
 * Lists a subscription's tariffs as guided actions, one per tariff in list order. Each action's id
 * is its index in the tariff list, and a click turns that id back into a tariff. The tariff goes
 * to the hosting SubscriptionTariffsActivity, which forwards it to the controller. Titles include
 * the price when the tariff has one. SVOD tariffs with a period above 30 also get a per-month
 * price as their description. The guidance area shows the product title above a fixed subscription
 * prompt.
 */
package net.obretro.purchase.atv.tariffs;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import java.util.ArrayList;
import java.util.List;

import net.obretro.billing.core.store.Product;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.Tariff;
import net.obretro.purchase.tariffs.PriceHelper;
import net.obretro.purchases.atv.R;

import org.parceler.Parcels;

public class SubscriptionTariffsFragment extends BaseTariffsFragment {

    /**
     * Wraps both values with Parceler under the base class keys, which the base onCreate unwraps.
     */
    public static SubscriptionTariffsFragment newInstance(Product product, List<Tariff> tariffs) {
        Bundle args = new Bundle();
        args.putParcelable(BaseTariffsFragment.EXTRA_PRODUCT, Parcels.wrap(product));
        args.putParcelable(BaseTariffsFragment.EXTRA_TARIFFS, Parcels.wrap(tariffs));

        SubscriptionTariffsFragment fragment = new SubscriptionTariffsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new GuidanceStylist() {
            @Override
            public int onProvideLayoutId() {
                // Swaps in a subscription-specific layout for the guidance panel.
                return R.layout.atv_purchase_subscription_guidance;
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<Tariff> tariffs = getTariffs();
        Product product = getProduct();

        List<GuidedAction> actions = new ArrayList<>();
        for (int i = 0; i < tariffs.size(); i++) {
            final Tariff tariff = tariffs.get(i);

            GuidedAction.Builder builder = new GuidedAction.Builder(getActivity());
            // The id is the list index: the third tariff gets id 2, and onGuidedActionClicked uses
            // it to index the same list.
            builder.id(i);
            builder.title(tariff.getTitle());

            Price price = tariff.getPrice();
            if (price != null) {
                // With a price, the plain title set above is replaced by a formatted string built
                // from the tariff title and the price value. Without a price, the action keeps the
                // bare title and gets no description.
                builder.title(getString(R.string.purchase_tariff_title_price, tariff.getTitle(), price.getValue()));
                // Example: an SVOD tariff with period 90 gets a per-month description, while one
                // with period 30 or a non-SVOD type gets none.
                if (tariff.getPeriod() > 30 && tariff.getDeliveryType() == DeliveryType.SVOD) {
                    String priceInMonth = PriceHelper.formatPricePerMonth(getResources(), tariff);
                    builder.description(priceInMonth);
                }
            }

            actions.add(builder.build());
        }
        setActions(actions);

        final GuidanceStylist guidanceStylist = getGuidanceStylist();
        guidanceStylist.getDescriptionView().setText(R.string.purchase_option_subscription_tariff);
        guidanceStylist.getTitleView().setText(product.getTitle());
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        SubscriptionTariffsActivity activity = (SubscriptionTariffsActivity) getActivity();

        // The cast assumes the fragment is hosted by SubscriptionTariffsActivity. The cast back to
        // int works because ids are list indices.
        activity.onTariffSelected(getTariffs().get((int) action.getId()));
    }
}
