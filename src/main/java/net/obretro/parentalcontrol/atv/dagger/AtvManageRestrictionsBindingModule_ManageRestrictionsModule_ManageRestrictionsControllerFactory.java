/*
 * Supplies ManageRestrictionsController.Factory to the graph by delegating to
 * ManageRestrictionsModule.manageRestrictionsController. An instance holds providers and resolves
 * both managers only when get() is called. The static create method builds such an instance, and
 * the static manageRestrictionsController method calls the module directly. Both ways of reaching
 * the module pass through the static method, which rejects a null result.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsController;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory
    implements Factory<ManageRestrictionsController.Factory> {
  // Module whose provides method is invoked on each get(); it is held because that method is an
  // instance method.
  private final AtvManageRestrictionsBindingModule.ManageRestrictionsModule module;

  // The two providers are stored instead of their values, so the managers are not fetched until a
  // controller factory is actually requested.
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory(
      AtvManageRestrictionsBindingModule.ManageRestrictionsModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ManageRestrictionsController.Factory get() {
    // Each call takes fresh values from both providers and builds a new controller factory,
    // because nothing is cached in this class. For example, two get() calls produce two separate
    // Factory objects.
    return manageRestrictionsController(module, configurationManagerProvider.get(), userManagerProvider.get());
  }

  // Only wraps the arguments in a new instance; no provider is called here.
  public static AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory create(
      AtvManageRestrictionsBindingModule.ManageRestrictionsModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory(module, configurationManagerProvider, userManagerProvider);
  }

  public static ManageRestrictionsController.Factory manageRestrictionsController(
      AtvManageRestrictionsBindingModule.ManageRestrictionsModule instance,
      ConfigurationManager configurationManager,
      UserManager userManager) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so the graph never hands out a null controller factory.
    return Preconditions.checkNotNull(instance.manageRestrictionsController(configurationManager, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
