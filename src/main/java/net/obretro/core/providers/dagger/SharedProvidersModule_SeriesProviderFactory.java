/*
 * Dagger factory for the module's SeriesProvider method. It keeps the module and five providers,
 * one per dependency. get() resolves each of them in the module method's parameter order and
 * passes them to the static helper, which invokes the module and turns a null result into a
 * NullPointerException.
 */
package net.obretro.core.providers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.UserManager;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.download.ObretroDownloadManager;

public final class SharedProvidersModule_SeriesProviderFactory implements Factory<SeriesProvider> {
  private final SharedProvidersModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ObretroDownloadManager> downloadManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the PurchaseInfoProvider argument; the field holds a Provider of that type, not an
   * instance.
   */
  private final Provider<PurchaseInfoProvider> purchaseInfoProvider;

  public SharedProvidersModule_SeriesProviderFactory(
      SharedProvidersModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ObretroDownloadManager> downloadManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseInfoProvider> purchaseInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchaseInfoProvider = purchaseInfoProvider;
  }

  @Override
  public SeriesProvider get() {
    // All five providers are queried on each call, in the order apiService, configuration,
    // download, user, purchase info. This matches the module method's parameters rather than the
    // constructor call inside it.
    return seriesProvider(
        module,
        apiServiceProvider.get(),
        configurationManagerProvider.get(),
        downloadManagerProvider.get(),
        userManagerProvider.get(),
        purchaseInfoProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; it resolves nothing, so no dependency is
   * fetched until get() runs.
   */
  public static SharedProvidersModule_SeriesProviderFactory create(
      SharedProvidersModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ObretroDownloadManager> downloadManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseInfoProvider> purchaseInfoProvider) {
    return new SharedProvidersModule_SeriesProviderFactory(
        module,
        apiServiceProvider,
        configurationManagerProvider,
        downloadManagerProvider,
        userManagerProvider,
        purchaseInfoProvider);
  }

  public static SeriesProvider seriesProvider(
      SharedProvidersModule instance,
      ObretroApiService apiService,
      ConfigurationManager configurationManager,
      ObretroDownloadManager downloadManager,
      UserManager userManager,
      PurchaseInfoProvider purchaseInfoProvider) {
    // Rejects a null SeriesProvider from the module method with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.seriesProvider(
            apiService,
            configurationManager,
            downloadManager,
            userManager,
            purchaseInfoProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
