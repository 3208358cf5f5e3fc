/*
 * Tariff picker step for subscriptions. create() packs the guidance and the Parceler-wrapped
 * tariff list into the arguments, and onCreateActionList turns each tariff into one GuidedAction
 * for the TariffsFragment base class.
 */
package net.obretro.tv.bundles.purchase.susbcription;

import android.os.Bundle;
import android.support.v17.leanback.widget.GuidedAction;

import java.util.ArrayList;
import java.util.List;

import net.obretro.billing.core.utils.ParcelsUtils;
import net.obretro.model2.billing.Tariff;
import net.obretro.tv.bundles.purchase.TariffsFragment;
import net.obretro.tv.bundles.purchase.common.PurchaseGuidance;
import net.obretro.utils.LangUtils;

import org.parceler.Parcels;

public class SubscriptionTariffsFragment extends TariffsFragment {

    public static SubscriptionTariffsFragment create(PurchaseGuidance guidance, List<Tariff> tariffs) {
        Bundle args = new Bundle();
        // These keys are plain string literals, so any code that reads these arguments must use
        // exactly the same strings.
        args.putParcelable("extra_purchase_guidance", Parcels.wrap(guidance));
        args.putParcelableArrayList("extra_tariff_list", ParcelsUtils.wrap(tariffs));

        SubscriptionTariffsFragment fragment = new SubscriptionTariffsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<GuidedAction> onCreateActionList(List<Tariff> tariffs) {
        List<GuidedAction> actions = new ArrayList<>();
        // Actions keep the list order and reuse each tariff's id as the action id, and an empty
        // list yields no actions. For example, a tariff titled Monthly whose price text is not
        // empty shows that price as its description, while an empty price leaves the action with
        // no description.
        for (Tariff tariff : tariffs) {
            GuidedAction.Builder actionBuilder = new GuidedAction.Builder(getActivity())
                    .id(tariff.getId())
                    .title(tariff.getTitle());

            String price = tariff.getPriceValue();
            if (LangUtils.isNotEmpty(price)) {
                actionBuilder.description(price);
            }

            actions.add(actionBuilder.build());
        }

        return actions;
    }
}
