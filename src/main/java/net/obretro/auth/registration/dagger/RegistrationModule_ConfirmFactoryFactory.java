/*
 * Adapts RegistrationModule.confirmFactory to Dagger's Factory interface. get takes a UserManager
 * and an AuthErrorInfoConverter from their providers and hands them to the module method through
 * the static confirmFactory.
 */
package net.obretro.auth.registration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.auth.registration.RegistrationConfirmController;
import net.obretro.errors.AuthErrorInfoConverter;

public final class RegistrationModule_ConfirmFactoryFactory implements Factory<RegistrationConfirmController.Factory> {
  private final RegistrationModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthErrorInfoConverter> errorInfoConverterProvider;

  public RegistrationModule_ConfirmFactoryFactory(
      RegistrationModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  /**
   * Nothing is cached. Every call asks both providers again and calls the module method again, so
   * whether the same controller factory comes back is decided outside this class.
   */
  @Override
  public RegistrationConfirmController.Factory get() {
    return confirmFactory(
        module,
        userManagerProvider.get(),
        errorInfoConverterProvider.get());
  }

  public static RegistrationModule_ConfirmFactoryFactory create(
      RegistrationModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider) {
    return new RegistrationModule_ConfirmFactoryFactory(module, userManagerProvider, errorInfoConverterProvider);
  }

  public static RegistrationConfirmController.Factory confirmFactory(
      RegistrationModule instance,
      UserManager userManager,
      AuthErrorInfoConverter errorInfoConverter) {
    // A null return from the module throws NullPointerException with this message instead of
    // reaching injection sites.
    return Preconditions.checkNotNull(instance.confirmFactory(userManager, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
