/*
 * Supplies PendingPurchaseNavigation by calling pendingPurchaseNavigation on the held
 * AtvGooglePendingModule each time get() runs. It keeps no cache, so two get() calls return two
 * separate AtvGooglePendingPurchaseNavigation objects. The static helper lets callers use a module
 * instance without building this factory.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.core.pending.PendingPurchaseNavigation;

public final class AtvGoogleStoreBindingModule_AtvGooglePendingModule_PendingPurchaseNavigationFactory implements Factory<PendingPurchaseNavigation> {
  private final AtvGoogleStoreBindingModule.AtvGooglePendingModule module;

  public AtvGoogleStoreBindingModule_AtvGooglePendingModule_PendingPurchaseNavigationFactory(AtvGoogleStoreBindingModule.AtvGooglePendingModule module) {
    this.module = module;
  }

  @Override
  public PendingPurchaseNavigation get() {
    return pendingPurchaseNavigation(module);
  }

  public static AtvGoogleStoreBindingModule_AtvGooglePendingModule_PendingPurchaseNavigationFactory create(
      AtvGoogleStoreBindingModule.AtvGooglePendingModule module) {
    return new AtvGoogleStoreBindingModule_AtvGooglePendingModule_PendingPurchaseNavigationFactory(module);
  }

  public static PendingPurchaseNavigation pendingPurchaseNavigation(
      AtvGoogleStoreBindingModule.AtvGooglePendingModule instance) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being passed on as a binding value.
    return Preconditions.checkNotNull(instance.pendingPurchaseNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
