/*
 * Shows a TV screen where the user picks a store to pay for a product under a given tariff. show()
 * packs the product and tariff into the intent, and onCreate unpacks them, builds a controller and
 * binds this activity as its view. The controller then drives the progress, error and store-list
 * states through the StoreListView callbacks. Store clicks from the fragment and retry clicks on
 * the error state are passed back to the controller.
 */
package net.obretro.purchase.atv.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.billing.core.store.Product;
import net.obretro.billing.core.store.StoreData;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.Tariff;
import net.obretro.purchase.stores.StoreListController;
import net.obretro.purchase.stores.StoreListNavigator;
import net.obretro.purchase.stores.StoreListView;
import net.obretro.purchases.atv.R;
import net.obretro.views.state.StateSwitcher;

import org.parceler.Parcels;

public class StoreListActivity extends FragmentActivity implements StoreListView {

    /**
     * Intent extra keys: show() writes both and onCreate reads both, each holding a
     * Parceler-wrapped value, so any other caller must wrap its values the same way.
     */
    public static final String EXTRA_PRODUCT = "extra_product";
    public static final String EXTRA_TARIFF = "extra_tariff";

    @Inject
    StoreListController.Factory factory;
    @Inject
    StoreListNavigator navigator;
    @Inject
    BackgroundController backgroundController;
    /**
     * Set in onCreate and used by every later lifecycle callback, so those callbacks rely on
     * onCreate having run.
     */
    private StoreListController controller;
    private StateSwitcher stateSwitcher;

    public static void show(Context context, Product product, Tariff tariff) {
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra(EXTRA_PRODUCT, Parcels.wrap(product));
        intent.putExtra(EXTRA_TARIFF, Parcels.wrap(tariff));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the factory, navigator and background controller fields are
        // read below, since until then they are null.
        AndroidInjection.inject(this);

        setContentView(R.layout.atv_purchase_activity_store_list);
        stateSwitcher = findViewById(R.id.state_switcher);

        Product product = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PRODUCT));
        Tariff tariff = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TARIFF));
        // The navigator is attached before bindView, so it is already in place for anything the
        // controller does once it gets its view.
        controller = factory.createController(product, tariff);
        controller.setNavigator(navigator);
        controller.bindView(this);
        backgroundController.attach(this);
    }

    /**
     * Called by StoreListFragment when a store row is clicked, and forwards the chosen store to
     * the controller.
     */
    public void onStoreSelected(StoreData storeData) {
        controller.onStoreSelected(storeData);
    }

    @Override
    protected void onStart() {
        super.onStart();

        controller.start();
        // The listener exists only between onStart and onStop. A click on the ERROR state asks the
        // controller to retry, and clicks on any other state are ignored.
        stateSwitcher.setStateClickListener(state -> {
            if (state == StateSwitcher.State.ERROR) {
                controller.onRetry();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

        controller.stop();
        // Clearing the listener keeps a stopped activity from triggering retries.
        stateSwitcher.setStateClickListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The view and navigator are always detached here, but the controller is disposed only
        // when the activity is finishing, not when it is destroyed for a configuration change.
        controller.unbindView();
        controller.setNavigator(null);
        if (isFinishing()) {
            controller.dispose();
        }
    }

    @Override
    public void showProgress() {
        stateSwitcher.setProgressState();
    }

    @Override
    public void hideProgress() {
        stateSwitcher.setContentState();
    }

    @Override
    public void setStores(Product product, List<StoreData> stores) {
        // Resumes any postponed enter transition now that the store list is ready to show.
        supportStartPostponedEnterTransition();

        StoreListFragment fragment = StoreListFragment.newInstance(product, stores);
        // Each call adds a new StoreListFragment into the holder container.
        GuidedStepSupportFragment.add(getSupportFragmentManager(), fragment, R.id.holder);
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole screen directly rather than popping the guided-step fragment.
        finish();
    }

    @Override
    public void setError(ErrorInfo info) {
        // The error state shows the icon, message and action text from ErrorInfo, and a click on
        // it reaches the retry listener set in onStart.
        stateSwitcher.setErrorState(info.getIconResId(), info.getMessageText(), info.getActionText());
    }

    @Override
    public void close() {
        finish();
    }

}
