/*
 * Base guided step screen that lists tariffs for one product. Both values are unwrapped from the
 * fragment arguments in onCreate, so the arguments must carry both extras. The subclasses'
 * newInstance methods set them. A custom actions stylist keeps descriptions at full opacity. The
 * same stylist replaces the focus animation with the plain selected state. Subclasses read the
 * product and tariffs through the getters when building their actions.
 */
package net.obretro.purchase.atv.tariffs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import java.util.List;

import net.obretro.billing.core.store.Product;
import net.obretro.commons.views.atv.GuidedStepHelper;
import net.obretro.model.billing.Tariff;

import org.parceler.Parcels;

public class BaseTariffsFragment extends GuidedStepSupportFragment {

    /**
     * Argument keys under which Parceler-wrapped values are stored; subclasses' newInstance must
     * use the same keys.
     */
    public static final String EXTRA_PRODUCT = "extra_product";
    public static final String EXTRA_TARIFFS = "extra_tariffs";

    private Product product;
    private List<Tariff> tariffs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read without a null check, so the fragment has to be created with
        // arguments attached.
        product = Parcels.unwrap(getArguments().getParcelable(EXTRA_PRODUCT));
        tariffs = Parcels.unwrap(getArguments().getParcelable(EXTRA_TARIFFS));
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new GuidedActionsStylist() {
            @Override
            public void onBindViewHolder(ViewHolder vh, GuidedAction action) {
                super.onBindViewHolder(vh, action);
                // Forces the description back to full opacity after the default binding, so
                // descriptions are never shown dimmed.
                vh.getDescriptionView().setAlpha(1.0f);
            }

            @Override
            public void onAnimateItemFocused(ViewHolder vh, boolean focused) {
                // Super is not called, so the default focus animation is skipped and only the
                // selected state changes. Layouts can use that selected state for their focus
                // styling.
                vh.itemView.setSelected(focused);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The padding adjustment runs after super has inflated the guided step layout, so the
        // actions container already exists.
        GuidedStepHelper.fixGuidedActionsContainerPadding(view);

        return view;
    }

    public Product getProduct() {
        return product;
    }

    public List<Tariff> getTariffs() {
        return tariffs;
    }
}
