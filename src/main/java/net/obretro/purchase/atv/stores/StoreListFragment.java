/*
 * Renders the store choices as a leanback guided step, with a guidance panel describing the
 * product and an action list holding one row per store. newInstance stores the product and the
 * store list in the arguments, and onCreate restores them. onViewCreated then builds the actions,
 * using list indices as their ids. A click maps the id back to its store and hands that store to
 * the host StoreListActivity.
 */
package net.obretro.purchase.atv.stores;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreData;
import net.obretro.commons.views.atv.GuidedStepHelper;
import net.obretro.model.billing.PurchaseType;
import net.obretro.purchases.atv.R;

import org.parceler.Parcels;

public class StoreListFragment extends GuidedStepSupportFragment {

    /**
     * Private argument keys for this fragment's own bundle; they are separate from the activity's
     * intent extras even though the strings match.
     */
    private static final String EXTRA_PRODUCT = "extra_product";
    private static final String EXTRA_STORES = "extra_stores";

    private Product product;
    private List<StoreData> stores;

    public static StoreListFragment newInstance(Product product, List<StoreData> stores) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PRODUCT, Parcels.wrap(product));
        args.putParcelable(EXTRA_STORES, Parcels.wrap(stores));
        StoreListFragment fragment = new StoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set through newInstance, otherwise getArguments() returns null
        // here.
        product = Parcels.unwrap(getArguments().getParcelable(EXTRA_PRODUCT));
        stores = Parcels.unwrap(getArguments().getParcelable(EXTRA_STORES));
    }

    @NonNull
    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new GuidanceStylist() {
            @Override
            public int onProvideLayoutId() {
                // SUBSCRIPTION products get the subscription guidance layout and every other type
                // gets the video one. This runs after onCreate, so product is already set.
                return product.getType() == PurchaseType.SUBSCRIPTION ?
                        R.layout.atv_purchase_subscription_guidance :
                        R.layout.atv_purchase_video_guidance;
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GuidedStepHelper.fixGuidedActionsContainerPadding(view);

        List<GuidedAction> actions = new ArrayList<>();
        for (int i = 0; i < stores.size(); i++) {
            StoreData store = stores.get(i);
            // The row id is the index i, so the third store gets id 2, which onGuidedActionClicked
            // uses to find it again. The store's price value becomes the row description.
            GuidedAction action = new GuidedAction.Builder(getActivity())
                    .id(i)
                    .icon(store.getStoreInfo().getIconResId())
                    .title(store.getStoreInfo().getTitleResId())
                    .description(store.getPrice().getValue())
                    .build();
            actions.add(action);
        }
        setActions(actions);

        GuidanceStylist guidanceStylist = getGuidanceStylist();

        guidanceStylist.getDescriptionView().setText(R.string.purchase_option_payment_method);
        guidanceStylist.getTitleView().setText(product.getTitle());

        // Only VIDEO products load their image into the icon view and make it visible. A
        // SUBSCRIPTION product leaves the icon view as the layout defines it.
        if (product.getType() == PurchaseType.VIDEO) {
            Glide.with(getActivity()).load(product.getImage()).into(guidanceStylist.getIconView());
            guidanceStylist.getIconView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Casts the id back to an int index into stores, so ids and list order must match. The host
     * must be a StoreListActivity or the cast fails.
     */
    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        ((StoreListActivity) getActivity()).onStoreSelected(stores.get((int) action.getId()));
    }

    @NonNull
    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new GuidedActionsStylist() {
            @Override
            public void onBindViewHolder(ViewHolder vh, GuidedAction action) {
                super.onBindViewHolder(vh, action);
                // Forces the price description fully opaque after the base binding, whatever alpha
                // that binding applied.
                vh.getDescriptionView().setAlpha(1);
            }

            @Override
            public void onAnimateItemFocused(ViewHolder holder, boolean focused) {
                // Replaces the base focus animation without calling super, so focus only toggles
                // the row's selected state.
                holder.itemView.setSelected(focused);
            }
        };
    }

}
