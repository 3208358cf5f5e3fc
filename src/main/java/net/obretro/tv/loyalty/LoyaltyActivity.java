/*
 * Screen that shows the user's loyalty balance. onCreate injects the controller, points the state
 * switcher's retry action at controller.onRetry, and binds the activity as both view and
 * navigator; onDestroy undoes these steps and disposes the controller. The controller switches
 * between progress, error and balance states through the LoyaltyView methods. It asks for sign-in
 * through startAuthorization, which opens LoyaltyAuthActivity for a result, and cancelling that
 * sign-in closes this screen.
 */
package net.obretro.tv.loyalty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.model2.LoyaltyBalance;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.bundles.di.BundlesModule;
import net.obretro.tv.views.StateSwitcherLayout;

public class LoyaltyActivity extends ContainerActivity implements LoyaltyView, LoyaltyNavigator {

    public static void show(Context context) {
        Intent intent = new Intent(context, LoyaltyActivity.class);
        context.startActivity(intent);
    }

    @Inject
    LoyaltyController controller;

    private StateSwitcherLayout stateSwitcherLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty);

        ((ObretroTvApp) getApplication()).component()
                .plus(new BundlesModule())
                .inject(this);

        // This lookup must follow setContentView, because the layout supplies state_switcher.
        stateSwitcherLayout = (StateSwitcherLayout) findViewById(R.id.state_switcher);
        stateSwitcherLayout.setErrorStateCallback(new Runnable() {
            @Override
            public void run() {
                controller.onRetry();
            }
        });

        // Binding comes after injection and the view lookup because bindView can call showProgress
        // or showBalance at once, and both touch stateSwitcherLayout.
        controller.bindView(this);
        controller.setNavigator(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller null-checks its view and navigator, so clearing them here makes any
        // callbacks that arrive later skip their UI work.
        controller.unbindView();
        controller.setNavigator(null);
        controller.dispose();

        // Dropping the Runnable releases the anonymous class, which holds a reference to this
        // activity.
        stateSwitcherLayout.setErrorStateCallback(null);
    }

    @Override
    public void startAuthorization() {
        LoyaltyAuthActivity.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2003 is the request code used by LoyaltyAuthActivity.show()
        if (requestCode == 2003) {
            // Only a cancelled sign-in closes the screen. After a success the screen stays open,
            // and the controller's getUserStateChanges subscription receives the changed state and
            // loads the balance.
            if (resultCode == LoyaltyAuthActivity.RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    public void showProgress() {
        stateSwitcherLayout.setProgressState();
    }

    @Override
    public void hideProgress() {
        stateSwitcherLayout.setContentState();
    }

    @Override
    public void showBalance(LoyaltyBalance balance) {
        // commitAllowingStateLoss lets the swap go through even if the result arrives after the
        // activity state was saved; each call replaces any earlier balance fragment in holder.
        getFragmentManager().beginTransaction()
                .replace(R.id.holder, LoyaltyBalanceFragment.create(balance))
                .commitAllowingStateLoss();
    }

    @Override
    public void showError(Throwable error) {
        // R.string.retry labels the error state's action, which runs the callback set in onCreate.
        stateSwitcherLayout.setErrorState(error, R.string.retry);
    }
}
