/*
 * Supplies the Vendor by feeding a Context from its Provider into the module's getVendor method. A
 * null result is rejected.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.Vendor;

public final class BaseConfigurationModule_GetVendorFactory implements Factory<Vendor> {
  private final BaseConfigurationModule module;

  private final Provider<Context> contextProvider;

  public BaseConfigurationModule_GetVendorFactory(BaseConfigurationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Vendor get() {
    // Each get() resolves the Context and runs the module's vendor lookup anew.
    return getVendor(module, contextProvider.get());
  }

  public static BaseConfigurationModule_GetVendorFactory create(BaseConfigurationModule module,
      Provider<Context> contextProvider) {
    return new BaseConfigurationModule_GetVendorFactory(module, contextProvider);
  }

  public static Vendor getVendor(BaseConfigurationModule instance, Context context) {
    // Throws NullPointerException with this message rather than return a null Vendor.
    return Preconditions.checkNotNull(
        instance.getVendor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
