/*
 * Implements Dagger's Factory for MixplatStoreChecker by calling the module's provider method. The
 * instance factory and the static helper share one path, so the null check in the helper applies
 * to both.
 */
package net.obretro.billing.store.mixplat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.store.mixplat.MixplatStoreChecker;

public final class MixplatStoreDescriptionModule_MixplatStoreCheckerFactory implements Factory<MixplatStoreChecker> {
  private final MixplatStoreDescriptionModule module;

  public MixplatStoreDescriptionModule_MixplatStoreCheckerFactory(MixplatStoreDescriptionModule module) {
    this.module = module;
  }

  @Override
  public MixplatStoreChecker get() {
    // Each call reaches the module method, which builds a new checker, so repeated get calls never
    // share an instance here.
    return mixplatStoreChecker(module);
  }

  public static MixplatStoreDescriptionModule_MixplatStoreCheckerFactory create(
      MixplatStoreDescriptionModule module) {
    return new MixplatStoreDescriptionModule_MixplatStoreCheckerFactory(module);
  }

  public static MixplatStoreChecker mixplatStoreChecker(MixplatStoreDescriptionModule instance) {
    // The module method is not marked @Nullable, so a null return is turned into an exception with
    // this message instead of reaching the graph.
    return Preconditions.checkNotNull(instance.mixplatStoreChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
