/*
 * Produces MainController.Factory instances by collecting eight dependencies from providers and
 * passing them to MainModule.mainControllerFactory. The module instance and the providers are
 * fixed at construction, through create or the constructor. get then resolves every provider again
 * on each call, in parameter order, and calls the static mainControllerFactory. That method
 * forwards to the module and rejects a null result. Nothing is cached, so two calls to get return
 * two distinct factory objects whenever the module method builds a new one, as MainModule does.
 */
package net.obretro.tv.categories.main.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.DeviceTrackingInfoManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.auth.smartlock.CredentialManager;
import net.obretro.catalogue.gifts.core.GiftsChangeNotifier;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.promotion.StartScreenProvider;
import net.obretro.tv.categories.main.MainController;
import net.obretro.tv.categories.main.MainDataProvider;

public final class MainModule_MainControllerFactoryFactory
    implements Factory<MainController.Factory> {
  private final MainModule module;

  private final Provider<MainDataProvider> dataProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<PurchaseResultsNotifier> purchaseNotifierProvider;

  private final Provider<GiftsChangeNotifier> giftsChangeNotifierProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  private final Provider<DeviceTrackingInfoManager> trackingInfoManagerProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a Provider; calling
   * get() on it yields the StartScreenProvider itself.
   */
  private final Provider<StartScreenProvider> startScreenProvider;

  public MainModule_MainControllerFactoryFactory(
      MainModule module,
      Provider<MainDataProvider> dataProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
      Provider<GiftsChangeNotifier> giftsChangeNotifierProvider,
      Provider<CredentialManager> credentialManagerProvider,
      Provider<DeviceTrackingInfoManager> trackingInfoManagerProvider,
      Provider<StartScreenProvider> startScreenProvider) {
    // Only references are stored here; no provider is called until get runs.
    this.module = module;
    this.dataProvider = dataProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.purchaseNotifierProvider = purchaseNotifierProvider;
    this.giftsChangeNotifierProvider = giftsChangeNotifierProvider;
    this.credentialManagerProvider = credentialManagerProvider;
    this.trackingInfoManagerProvider = trackingInfoManagerProvider;
    this.startScreenProvider = startScreenProvider;
  }

  @Override
  public MainController.Factory get() {
    // Providers are called in parameter order, so if one throws, the ones after it are never asked
    // and no factory is built.
    return mainControllerFactory(
        module,
        dataProvider.get(),
        userManagerProvider.get(),
        errorInfoConverterProvider.get(),
        purchaseNotifierProvider.get(),
        giftsChangeNotifierProvider.get(),
        credentialManagerProvider.get(),
        trackingInfoManagerProvider.get(),
        startScreenProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point for the code that wires the
   * graph.
   */
  public static MainModule_MainControllerFactoryFactory create(
      MainModule module,
      Provider<MainDataProvider> dataProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider,
      Provider<GiftsChangeNotifier> giftsChangeNotifierProvider,
      Provider<CredentialManager> credentialManagerProvider,
      Provider<DeviceTrackingInfoManager> trackingInfoManagerProvider,
      Provider<StartScreenProvider> startScreenProvider) {
    return new MainModule_MainControllerFactoryFactory(
        module,
        dataProvider,
        userManagerProvider,
        errorInfoConverterProvider,
        purchaseNotifierProvider,
        giftsChangeNotifierProvider,
        credentialManagerProvider,
        trackingInfoManagerProvider,
        startScreenProvider);
  }

  /**
   * Static so code that already holds all eight dependencies can build the factory without
   * providers; the null check still applies.
   */
  public static MainController.Factory mainControllerFactory(
      MainModule instance,
      MainDataProvider mainDataProvider,
      UserManager userManager,
      ErrorInfoConverter errorInfoConverter,
      PurchaseResultsNotifier purchaseResultsNotifier,
      GiftsChangeNotifier giftsChangeNotifier,
      CredentialManager credentialManager,
      DeviceTrackingInfoManager deviceTrackingInfoManager,
      StartScreenProvider startScreenProvider) {
    // A null from the module throws NullPointerException with this message instead of passing null
    // on to injection sites such as MainFragment_MembersInjector.
    return Preconditions.checkNotNull(
        instance.mainControllerFactory(
            mainDataProvider,
            userManager,
            errorInfoConverter,
            purchaseResultsNotifier,
            giftsChangeNotifier,
            credentialManager,
            deviceTrackingInfoManager,
            startScreenProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
