/*
 * Builds an AndroidIdProvider by passing a Context, pulled from the supplied Provider, to the
 * module's androidIdProvider method. A null result is rejected.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.AndroidIdProvider;

public final class BaseConfigurationModule_AndroidIdProviderFactory implements Factory<AndroidIdProvider> {
  private final BaseConfigurationModule module;

  private final Provider<Context> contextProvider;

  public BaseConfigurationModule_AndroidIdProviderFactory(BaseConfigurationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidIdProvider get() {
    // Each call fetches the Context again and calls the module again, because this class keeps no
    // instance of its own.
    return androidIdProvider(module, contextProvider.get());
  }

  public static BaseConfigurationModule_AndroidIdProviderFactory create(BaseConfigurationModule module,
      Provider<Context> contextProvider) {
    return new BaseConfigurationModule_AndroidIdProviderFactory(module, contextProvider);
  }

  public static AndroidIdProvider androidIdProvider(BaseConfigurationModule instance, Context context) {
    // If the module returns null, this throws NullPointerException with the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.androidIdProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
