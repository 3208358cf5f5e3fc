/*
 * Supplies the LocaleProvider binding. get() takes a Context from its Provider, and the static
 * helper calls the module's localeProvider method and refuses a null result.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.LocaleProvider;

public final class BaseConfigurationModule_LocaleProviderFactory implements Factory<LocaleProvider> {
  private final BaseConfigurationModule module;

  private final Provider<Context> contextProvider;

  public BaseConfigurationModule_LocaleProviderFactory(BaseConfigurationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleProvider get() {
    // The Context is requested on every call. The factory itself keeps no LocaleProvider.
    return localeProvider(module, contextProvider.get());
  }

  public static BaseConfigurationModule_LocaleProviderFactory create(BaseConfigurationModule module,
      Provider<Context> contextProvider) {
    return new BaseConfigurationModule_LocaleProviderFactory(module, contextProvider);
  }

  public static LocaleProvider localeProvider(BaseConfigurationModule instance, Context context) {
    // A null module result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.localeProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
