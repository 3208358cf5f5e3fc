/*
 * Supplies a VendorsProvider to Dagger through module.vendorsProvider(). A fresh call is made on
 * every get(), and a null return is turned into a NullPointerException by Preconditions.
 */
package net.obretro.tv.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.vendor.VendorsProvider;

public final class AndroidTvBaseConfigurationModule_VendorsProviderFactory implements Factory<VendorsProvider> {
  private final AndroidTvBaseConfigurationModule module;

  public AndroidTvBaseConfigurationModule_VendorsProviderFactory(AndroidTvBaseConfigurationModule module) {    
    // Enforced only when the runtime enables assertions.
    assert module != null;
    this.module = module;
  }

  @Override
  public VendorsProvider get() {    
    VendorsProvider result = module.vendorsProvider();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module in a new factory instance.
   */
  public static Factory<VendorsProvider> create(AndroidTvBaseConfigurationModule module) {    
    return new AndroidTvBaseConfigurationModule_VendorsProviderFactory(module);
  }
}
