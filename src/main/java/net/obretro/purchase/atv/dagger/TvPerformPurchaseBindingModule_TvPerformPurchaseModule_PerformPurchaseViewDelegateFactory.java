/*
 * Supplies a PerformPurchaseViewDelegate to Dagger from the PurchaseActivity alone. get() resolves
 * the activity provider and passes it through the static performPurchaseViewDelegate to
 * TvPerformPurchaseModule, whose lambda shows the TV pending purchase dialog when invoked. Each
 * get() call returns a fresh delegate bound to whichever activity the provider yields at that
 * moment.
 */
package net.obretro.purchase.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.purchase.perform.PerformPurchaseViewDelegate;
import net.obretro.purchase.perform.PurchaseActivity;

public final class TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseViewDelegateFactory implements Factory<PerformPurchaseViewDelegate> {
    private final TvPerformPurchaseBindingModule.TvPerformPurchaseModule module;

    private final Provider<PurchaseActivity> activityProvider;

    public TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseViewDelegateFactory(TvPerformPurchaseBindingModule.TvPerformPurchaseModule module, Provider<PurchaseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public PerformPurchaseViewDelegate get() {
        return performPurchaseViewDelegate(module, activityProvider.get());
    }

    public static TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseViewDelegateFactory create(TvPerformPurchaseBindingModule.TvPerformPurchaseModule module, Provider<PurchaseActivity> activityProvider) {
        return new TvPerformPurchaseBindingModule_TvPerformPurchaseModule_PerformPurchaseViewDelegateFactory(module, activityProvider);
    }

    public static PerformPurchaseViewDelegate performPurchaseViewDelegate(TvPerformPurchaseBindingModule.TvPerformPurchaseModule instance, PurchaseActivity activity) {
        // The module's lambda is never null, so with the module shown this check does not fire; a
        // null result would throw a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.performPurchaseViewDelegate(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
