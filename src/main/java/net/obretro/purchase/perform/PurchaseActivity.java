/*
 * Hosts the purchase controller. It reads PurchaseParams from its launching intent, creates and
 * binds a controller, and ties the controller's start, stop and disposal to the activity
 * lifecycle. As the view, it switches a StateSwitcher between progress, error and content states.
 * Restore and cancel choices from the pending-purchase dialog are passed on to the controller.
 */
package net.obretro.purchase.perform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PurchaseParams;
import net.obretro.purchases.R;
import net.obretro.purchases.pending.PendingPurchaseCallback;
import net.obretro.views.state.StateSwitcher;

import org.parceler.Parcels;

public class PurchaseActivity extends FragmentActivity implements PerformPurchaseView,
        PendingPurchaseCallback {

    public static String EXTRA_PURCHASE_DATA = "extra_purchase_data";

    /**
     * Launch helper that wraps the params with Parceler under the same extra key that onCreate
     * unwraps.
     */
    public static void purchase(Context context, PurchaseParams data) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra(EXTRA_PURCHASE_DATA, Parcels.wrap(data));
        context.startActivity(intent);
    }

    @Inject
    PerformPurchaseController.Factory factory;

    @Inject
    PerformPurchaseNavigator navigator;

    @Inject
    PerformPurchaseViewDelegate delegate;

    private StateSwitcher stateSwitcher;

    protected PerformPurchaseController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the factory, navigator and delegate fields are used below.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_purchase);

        stateSwitcher = (StateSwitcher) findViewById(R.id.state_switcher);

        PurchaseParams data = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PURCHASE_DATA));

        controller = factory.createController(data);
        controller.bindView(this);
        // The navigator is set here, before onStart calls controller.start, where states begin
        // calling it.
        controller.setNavigator(navigator);
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the view and clears the navigator before dispose, which releases the
        // controller's references to this activity and its navigator.
        controller.unbindView();
        controller.setNavigator(null);
        controller.dispose();
    }

    @Override
    public void showPendingPurchasesDialog() {
        delegate.showPendingPurchasesDialog();
    }

    @Override
    public void showProgress() {
        stateSwitcher.setProgressState();
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        stateSwitcher.setErrorState(
                errorInfo.getIconResId(),
                errorInfo.getMessageText(),
                errorInfo.getActionText()
        );
    }

    @Override
    public void hideProgress() {
        // Hiding progress means switching to the content state.
        stateSwitcher.setContentState();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onRestoreClicked() {
        controller.onRestoreClicked();
    }

    @Override
    public void onCancelClicked() {
        controller.onCancelClicked();
    }
}
