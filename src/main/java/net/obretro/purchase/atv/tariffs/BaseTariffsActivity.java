/*
 * Hosts a TV tariff list screen and connects it to a shared TariffListController that drives it.
 * Subclasses call setup once their dependencies exist, which binds this activity as the view and
 * hands over the navigator. The activity lifecycle then drives the controller: start and stop
 * follow onStart and onStop, and teardown happens in onDestroy. Tariff lists arrive through the
 * view interface and are shown as guided step fragments. Picks made in those fragments flow back
 * through onTariffSelected.
 */
package net.obretro.purchase.atv.tariffs;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;

import net.obretro.model.billing.Tariff;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListNavigator;
import net.obretro.purchase.tariffs.TariffListView;

public abstract class BaseTariffsActivity extends FragmentActivity implements TariffListView {

    /**
     * Created during construction on the main thread, so posted work runs on the main looper.
     */
    private final Handler delayedTransactionHandler = new Handler();

    private TariffListController controller;

    /**
     * Must run before onStart, since onStart and the other lifecycle methods use the stored
     * controller without a null check.
     */
    protected void setup(TariffListController controller, TariffListNavigator navigator) {
        this.controller = controller;

        controller.bindView(this);
        controller.setNavigator(navigator);
    }

    public void onTariffSelected(Tariff tariff) {
        controller.onTariffSelected(tariff);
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

        // The view and navigator are dropped on every destroy, including recreation for a
        // configuration change. The controller is disposed only when the activity is really
        // finishing.
        controller.unbindView();
        controller.setNavigator(null);

        if (isFinishing()) {
            controller.dispose();
        }
    }

    @Override
    public void setTariffsNotFoundError() {
    }

    protected void addGuidedStepFragment(GuidedStepSupportFragment fragment) {
        // Posting moves the fragment transaction to a later pass of the main looper instead of
        // committing it inside whatever callback delivered the tariffs.
        delayedTransactionHandler.post(() -> GuidedStepSupportFragment.add(getSupportFragmentManager(), fragment));
    }

    @Override
    public void onBackPressed() {
        // Finishes the whole activity instead of letting default back handling pop the guided step
        // fragments one at a time.
        finish();
    }

    @Override
    public void close() {
        finish();
    }
}
