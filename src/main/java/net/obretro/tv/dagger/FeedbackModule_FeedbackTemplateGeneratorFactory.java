/*
 * Builds a FeedbackTemplateGenerator by taking seven dependencies from providers and passing them,
 * with the FeedbackModule instance, to the module's feedbackTemplateGenerator method. get() asks
 * each provider in parameter order, from device info through network state, and then calls the
 * static method, which rejects a null result. The factory keeps no built instance, so every get()
 * asks the providers again and calls the module again.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ApiConfig;
import net.obretro.api.FeedbackTemplateGenerator;
import net.obretro.api.LocaleProvider;
import net.obretro.api.NetworkStateProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Vendor;

public final class FeedbackModule_FeedbackTemplateGeneratorFactory implements Factory<FeedbackTemplateGenerator> {
  /**
   * The module method is called on this object. It is stored without a check, so a null module
   * only fails when get() runs.
   */
  private final FeedbackModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OperationSystem> operationSystemProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * This provider is typed as Provider of NetworkStateProvider, the same type that
   * FeedbackModule_NetworkStateProviderFactory produces.
   */
  private final Provider<NetworkStateProvider> networkStateProvider;

  public FeedbackModule_FeedbackTemplateGeneratorFactory(
      FeedbackModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Vendor> vendorProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<OperationSystem> operationSystemProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<NetworkStateProvider> networkStateProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
    this.vendorProvider = vendorProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.operationSystemProvider = operationSystemProvider;
    this.localeProvider = localeProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public FeedbackTemplateGenerator get() {
    // Java evaluates arguments left to right, so deviceInfoProvider is asked first and
    // networkStateProvider last. If a provider throws, the providers after it are never asked.
    return feedbackTemplateGenerator(
        module,
        deviceInfoProvider.get(),
        appInfoProvider.get(),
        vendorProvider.get(),
        apiConfigProvider.get(),
        operationSystemProvider.get(),
        localeProvider.get(),
        networkStateProvider.get());
  }

  /**
   * Does the same as the constructor. It only holds the providers and calls none of them, so
   * nothing is resolved until get().
   */
  public static FeedbackModule_FeedbackTemplateGeneratorFactory create(
      FeedbackModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Vendor> vendorProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<OperationSystem> operationSystemProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<NetworkStateProvider> networkStateProvider) {
    return new FeedbackModule_FeedbackTemplateGeneratorFactory(
        module,
        deviceInfoProvider,
        appInfoProvider,
        vendorProvider,
        apiConfigProvider,
        operationSystemProvider,
        localeProvider,
        networkStateProvider);
  }

  public static FeedbackTemplateGenerator feedbackTemplateGenerator(
      FeedbackModule instance,
      DeviceInfo deviceInfo,
      AppInfo appInfo,
      Vendor vendor,
      ApiConfig apiConfig,
      OperationSystem operationSystem,
      LocaleProvider localeProvider,
      NetworkStateProvider networkStateProvider) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of passing null on, so callers always receive a non-null generator.
    return Preconditions.checkNotNull(
        instance.feedbackTemplateGenerator(
            deviceInfo,
            appInfo,
            vendor,
            apiConfig,
            operationSystem,
            localeProvider,
            networkStateProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
