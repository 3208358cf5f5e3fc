/*
 * Dagger factory for the ApiKeyProvider binding. Each get call pulls a Context and then a
 * DeviceInfo from their providers and hands both to the module's apiKeyProvider method. create is
 * the static constructor. The static apiKeyProvider method makes the same module call with values
 * already in hand.
 */
package net.obretro.tv.platform;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.ApiKeyProvider;
import net.obretro.vendor.DeviceInfo;

public final class AndroidTvBaseConfigurationModule_ApiKeyProviderFactory implements Factory<ApiKeyProvider> {
  private final AndroidTvBaseConfigurationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AndroidTvBaseConfigurationModule_ApiKeyProviderFactory(
      AndroidTvBaseConfigurationModule module, Provider<Context> contextProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ApiKeyProvider get() {
    // Nothing is cached here, and every get builds a new provider, so a single shared instance has
    // to come from scoping outside this factory.
    return apiKeyProvider(module, contextProvider.get(), deviceInfoProvider.get());
  }

  public static AndroidTvBaseConfigurationModule_ApiKeyProviderFactory create(
      AndroidTvBaseConfigurationModule module, Provider<Context> contextProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new AndroidTvBaseConfigurationModule_ApiKeyProviderFactory(module, contextProvider, deviceInfoProvider);
  }

  public static ApiKeyProvider apiKeyProvider(AndroidTvBaseConfigurationModule instance,
      Context context, DeviceInfo deviceInfo) {
    // A null result from the module is rejected with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.apiKeyProvider(context, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
