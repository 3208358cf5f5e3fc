/*
 * Dagger factory for the module's controllerFactory binding. It stores the module and one provider
 * for each dependency: GiftsManager, ApiErrorInfoConverter and FirebaseAnalyticsTracker. get()
 * resolves all three and hands them to a static method, which calls the module and rejects a null
 * return. create() is a static way to build this factory from the same four values.
 */
package net.obretro.catalogue.gifts.activate.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.catalogue.gifts.activate.GiftActivationController;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.errors.ApiErrorInfoConverter;

public final class GiftActivationModule_ControllerFactoryFactory implements Factory<GiftActivationController.Factory> {
  private final GiftActivationModule module;

  private final Provider<GiftsManager> giftsManagerProvider;

  /**
   * Supplies the API wrapper rather than the base ErrorInfoConverter, matching the module method's
   * parameter.
   */
  private final Provider<ApiErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<FirebaseAnalyticsTracker> eventsTrackerProvider;

  public GiftActivationModule_ControllerFactoryFactory(
      GiftActivationModule module,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> eventsTrackerProvider) {
    this.module = module;
    this.giftsManagerProvider = giftsManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public GiftActivationController.Factory get() {
    // All three providers are read on each get(), so every call builds a new
    // GiftActivationController.Factory from freshly resolved dependencies.
    return controllerFactory(
        module,
        giftsManagerProvider.get(),
        errorInfoConverterProvider.get(),
        eventsTrackerProvider.get());
  }

  public static GiftActivationModule_ControllerFactoryFactory create(
      GiftActivationModule module,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> eventsTrackerProvider) {
    return new GiftActivationModule_ControllerFactoryFactory(module, giftsManagerProvider, errorInfoConverterProvider, eventsTrackerProvider);
  }

  /**
   * Static, so code that already holds the resolved instances can build the Factory without
   * providers. A null from the module method raises NullPointerException with the message below.
   */
  public static GiftActivationController.Factory controllerFactory(
      GiftActivationModule instance,
      GiftsManager manager,
      ApiErrorInfoConverter converter,
      FirebaseAnalyticsTracker tracker) {
    return Preconditions.checkNotNull(
        instance.controllerFactory(manager, converter, tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
