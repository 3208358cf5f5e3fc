/*
 * Supplies a PerformPurchaseNavigator to Dagger by resolving the PurchaseActivity,
 * PurchaseNavigation and PendingPurchaseNavigation providers and passing them to
 * TvPerformPurchaseModule's performPurchaseNavigator, which builds a
 * DefaultPerformPurchaseNavigator. The constructor and create() store references only. Each get()
 * call resolves the three providers in order and yields a new navigator, since the module method
 * constructs one every time. The static performPurchaseNavigator converts a null module result
 * into a NullPointerException.
 */
package net.obretro.purchase.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.pending.PendingPurchaseNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.purchase.perform.PerformPurchaseNavigator;
import net.obretro.purchase.perform.PurchaseActivity;

public final class TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseNavigatorFactory implements Factory<PerformPurchaseNavigator> {
    private final TvPerformPurchaseBindingModule.TvPerformPurchaseModule module;

    /**
     * Resolves to the PurchaseActivity handed to the navigator's constructor.
     */
    private final Provider<PurchaseActivity> activityProvider;

    private final Provider<PurchaseNavigation> purchaseNavigationProvider;

    private final Provider<PendingPurchaseNavigation> pendingPurchaseNavigationProvider;

    public TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseNavigatorFactory(TvPerformPurchaseBindingModule.TvPerformPurchaseModule module, Provider<PurchaseActivity> activityProvider, Provider<PurchaseNavigation> purchaseNavigationProvider, Provider<PendingPurchaseNavigation> pendingPurchaseNavigationProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.purchaseNavigationProvider = purchaseNavigationProvider;
        this.pendingPurchaseNavigationProvider = pendingPurchaseNavigationProvider;
    }

    @Override
    public PerformPurchaseNavigator get() {
        // The activity is resolved and passed first, matching the parameter order of the module
        // method and of the DefaultPerformPurchaseNavigator constructor.
        return performPurchaseNavigator(module, activityProvider.get(), purchaseNavigationProvider.get(), pendingPurchaseNavigationProvider.get());
    }

    public static TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseNavigatorFactory create(TvPerformPurchaseBindingModule.TvPerformPurchaseModule module, Provider<PurchaseActivity> activityProvider, Provider<PurchaseNavigation> purchaseNavigationProvider, Provider<PendingPurchaseNavigation> pendingPurchaseNavigationProvider) {
        return new TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseNavigatorFactory(module, activityProvider, purchaseNavigationProvider, pendingPurchaseNavigationProvider);
    }

    /**
     * Usable with already resolved values; get() reaches the module only through this method, so
     * the null check cannot be bypassed on that path.
     */
    public static PerformPurchaseNavigator performPurchaseNavigator(TvPerformPurchaseBindingModule.TvPerformPurchaseModule instance, PurchaseActivity activity, PurchaseNavigation purchaseNavigation, PendingPurchaseNavigation pendingPurchaseNavigation) {
        return Preconditions.checkNotNull(instance.performPurchaseNavigator(activity, purchaseNavigation, pendingPurchaseNavigation), "Cannot return null from a non-@Nullable @Provides method");
    }
}
