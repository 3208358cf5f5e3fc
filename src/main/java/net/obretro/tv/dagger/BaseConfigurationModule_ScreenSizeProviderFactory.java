/*
 * Builds the ScreenSizeProvider. It passes a Context from its Provider to the module's
 * screenSizeProvider method and rejects a null result through the static helper.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.ScreenSizeProvider;

public final class BaseConfigurationModule_ScreenSizeProviderFactory implements Factory<ScreenSizeProvider> {
  private final BaseConfigurationModule module;

  private final Provider<Context> contextProvider;

  public BaseConfigurationModule_ScreenSizeProviderFactory(BaseConfigurationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenSizeProvider get() {
    // The Context is pulled at call time, so the factory can be created before any Context is
    // available.
    return screenSizeProvider(module, contextProvider.get());
  }

  public static BaseConfigurationModule_ScreenSizeProviderFactory create(BaseConfigurationModule module,
      Provider<Context> contextProvider) {
    return new BaseConfigurationModule_ScreenSizeProviderFactory(module, contextProvider);
  }

  public static ScreenSizeProvider screenSizeProvider(BaseConfigurationModule instance, Context context) {
    // The module's result is checked for null, and a null raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.screenSizeProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
