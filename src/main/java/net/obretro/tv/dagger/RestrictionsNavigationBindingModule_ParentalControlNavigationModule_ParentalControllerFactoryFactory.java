/*
 * Supplies ParentalControlController.Factory by calling parentalControllerFactory on a
 * ParentalControlNavigationModule with an AgeRestrictionsManager taken from its provider. A
 * component builds this class through create, then calls get for each request. Get resolves the
 * manager and hands off to the static method, which is also usable directly by callers that
 * already hold both values.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.restrictions.ParentalControlController;

public final class RestrictionsNavigationBindingModule_ParentalControlNavigationModule_ParentalControllerFactoryFactory implements Factory<ParentalControlController.Factory> {
  private final RestrictionsNavigationBindingModule.ParentalControlNavigationModule module;

  private final Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider;

  /**
   * Stores both arguments without reading them, so the manager provider is asked for a value only
   * when get runs.
   */
  public RestrictionsNavigationBindingModule_ParentalControlNavigationModule_ParentalControllerFactoryFactory(
      RestrictionsNavigationBindingModule.ParentalControlNavigationModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider) {
    this.module = module;
    this.ageRestrictionsManagerProvider = ageRestrictionsManagerProvider;
  }

  @Override
  public ParentalControlController.Factory get() {
    // No caching happens here: each call fetches a manager from the provider and asks the module
    // again.
    return parentalControllerFactory(module, ageRestrictionsManagerProvider.get());
  }

  public static RestrictionsNavigationBindingModule_ParentalControlNavigationModule_ParentalControllerFactoryFactory create(
      RestrictionsNavigationBindingModule.ParentalControlNavigationModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider) {
    return new RestrictionsNavigationBindingModule_ParentalControlNavigationModule_ParentalControllerFactoryFactory(module, ageRestrictionsManagerProvider);
  }

  public static ParentalControlController.Factory parentalControllerFactory(
      RestrictionsNavigationBindingModule.ParentalControlNavigationModule module, AgeRestrictionsManager ageRestrictionsManager) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(module.parentalControllerFactory(ageRestrictionsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
