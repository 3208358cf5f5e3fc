/*
 * Hosts the Mixplat phone-payment flow on TV and acts as the MixplatPurchaseView that a
 * MixplatPurchaseController drives. onCreate injects dependencies, gets the controller from
 * ControllerStorage under a fixed name, and binds itself to it. onStart and onStop start and stop
 * the controller. onDestroy unbinds it, but removes and disposes it only when the activity is
 * finishing, so a recreated activity can find it again. The view callbacks swap fragments in the
 * holder, route field errors to the input fragment, switch the StateSwitcher between progress,
 * content and error, and finish after a purchase result.
 */
package net.obretro.mixplat.billing.store.mixplat.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.app.GuidedStepSupportFragment;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.store.mixplat.MixplatPurchaseController;
import net.obretro.billing.store.mixplat.MixplatPurchaseView;
import net.obretro.billing.store.mixplat.atv.R;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PaymentResult;
import net.obretro.views.state.StateSwitcher;

import org.parceler.Parcels;

public class TvMixplatStoreActivity extends FragmentActivity implements MixplatPurchaseView {

    private static final String EXTRA_PURCHASE = "extra_purchase";

    /**
     * The PurchaseData is wrapped with Parceler into the intent, and onCreate unwraps it under the
     * same key.
     */
    public static void show(Context context, PurchaseData purchaseData) {
        Intent intent = new Intent(context, TvMixplatStoreActivity.class);
        intent.putExtra(EXTRA_PURCHASE, Parcels.wrap(purchaseData));
        context.startActivity(intent);
    }

    @Inject
    ControllerStorage controllerStorage;

    @Inject
    MixplatPurchaseController.Factory controllerFactory;

    @Inject
    PurchaseViewDelegate purchaseViewDelegate;

    @Inject
    BackgroundController backgroundController;

    /**
     * Assigned in onCreate and used by every lifecycle and view method below, so nothing may touch
     * it before onCreate.
     */
    private MixplatPurchaseController controller;
    private StateSwitcher stateSwitcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @Inject fields. The controller lookup and background setup below depend
        // on them.
        AndroidInjection.inject(this);

        setContentView(R.layout.atv_mixplat_activity);
        stateSwitcher = findViewById(R.id.state_switcher);

        PurchaseData purchaseData = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PURCHASE));
        // The controller is kept in ControllerStorage under NAME rather than only in this
        // activity, so it can outlive one activity instance. The factory and purchaseData are
        // handed to storage for the case where the controller has to be created.
        controller = controllerStorage.getOrCreate(MixplatPurchaseController.NAME, controllerFactory, purchaseData);
        controller.bindView(this);

        // Attaches the injected background controller to this activity.
        backgroundController.attach(this);

        // Any state click finishes the activity. setError labels the button with the close string.
        stateSwitcher.setStateClickListener(state -> finish());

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
        // Every destroyed instance detaches from the controller. Removal and disposal happen only
        // on a real finish, since on recreation the stored controller is meant to be picked up
        // again.
        controller.unbindView();

        if (isFinishing()) {
            controllerStorage.remove(MixplatPurchaseController.NAME);
            controller.dispose();
        }

        // Clears the listener, dropping the lambda that references this activity.
        stateSwitcher.setStateClickListener(null);
    }

    @Override
    public void showInput(PurchaseData purchaseData) {
        MixplatInputFragment inputFragment = MixplatInputFragment.newInstance(purchaseData);
        // Adds the input step into the holder container through the Leanback guided-step helper.
        GuidedStepSupportFragment.add(getSupportFragmentManager(), inputFragment, R.id.holder);
    }

    @Override
    public void showEmptyInputError() {
        // Errors reach the field only if the input fragment currently occupies the holder.
        // Otherwise, such as after the confirmation is shown, the call does nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.holder);
        if (fragment instanceof MixplatInputFragment) {
            MixplatInputFragment inputFragment = (MixplatInputFragment) fragment;
            inputFragment.showEmptyError();
        }
    }

    @Override
    public void showConfirmation(String phoneNumber) {
        MixplatConfirmFragment confirmationFragment = MixplatConfirmFragment.newInstance(phoneNumber);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStackImmediate runs synchronously, so the top back-stack entry is undone before
        // the confirmation is added. The confirmation transaction is not added to the back stack.
        fragmentManager.popBackStackImmediate();
        fragmentManager.beginTransaction()
                .add(R.id.holder, confirmationFragment)
                .commit();
    }

    @Override
    public void setInlineError(ErrorInfo errorInfo) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.holder);
        if (fragment instanceof MixplatInputFragment) {
            MixplatInputFragment inputFragment = (MixplatInputFragment) fragment;
            inputFragment.showInlineError(errorInfo);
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
    public void close() {
        finish();
    }

    @Override
    public void setError(ErrorInfo errorInfo) {
        // The error state shows the ErrorInfo's icon and message with a close-labelled button.
        // Clicking it finishes the activity through the listener set in onCreate.
        stateSwitcher.setErrorState(errorInfo.getIconResId(), errorInfo.getMessageText(), getString(R.string.close));
    }

    @Override
    public void setPurchaseResult(PurchaseData purchaseData, PaymentResult paymentResult) {
        // Result handling is delegated to the shared PurchaseViewDelegate, and then the activity
        // finishes. setPurchaseError follows the same pattern for failures.
        purchaseViewDelegate.setPurchaseResult(this, purchaseData, paymentResult);
        finish();
    }

    @Override
    public void setPurchaseError(PurchaseData purchaseData, PaymentResult paymentResult) {
        purchaseViewDelegate.setPurchaseError(this, purchaseData, paymentResult);
        finish();
    }

    /**
     * Back does not pop fragments. It goes through close, so it finishes the whole activity on any
     * screen.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * MixplatInputFragment calls this after casting its host, to report the entered number. It
     * returns null until onCreate has run.
     */
    public MixplatPurchaseController getController() {
        return controller;
    }
}
