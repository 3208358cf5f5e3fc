/*
 * Adapts RestoreModule.restorePasswordManager to Dagger's Factory interface. get resolves the
 * UserManager provider and passes the result to the module method.
 */
package net.obretro.auth.restore.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.auth.restore.RestorePasswordManager;

public final class RestoreModule_RestorePasswordManagerFactory implements Factory<RestorePasswordManager> {
  private final RestoreModule module;

  private final Provider<UserManager> userManagerProvider;

  public RestoreModule_RestorePasswordManagerFactory(
      RestoreModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Nothing is cached here. Each call builds through the module again, so whether callers share
   * one RestorePasswordManager is decided outside this class.
   */
  @Override
  public RestorePasswordManager get() {
    return restorePasswordManager(
        module,
        userManagerProvider.get());
  }

  public static RestoreModule_RestorePasswordManagerFactory create(
      RestoreModule module,
      Provider<UserManager> userManagerProvider) {
    return new RestoreModule_RestorePasswordManagerFactory(module, userManagerProvider);
  }

  public static RestorePasswordManager restorePasswordManager(
      RestoreModule instance,
      UserManager userManager) {
    // A null manager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.restorePasswordManager(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
