/*
 * Shows the tariffs available for a subscription on TV. Callers start it through show, which
 * stores the subscription and an object id in the intent. After injection, onCreate passes the
 * named subscription controller and the navigator to the base class. From then on, that controller
 * pushes tariff lists back through setTariffs, each one as a SubscriptionTariffsFragment. On every
 * resume, a page view is tracked for the subscription read back from the intent.
 */
package net.obretro.purchase.atv.tariffs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.billing.core.store.Product;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.Tariff;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListNavigator;
import net.obretro.purchase.tariffs.TariffListView;

import org.parceler.Parcels;

/**
 * The injected controller field belongs to this class; setup hands the same instance to the base
 * class, which keeps its own reference.
 */
public class SubscriptionTariffsActivity extends BaseTariffsActivity implements TariffListView {

    private static final String EXTRA_SUBSCRIPTION = "extra_subscription";
    private static final String EXTRA_OBJECT_ID = "extra_object_id";

    @Inject
    @Named("subscription-list-controller")
    TariffListController controller;

    @Inject TariffListNavigator navigator;
    @Inject BackgroundController backgroundController;
    @Inject ObretroEventTracker eventTracker;

    public static void show(Context context, DomainSubscription subscription, int objectId) {
        Intent intent = new Intent(context, SubscriptionTariffsActivity.class);
        intent.putExtra(EXTRA_SUBSCRIPTION, Parcels.wrap(subscription));
        intent.putExtra(EXTRA_OBJECT_ID, objectId);
        // The new-task flag lets show be called with a context that is not an activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setup, since controller and navigator are still null until
        // then.
        AndroidInjection.inject(this);

        setup(controller, navigator);

        backgroundController.attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        DomainSubscription subscription = getSubscription();

        // Runs on every resume, so returning to the screen tracks another page view.
        eventTracker.trackEvent(PageView.subscriptionTariffs(subscription.getId()));
    }

    @Override
    public void setTariffs(Product product, List<Tariff> tariffs) {
        addGuidedStepFragment(SubscriptionTariffsFragment.newInstance(product, tariffs));
    }

    public DomainSubscription getSubscription() {
        return Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_SUBSCRIPTION));
    }

    public int getObjectId() {
        // Returns -1 when the intent carries no object id.
        return getIntent().getIntExtra(EXTRA_OBJECT_ID, -1);
    }
}
