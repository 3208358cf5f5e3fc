/*
 * Adapts RestoreModule.setupPasswordFactory to Dagger's Factory interface with three dependencies:
 * the RestorePasswordManager, the CredentialManager and the AuthErrorInfoConverter. The providers
 * are stored at construction and resolved only when get runs. The values then go to the module
 * through the static setupPasswordFactory.
 */
package net.obretro.auth.restore.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.auth.restore.RestorePasswordManager;
import net.obretro.auth.restore.SetupPasswordController;
import net.obretro.auth.smartlock.CredentialManager;
import net.obretro.errors.AuthErrorInfoConverter;

public final class RestoreModule_SetupPasswordFactoryFactory implements Factory<SetupPasswordController.Factory> {
  private final RestoreModule module;

  private final Provider<RestorePasswordManager> restoreManagerProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  private final Provider<AuthErrorInfoConverter> errorInfoConverterProvider;

  public RestoreModule_SetupPasswordFactoryFactory(
      RestoreModule module,
      Provider<RestorePasswordManager> restoreManagerProvider,
      Provider<CredentialManager> credentialManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.restoreManagerProvider = restoreManagerProvider;
    this.credentialManagerProvider = credentialManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  /**
   * Resolves the restore manager, credential manager and error converter providers in that order
   * on every call, matching the module method's parameter order; nothing is cached between calls.
   */
  @Override
  public SetupPasswordController.Factory get() {
    return setupPasswordFactory(
        module,
        restoreManagerProvider.get(),
        credentialManagerProvider.get(),
        errorInfoConverterProvider.get());
  }

  /**
   * Static creator that takes the constructor's arguments in the same order.
   */
  public static RestoreModule_SetupPasswordFactoryFactory create(
      RestoreModule module,
      Provider<RestorePasswordManager> restoreManagerProvider,
      Provider<CredentialManager> credentialManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider) {
    return new RestoreModule_SetupPasswordFactoryFactory(module, restoreManagerProvider, credentialManagerProvider, errorInfoConverterProvider);
  }

  public static SetupPasswordController.Factory setupPasswordFactory(
      RestoreModule instance,
      RestorePasswordManager restoreManager,
      CredentialManager credentialManager,
      AuthErrorInfoConverter errorInfoConverter) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching injection sites.
    return Preconditions.checkNotNull(instance.setupPasswordFactory(restoreManager, credentialManager, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
