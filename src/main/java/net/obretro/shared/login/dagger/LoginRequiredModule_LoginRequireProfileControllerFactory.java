/*
 * Dagger factory for the module's @Provides method. create wires in the module and two providers,
 * and get pulls a UserManager and an ErrorInfoConverter from them and hands them to the static
 * helper, which calls the module and rejects a null result. Each get call asks the module afresh,
 * so nothing is cached here.
 */
package net.obretro.shared.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.shared.login.controller.LoginRequireProfileController;

public final class LoginRequiredModule_LoginRequireProfileControllerFactory implements Factory<LoginRequireProfileController.Factory> {
  private final LoginRequiredModule module;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public LoginRequiredModule_LoginRequireProfileControllerFactory(
      LoginRequiredModule module, Provider<UserManager> userManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public LoginRequireProfileController.Factory get() {
    // Both providers are read on every call, so whether the two dependencies are shared depends on
    // how those providers were built.
    return loginRequireProfileController(module, userManagerProvider.get(), errorInfoConverterProvider.get());
  }

  public static LoginRequiredModule_LoginRequireProfileControllerFactory create(
      LoginRequiredModule module, Provider<UserManager> userManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new LoginRequiredModule_LoginRequireProfileControllerFactory(module, userManagerProvider, errorInfoConverterProvider);
  }

  public static LoginRequireProfileController.Factory loginRequireProfileController(LoginRequiredModule instance,
      UserManager userManager, ErrorInfoConverter errorInfoConverter) {
    // Dagger's checkNotNull throws NullPointerException with this message if the module returns
    // null, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.loginRequireProfileController(userManager, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
