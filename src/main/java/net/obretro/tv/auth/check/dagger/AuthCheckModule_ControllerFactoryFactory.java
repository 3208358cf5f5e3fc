/*
 * Dagger factory for AuthCheckController.Factory. get pulls a UserManager from its provider and
 * passes it, through the static controllerFactory helper, to AuthCheckModule.controllerFactory.
 * The helper rejects a null result.
 */
package net.obretro.tv.auth.check.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.tv.auth.check.AuthCheckController;

public final class AuthCheckModule_ControllerFactoryFactory implements Factory<AuthCheckController.Factory> {
  private final AuthCheckModule module;

  private final Provider<UserManager> userManagerProvider;

  public AuthCheckModule_ControllerFactoryFactory(AuthCheckModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AuthCheckController.Factory get() {
    // Each get call builds a new Factory, because this class keeps no instance.
    return controllerFactory(module, userManagerProvider.get());
  }

  public static AuthCheckModule_ControllerFactoryFactory create(AuthCheckModule module,
      Provider<UserManager> userManagerProvider) {
    return new AuthCheckModule_ControllerFactoryFactory(module, userManagerProvider);
  }

  public static AuthCheckController.Factory controllerFactory(AuthCheckModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNull(instance.controllerFactory(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
