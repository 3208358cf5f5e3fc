/*
 * Runs the promo-code redemption screen. It injects a RedeemController and serves as both its view
 * and its navigator, forwarding lifecycle and user events to it. The controller is started in
 * onResume and stopped in onPause. Its hooks are detached in onDestroy, and it is disposed only
 * when the activity is really finishing, not when it is recreated. Results from the sign-in and
 * result activities come back through onActivityResult and become controller calls. The input
 * fragment hands over the typed code through onPromoCodeInputCompleted.
 */
package net.obretro.tv.redeem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.model2.PromoResult;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.bundles.details.SubscriptionDetailsActivity;
import net.obretro.tv.bundles.di.BundlesModule;
import net.obretro.tv.views.StateSwitcherLayout;

public class RedeemActivity extends ContainerActivity implements RedeemView, RedeemNavigator {

    /**
     * Package-visible so RedeemActivity_MembersInjector can assign it during the inject call in
     * onCreate; it is null before that call.
     */
    @Inject
    RedeemController controller;

    private StateSwitcherLayout stateSwitcher;

    public static void show(Context context) {
        context.startActivity(new Intent(context, RedeemActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getApplication()).component()
                .plus(new BundlesModule())
                .inject(this);

        setContentView(R.layout.activity_redeem);

        stateSwitcher = (StateSwitcherLayout) findViewById(R.id.state_switcher);
        // The error state's button, labelled with the cancel string in setError, finishes this
        // screen.
        stateSwitcher.setErrorStateCallback(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });

        // The navigator and the view are attached here and detached in onDestroy in the same
        // pairing; requests only begin when onResume calls start().
        controller.setNavigator(this);
        controller.bindView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling sign-in ends the flow, because the controller's onBackPressed closes this
        // screen. From the result screen, RESULT_ACTION leads to onActionClicked and a cancel
        // closes the screen. Any other result code is ignored.
        if (requestCode == RedeemAuthActivity.REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            controller.onBackPressed();
        } else if (requestCode == RedeemResultActivity.REQUEST_CODE) {
            if (resultCode == RedeemResultActivity.RESULT_ACTION) {
                controller.onActionClicked();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                controller.onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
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
        // Removing the callback, the navigator and the view keeps the state switcher and the
        // controller from calling into a destroyed activity.
        stateSwitcher.setErrorStateCallback(null);
        controller.setNavigator(null);
        controller.unbindView();
        // Disposal waits for a real finish, so a recreation does not dispose the controller.
        if (isFinishing()) {
            controller.dispose();
        }
    }

    //region Implementation RedeemNavigator
    @Override
    public void startAuthorization() {
        RedeemAuthActivity.show(this);
    }

    @Override
    public void openSubscriptionDetails(DomainSubscription subscription) {
        SubscriptionDetailsActivity.show(this, subscription);
    }
    //endregion

    //region Implementation RedeemView
    @Override
    public void showProgress() {
        stateSwitcher.setProgressState();
    }

    @Override
    public void hideProgress() {
        stateSwitcher.setContentState();
    }

    @Override
    public void showPromoCodeInput() {
        // The content state must be visible before the input fragment is added as root into the
        // holder.
        stateSwitcher.setContentState();

        RedeemInputFragment.addAsRoot(this, new RedeemInputFragment(), R.id.holder);
    }

    @Override
    public void setError(Throwable error) {
        error.printStackTrace();
        stateSwitcher.setErrorState(error, R.string.cancel);
    }

    @Override
    public void setResult(PromoResult promoResult) {
        // The result screen is started for a result, and its outcome returns through
        // onActivityResult under RedeemResultActivity.REQUEST_CODE.
        RedeemResultActivity.show(this, promoResult);
    }

    @Override
    public void close() {
        finish();
    }
    //endregion

    //region Methods for RedeemInputFragment
    public void onPromoCodeInputCompleted(String promoCode) {
        controller.onPromoCodeInputCompleted(promoCode);
    }
    //endregion
}
