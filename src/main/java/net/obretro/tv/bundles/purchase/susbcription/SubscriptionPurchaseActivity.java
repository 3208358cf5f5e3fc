/*
 * Acts as the view side of a SubscriptionPurchaseController for buying a subscription on TV.
 * onCreate injects dependencies, gets the controller from ControllerStorage under its ID, passing
 * the factory and the subscription from the intent, and binds itself as the view. The controller
 * calls back through the SubscriptionPurchaseView methods to show tariff and store steps as
 * leanback guided steps in R.id.holder, then a result or an error. Selections made in those steps
 * are forwarded to the controller. onDestroy always unbinds, but only a finishing activity removes
 * and disposes the controller, so the controller outlives recreation such as a configuration
 * change.
 */
package net.obretro.tv.bundles.purchase.susbcription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v17.leanback.app.GuidedStepFragment;

import java.util.List;

import javax.inject.Inject;

import net.obretro.billing.core.PurchaseResult;
import net.obretro.billing.core.store.StoreDescription;
import net.obretro.bundles.purchase.PurchaseView;
import net.obretro.bundles.purchase.SubscriptionPurchaseController;
import net.obretro.bundles.purchase.SubscriptionPurchaseView;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.Tariff;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.bundles.di.BundlesModule;
import net.obretro.tv.bundles.purchase.StoresFragment;
import net.obretro.tv.bundles.purchase.common.PurchaseActivity;
import net.obretro.tv.bundles.purchase.common.PurchaseGuidance;

import org.parceler.Parcels;

public class SubscriptionPurchaseActivity extends PurchaseActivity implements SubscriptionPurchaseView,
        PurchaseView.OnStoreSelectedCallback, PurchaseView.OnTariffSelectedCallback {

    /**
     * Key for the Parceler-wrapped DomainSubscription; show() writes it and onCreate reads it.
     */
    private static final String EXTRA_SUBSCRIPTION = "extra_subscription";

    public static void show(Context parent, DomainSubscription subscription) {
        Intent intent = new Intent(parent, SubscriptionPurchaseActivity.class);
        intent.putExtra(EXTRA_SUBSCRIPTION, Parcels.wrap(subscription));

        parent.startActivity(intent);
    }

    @Inject
    ControllerStorage controllerStorage;
    @Inject
    SubscriptionPurchaseController.Factory factory;

    private SubscriptionPurchaseController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getApplication()).component()
                .plus(new BundlesModule())
                .inject(this);

        // The injection above must already have run, since controllerStorage and factory stay null
        // until then; the storage key used here is the same one onDestroy removes.
        DomainSubscription subscription = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_SUBSCRIPTION));
        controller = controllerStorage.getOrCreate(
                SubscriptionPurchaseController.ID,
                factory,
                subscription);

        controller.bindView(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first, so the fragment manager pops a pushed guided step, or the activity
        // finishes, before the controller is told about the back press.
        controller.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding on every destroy keeps the controller from holding a destroyed activity. Only
        // when finishing is the controller also dropped from storage and disposed; otherwise a
        // recreated activity gets the same instance back from the storage.
        controller.unbindView();
        if (isFinishing()) {
            controllerStorage.remove(SubscriptionPurchaseController.ID);
            controller.dispose();
        }
    }

    public SubscriptionPurchaseController getController() {
        return controller;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onStoreSelected(StoreDescription selectedStore) {
        controller.onStoreSelected(selectedStore);
    }

    @Override
    public void onTariffSelected(Tariff tariff) {
        controller.onTariffSelected(tariff);
    }

    // SubscriptionPurchaseView
    @Override
    public void setViewTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setPurchaseResult(DomainSubscription subscription, Tariff tariff, PurchaseResult purchaseResult) {
        // The subscription's title becomes the product title shown on the result screen.
        showPurchaseResult(subscription.getTitle(), tariff, purchaseResult);
    }

    @Override
    public void setPurchaseError(Throwable error) {
        showPurchaseError(error);
    }

    @Override
    public void showStores(DomainSubscription subscription, List<StoreDescription> storeDescriptions) {
        PurchaseGuidance guidance = createGuidance(subscription, R.string.purchase_option_payment_method);
        // add() pushes the stores step onto the back stack, so Back returns to the step beneath
        // it.
        GuidedStepFragment.add(
                getFragmentManager(),
                StoresFragment.create(guidance, storeDescriptions),
                R.id.holder);
    }

    @Override
    public void showTariffs(DomainSubscription subscription, List<Tariff> tariffs) {
        PurchaseGuidance guidance = createGuidance(subscription, R.string.purchase_option_subscription_tariff);
        // addAsRoot makes the tariffs step the first step without a back stack entry, so Back from
        // it leaves the activity.
        GuidedStepFragment.addAsRoot(
                this,
                SubscriptionTariffsFragment.create(guidance, tariffs),
                R.id.holder);
    }

    /**
     * Builds the header shared by both steps: the subscription title, the given description string
     * and one fixed layout.
     */
    private PurchaseGuidance createGuidance(DomainSubscription subscription,
                                            @StringRes int descriptionResId) {
        PurchaseGuidance.Builder builder = new PurchaseGuidance.Builder();
        builder.title(subscription.getTitle());
        builder.description(getString(descriptionResId));
        builder.layoutResId(R.layout.purchase_guidance_subscription);
        return builder.build();
    }
}
