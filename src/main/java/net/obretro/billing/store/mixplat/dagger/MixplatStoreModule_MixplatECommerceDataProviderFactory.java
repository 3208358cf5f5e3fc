/*
 * Implements Dagger's Factory for MixplatECommerceDataProvider by calling the module's no-argument
 * provider method. It needs no providers because the data provider has no dependencies.
 */
package net.obretro.billing.store.mixplat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.store.mixplat.MixplatECommerceDataProvider;

public final class MixplatStoreModule_MixplatECommerceDataProviderFactory implements Factory<MixplatECommerceDataProvider> {
  private final MixplatStoreModule module;

  public MixplatStoreModule_MixplatECommerceDataProviderFactory(MixplatStoreModule module) {
    this.module = module;
  }

  @Override
  public MixplatECommerceDataProvider get() {
    // The module method constructs a new data provider on every call, so each get yields a
    // distinct instance.
    return mixplatECommerceDataProvider(module);
  }

  public static MixplatStoreModule_MixplatECommerceDataProviderFactory create(
      MixplatStoreModule module) {
    return new MixplatStoreModule_MixplatECommerceDataProviderFactory(module);
  }

  public static MixplatECommerceDataProvider mixplatECommerceDataProvider(MixplatStoreModule instance) {
    // A null return from the non-@Nullable module method raises an exception with this message.
    return Preconditions.checkNotNull(instance.mixplatECommerceDataProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
