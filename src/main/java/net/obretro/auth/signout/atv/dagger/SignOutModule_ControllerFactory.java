/*
 * Builds a SignOutController by calling SignOutModule.controller with a user manager, an auth
 * error converter and a credential manager. The constructor and create only store the module and
 * providers, so no dependency is resolved until get() runs. get() resolves each provider in that
 * order and delegates to the static controller method, which throws a NullPointerException with a
 * fixed message if the module returns null.
 */
package net.obretro.auth.signout.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.auth.signout.atv.SignOutController;
import net.obretro.auth.smartlock.CredentialManager;
import net.obretro.errors.AuthErrorInfoConverter;

public final class SignOutModule_ControllerFactory implements Factory<SignOutController> {
  private final SignOutModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  public SignOutModule_ControllerFactory(
      SignOutModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.credentialManagerProvider = credentialManagerProvider;
  }

  @Override
  public SignOutController get() {
    // Each get() calls the module method again; this class keeps no controller between calls, so
    // any reuse has to come from whatever wraps the factory.
    return controller(
        module,
        userManagerProvider.get(),
        errorInfoConverterProvider.get(),
        credentialManagerProvider.get());
  }

  public static SignOutModule_ControllerFactory create(
      SignOutModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    return new SignOutModule_ControllerFactory(
        module, userManagerProvider, errorInfoConverterProvider, credentialManagerProvider);
  }

  /**
   * Lets callers build the controller from already-resolved dependencies without providers; a null
   * from the module surfaces here as an exception instead of being injected.
   */
  public static SignOutController controller(
      SignOutModule instance,
      UserManager userManager,
      AuthErrorInfoConverter errorInfoConverter,
      CredentialManager credentialManager) {
    return Preconditions.checkNotNull(
        instance.controller(userManager, errorInfoConverter, credentialManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
