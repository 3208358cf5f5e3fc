/*
 * Hosts the promo code redemption flow on TV. It shows the input step, passes the entered code to
 * a RedeemController, and renders the progress, error and success states that the controller
 * reports through the RedeemView methods. The controller is kept in ControllerStorage under
 * RedeemController.NAME rather than only in a field. It is bound in onCreate, started and stopped
 * with resume and pause, unbound on every destroy, and disposed only when the activity is
 * finishing. Results from the result screen and from authorization come back through
 * onActivityResult and become controller calls.
 */
package net.obretro.redeem.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.PromoResult;
import net.obretro.redeem.RedeemController;
import net.obretro.redeem.RedeemNavigator;
import net.obretro.redeem.RedeemView;
import net.obretro.shared.login.controller.LoginRequireProfileController;
import net.obretro.views.KeyboardHelper;
import net.obretro.views.state.StateSwitcher;

public class RedeemActivity extends FragmentActivity implements RedeemView {

    /**
     * Request codes matched in onActivityResult; REDEEM is the code RedeemResultActivity.show
     * starts with.
     */
    public static final int AUTHORIZATION = 2001;
    public static final int REDEEM = 2002;

    @Inject
    ControllerStorage storage;
    @Inject
    RedeemController.Factory factory;
    @Inject
    BackgroundController backgroundController;
    @Inject
    RedeemNavigator redeemNavigator;
    @Inject
    ObretroEventTracker eventTracker;

    private StateSwitcher stateSwitcher;
    private RedeemController controller;
    private KeyboardHelper keyboardHelper;


    public static void show(Context context) {
        context.startActivity(createIntent(context));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RedeemActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);
        setContentView(R.layout.redeem_atv__activity_redeem);

        backgroundController.attach(this);

        keyboardHelper = new KeyboardHelper(this);

        stateSwitcher = findViewById(R.id.state_switcher);
        // On the error state, the state action closes the activity; clicks in other states do
        // nothing.
        stateSwitcher.setStateClickListener(stateId -> {
            if (stateId == StateSwitcher.State.ERROR) {
                finish();
            }
        });

        // Because the controller lives in storage, onDestroy can keep it across recreation and
        // remove it only when finishing.
        controller = storage.getOrCreate(RedeemController.NAME, factory);
        controller.setNavigator(redeemNavigator);
        // The navigator and view are attached before controller.start runs in onResume.
        controller.bindView(this);

        // Runs on every onCreate, including after recreation, and each time creates a new input
        // fragment.
        showPromoCodeInput();
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.start();

        eventTracker.trackEvent(PageView.page("redeem"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelling authorization is treated as a back press. From REDEEM, the action button maps
        // to onActionClicked and cancel maps to back; all other result codes are ignored.
        if (requestCode == AUTHORIZATION && resultCode == RESULT_CANCELED) {
            controller.onBackPressed();

        } else if (requestCode == REDEEM) {
            if (resultCode == RedeemResultActivity.RESULT_ACTION) {
                controller.onActionClicked();

            } else if (resultCode == RESULT_CANCELED) {
                controller.onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the controller is told.
        super.onBackPressed();
        controller.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        controller.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The listener and navigator are detached on every destroy, so a controller kept in
        // storage holds no reference to this dead activity.
        stateSwitcher.setStateClickListener(null);

        controller.setNavigator(null);
        controller.unbindView();
        // Only a real finish disposes the controller; on recreation it stays in storage for the
        // next instance.
        if (isFinishing()) {
            controller.dispose();
            // This removes both the RedeemController.NAME and LoginRequireProfileController entries.
            storage.remove(RedeemController.NAME);
            storage.remove(LoginRequireProfileController.NAME);
        }
    }

    public void showPromoCodeInput() {
        stateSwitcher.setContentState();

        GuidedStepSupportFragment fragment = new RedeemInputFragment();
        // Extras of the launching intent, such as EXTRA_CODE and EXTRA_AUTO_ACTIVATE, become the
        // fragment's arguments. They are null when show() started the activity with no extras.
        fragment.setArguments(getIntent().getExtras());
        RedeemInputFragment.addAsRoot(this, fragment, R.id.holder);
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Called by RedeemInputFragment.onNext with a code that has already passed validation.
     */
    public void onPromoCodeInputCompleted(String codeValue) {
        controller.registerPromo(codeValue);
    }

    @Override
    public void showProgress() {
        stateSwitcher.setProgressState();
    }

    @Override
    public void showSuccess(PromoResult result) {
        // Started for the REDEEM request code, so the outcome of that screen returns through
        // onActivityResult.
        RedeemResultActivity.show(this, result);
    }

    @Override
    public void showError(String message) {
        stateSwitcher.setErrorState(
                R.drawable.redeem_atv__ic_fail,
                message,
                getString(R.string.cancel));
        // The keyboard is hidden so it does not cover the error state.
        keyboardHelper.hideKeyboard();
    }

    @Override
    public void showError(ErrorInfo error) {
        // The icon, message and action label all come from the ErrorInfo instead of fixed
        // resources.
        stateSwitcher.setErrorState(
                error.getIconResId(),
                error.getMessageText(),
                error.getActionText());
        keyboardHelper.hideKeyboard();
    }
}
