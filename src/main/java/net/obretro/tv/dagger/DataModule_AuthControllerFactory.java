/*
 * Supplies an AuthController by passing a UserManager and an AuthTypeLogger, each pulled from its
 * provider, to DataModule.authController.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.tv.auth.AuthController;
import net.obretro.tv.loggers.auth.AuthTypeLogger;

public final class DataModule_AuthControllerFactory implements Factory<AuthController> {
  private final DataModule module;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AuthTypeLogger> authTypeLoggerProvider;

  public DataModule_AuthControllerFactory(
      DataModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AuthTypeLogger> authTypeLoggerProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert authTypeLoggerProvider != null;
    this.authTypeLoggerProvider = authTypeLoggerProvider;
  }

  /**
   * Nothing is cached here: every get() fetches both dependencies again and calls the module
   * method. A null result throws NullPointerException with this message.
   */
  @Override
  public AuthController get() {
    return Preconditions.checkNotNull(
        module.authController(userManagerProvider.get(), authTypeLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor directly, typed as Factory<AuthController>.
   */
  public static Factory<AuthController> create(
      DataModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AuthTypeLogger> authTypeLoggerProvider) {
    return new DataModule_AuthControllerFactory(module, userManagerProvider, authTypeLoggerProvider);
  }
}
