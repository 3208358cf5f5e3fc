/*
 * Implements Dagger's Factory for MixplatStore. On get it first resolves a MixplatStoreChecker
 * from its provider, then hands it to the module method, which wraps it with a default price
 * provider.
 */
package net.obretro.billing.store.mixplat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.mixplat.MixplatStore;
import net.obretro.billing.store.mixplat.MixplatStoreChecker;

public final class MixplatStoreDescriptionModule_MixplatStoreFactory implements Factory<MixplatStore> {
  private final MixplatStoreDescriptionModule module;

  /**
   * Supplies the checker dependency; it is resolved lazily at each get, not at construction.
   */
  private final Provider<MixplatStoreChecker> storeCheckerProvider;

  public MixplatStoreDescriptionModule_MixplatStoreFactory(
      MixplatStoreDescriptionModule module,
      Provider<MixplatStoreChecker> storeCheckerProvider) {
    this.module = module;
    this.storeCheckerProvider = storeCheckerProvider;
  }

  @Override
  public MixplatStore get() {
    // Whether the checker is new or shared depends on how this provider is bound, not on this
    // class.
    return mixplatStore(module, storeCheckerProvider.get());
  }

  public static MixplatStoreDescriptionModule_MixplatStoreFactory create(
      MixplatStoreDescriptionModule module,
      Provider<MixplatStoreChecker> storeCheckerProvider) {
    return new MixplatStoreDescriptionModule_MixplatStoreFactory(module, storeCheckerProvider);
  }

  public static MixplatStore mixplatStore(
      MixplatStoreDescriptionModule instance, MixplatStoreChecker storeChecker) {
    // Rejects a null store from the module method with an exception carrying this message.
    return Preconditions.checkNotNull(instance.mixplatStore(storeChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
