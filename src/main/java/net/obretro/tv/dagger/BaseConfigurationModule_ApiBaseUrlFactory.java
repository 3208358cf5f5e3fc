/*
 * Supplies the API base URL string from BaseConfigurationModule.apiBaseUrl, given a Context from
 * its provider; a null URL stops injection with a NullPointerException instead of reaching
 * callers.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseConfigurationModule_ApiBaseUrlFactory implements Factory<String> {
  private final BaseConfigurationModule module;

  private final Provider<Context> contextProvider;

  public BaseConfigurationModule_ApiBaseUrlFactory(BaseConfigurationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call reads the Context and asks the module again, so any caching of the URL has to
    // happen outside this class.
    return apiBaseUrl(module, contextProvider.get());
  }

  public static BaseConfigurationModule_ApiBaseUrlFactory create(BaseConfigurationModule module,
      Provider<Context> contextProvider) {
    return new BaseConfigurationModule_ApiBaseUrlFactory(module, contextProvider);
  }

  public static String apiBaseUrl(BaseConfigurationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.apiBaseUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
