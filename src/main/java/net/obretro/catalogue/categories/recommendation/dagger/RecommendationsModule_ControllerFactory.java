/*
 * Adapts the module's controller method to Dagger's Factory interface. It keeps the module and one
 * Provider per dependency. Each get() pulls a value from every Provider and hands them to the
 * static controller helper. The helper calls the module and turns a null result into a
 * NullPointerException with the given message. create is a static equivalent of the constructor.
 */
package net.obretro.catalogue.categories.recommendation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.recommendation.RecommendationsController;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class RecommendationsModule_ControllerFactory implements Factory<RecommendationsController> {
  private final RecommendationsModule module;

  /**
   * Supplies RecommendationsProvider instances, the data source handed to the controller.
   */
  private final Provider<RecommendationsProvider> providerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<UserManager> userManagerProvider;

  public RecommendationsModule_ControllerFactory(
      RecommendationsModule module,
      Provider<RecommendationsProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RecommendationsController get() {
    // Arguments are fetched in the module method's parameter order, and a new controller is built
    // on each call.
    return controller(module, providerProvider.get(), errorInfoConverterProvider.get(), userManagerProvider.get());
  }

  public static RecommendationsModule_ControllerFactory create(
      RecommendationsModule module,
      Provider<RecommendationsProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider) {
    return new RecommendationsModule_ControllerFactory(module, providerProvider, errorInfoConverterProvider, userManagerProvider);
  }

  public static RecommendationsController controller(
      RecommendationsModule instance,
      RecommendationsProvider provider,
      ErrorInfoConverter errorInfoConverter,
      UserManager userManager) {
    // checkNotNull throws NullPointerException with this message if the module returns null;
    // otherwise the value is returned unchanged.
    return Preconditions.checkNotNull(instance.controller(provider, errorInfoConverter, userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
