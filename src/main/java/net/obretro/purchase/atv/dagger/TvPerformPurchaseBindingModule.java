/*
 * Wires PurchaseActivity for the TV variant. The ContributesAndroidInjector method asks Dagger for
 * a per-activity subcomponent that installs the shared PerformPurchaseModule together with the
 * nested TvPerformPurchaseModule. The nested module supplies the navigator and the view delegate,
 * both built around the activity being injected.
 */
package net.obretro.purchase.atv.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.billing.core.pending.PendingPurchaseNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.purchase.perform.DefaultPerformPurchaseNavigator;
import net.obretro.purchase.perform.PerformPurchaseNavigator;
import net.obretro.purchase.perform.PerformPurchaseViewDelegate;
import net.obretro.purchase.perform.PurchaseActivity;
import net.obretro.purchase.perform.dagger.PerformPurchaseModule;
import net.obretro.purchases.pending.atv.TvPendingPurchaseDialogFragment;

@Module
public interface TvPerformPurchaseBindingModule {

    @ContributesAndroidInjector(modules = {PerformPurchaseModule.class, TvPerformPurchaseModule.class})
    PurchaseActivity purchaseActivity();

    @Module
    class TvPerformPurchaseModule {
        @Provides
        public PerformPurchaseNavigator performPurchaseNavigator(PurchaseActivity activity,
                                                                 PurchaseNavigation purchaseNavigation,
                                                                 PendingPurchaseNavigation pendingPurchaseNavigation) {
            return new DefaultPerformPurchaseNavigator(activity, purchaseNavigation, pendingPurchaseNavigation);
        }

        @Provides
        public PerformPurchaseViewDelegate performPurchaseViewDelegate(PurchaseActivity activity) {
            // The delegate is a lambda, so the TV pending purchase dialog is shown only when the
            // delegate's method is invoked, using the activity's support FragmentManager at that
            // moment rather than at injection time.
            return () -> TvPendingPurchaseDialogFragment.show(activity.getSupportFragmentManager());
        }
    }

}
