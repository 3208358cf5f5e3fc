/*
 * Runs one Google purchase flow on screen. show() packs a PurchaseData into the launch intent.
 * onCreate injects dependencies, unwraps that data and gets a GooglePurchaseController from
 * ControllerStorage under a fixed name. The activity's lifecycle drives the controller: start and
 * stop follow onStart and onStop, the view is unbound on every destroy, and the controller is
 * removed from storage and disposed only when the activity is finishing. The controller calls back
 * through the GooglePurchaseView methods. These either switch the StateSwitcher between progress,
 * content and error states, or pass the outcome to PurchaseViewDelegate and finish the activity.
 */
package net.obretro.billing.store.google.result.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.store.google.GooglePurchaseController;
import net.obretro.billing.store.google.GooglePurchaseView;
import net.obretro.billing.store.google.GoogleSupportNavigator;
import net.obretro.billing.store.google.R;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PaymentResult;
import net.obretro.views.state.StateSwitcher;

import org.parceler.Parcels;

public class AtvGoogleStoreActivity extends FragmentActivity implements GooglePurchaseView {

    /**
     * Parceler wraps the product so it can travel as a Parcelable extra; onCreate reads it back
     * under the same EXTRA_PRODUCT key with Parcels.unwrap.
     */
    public static void show(Context context, PurchaseData product) {
        Intent intent = new Intent(context, AtvGoogleStoreActivity.class);
        intent.putExtra(EXTRA_PRODUCT, Parcels.wrap(product));
        context.startActivity(intent);
    }

    public static final String EXTRA_PRODUCT = "extra_product";

    private StateSwitcher stateSwitcher;

    @Inject
    PurchaseViewDelegate purchaseViewDelegate;
    @Inject
    GooglePurchaseController.Factory factory;
    @Inject
    ControllerStorage controllerStorage;
    @Inject
    GoogleSupportNavigator supportNavigator;

    private GooglePurchaseController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any injected field is read: purchaseViewDelegate, factory,
        // controllerStorage and supportNavigator are unset until this call fills them.
        AndroidInjection.inject(this);

        setContentView(R.layout.activity_google_store);

        stateSwitcher = findViewById(R.id.state_switcher);

        PurchaseData purchaseData = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PRODUCT));

        // The lookup uses the fixed GooglePurchaseController.NAME, the same key that onDestroy
        // removes. The factory and purchaseData are passed along for the case where storage has no
        // entry.
        controller = controllerStorage.getOrCreate(GooglePurchaseController.NAME, factory, purchaseData);
        // From here the controller can call showProgress, setPurchaseResult and the other view
        // methods below; unbindView in onDestroy ends that link.
        controller.bindView(this);
        controller.setGoogleSupportNavigator(supportNavigator);
    }

    @Override
    protected void onStart() {
        super.onStart();

        controller.start();
        // The retry listener is attached only while the activity is started and cleared in onStop,
        // so taps reach controller.onRetry only between start() and stop().
        stateSwitcher.setStateClickListener(v -> controller.onRetry());
    }

    @Override
    protected void onStop() {
        super.onStop();

        controller.stop();
        stateSwitcher.setStateClickListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding happens on every destroy, including recreation, so the controller keeps no
        // reference to a destroyed activity. The controller is dropped from storage and disposed
        // only when isFinishing() is true; otherwise it stays stored under NAME.
        controller.unbindView();
        if (isFinishing()) {
            controllerStorage.remove(GooglePurchaseController.NAME);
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
    public void setPurchaseResult(PurchaseData data, PaymentResult paymentResult) {
        // Final outcomes hand off to the delegate and then call finish(). The resulting onDestroy
        // sees isFinishing() true and disposes the controller.
        purchaseViewDelegate.setPurchaseResult(this, data, paymentResult);
        finish();
    }

    @Override
    public void setPurchaseError(PurchaseData data, PaymentResult paymentResult) {
        purchaseViewDelegate.setPurchaseError(this, data, paymentResult);
        finish();
    }

    @Override
    public void setError(ErrorInfo errorInfo) {
        purchaseViewDelegate.setError(this, errorInfo);
        finish();
    }

    @Override
    public void setErrorWithRetry(ErrorInfo errorInfo) {
        // Unlike setError, this keeps the activity open and shows the error state; a tap then goes
        // to controller.onRetry through the listener set in onStart.
        stateSwitcher.setErrorState(
                errorInfo.getIconResId(),
                errorInfo.getMessageText(),
                errorInfo.getActionText()
        );
    }

    @Override
    public void close() {
        finish();
    }
}
