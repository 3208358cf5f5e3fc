/*
 * TV activity that serves as the view for GoogleRestoreController, showing progress, errors with a
 * retry action, and the final purchase result through PurchaseViewDelegate. The controller is
 * looked up in ControllerStorage under its NAME and bound in onCreate, started and stopped with
 * the activity, and unbound in onDestroy. It is removed from storage and disposed only when the
 * activity is finishing.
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
import net.obretro.billing.store.google.GoogleSupportNavigator;
import net.obretro.billing.store.google.R;
import net.obretro.billing.store.google.restoration.GoogleRestoreController;
import net.obretro.billing.store.google.restoration.GoogleRestoreView;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PaymentResult;
import net.obretro.views.state.StateSwitcher;

public class AtvGoogleRestoreActivity extends FragmentActivity implements GoogleRestoreView {

    @Inject PurchaseViewDelegate purchaseViewDelegate;
    @Inject ControllerStorage storage;
    @Inject GoogleRestoreController.Factory factory;
    @Inject GoogleSupportNavigator supportNavigator;

    private GoogleRestoreController controller;
    private StateSwitcher stateSwitcher;

    public static void show(Context context) {
        context.startActivity(new Intent(context, AtvGoogleRestoreActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before storage and factory are used below.
        AndroidInjection.inject(this);

        setContentView(R.layout.activity_google_restore);

        stateSwitcher = (StateSwitcher) findViewById(R.id.state_switcher);
        // The lambda reads controller at click time, not now, so assigning controller on the
        // following lines is early enough.
        stateSwitcher.setStateClickListener((state) -> controller.onRetry());

        controller = storage.getOrCreate(GoogleRestoreController.NAME, factory);
        controller.bindView(this);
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
        stateSwitcher.setStateClickListener(null);
        controller.unbindView();

        // A destroy that is not a finish leaves the controller in storage, where the next onCreate
        // can look it up by the same name.
        if (isFinishing()) {
            storage.remove(GoogleRestoreController.NAME);
            controller.dispose();
        }
    }

    @Override
    public void showCompleteMessage(PurchaseData purchaseData, PaymentResult paymentResult) {
        // Passes this activity, the purchase data and the payment result to the shared purchase
        // delegate.
        purchaseViewDelegate.setPurchaseResult(this, purchaseData, paymentResult);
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
    public void showProgress() {
        stateSwitcher.setProgressState();
    }

    @Override
    public void hideProgress() {
        // Hiding progress switches the state view back to its content state.
        stateSwitcher.setContentState();
    }

    @Override
    public void close() {
        finish();
    }
}
