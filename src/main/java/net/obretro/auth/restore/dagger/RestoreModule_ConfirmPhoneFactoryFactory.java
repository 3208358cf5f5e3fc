/*
 * Adapts RestoreModule.confirmPhoneFactory to Dagger's Factory interface. get feeds it a
 * RestorePasswordManager and an AuthErrorInfoConverter taken from providers at that moment.
 */
package net.obretro.auth.restore.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.auth.restore.PhoneConfirmController;
import net.obretro.auth.restore.RestorePasswordManager;
import net.obretro.errors.AuthErrorInfoConverter;

public final class RestoreModule_ConfirmPhoneFactoryFactory implements Factory<PhoneConfirmController.Factory> {
  private final RestoreModule module;

  private final Provider<RestorePasswordManager> restoreManagerProvider;

  private final Provider<AuthErrorInfoConverter> errorInfoConverterProvider;

  public RestoreModule_ConfirmPhoneFactoryFactory(
      RestoreModule module,
      Provider<RestorePasswordManager> restoreManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.restoreManagerProvider = restoreManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  /**
   * Both providers are asked on every call, the restore manager first, and the module method runs
   * anew each time; no result is kept.
   */
  @Override
  public PhoneConfirmController.Factory get() {
    return confirmPhoneFactory(
        module,
        restoreManagerProvider.get(),
        errorInfoConverterProvider.get());
  }

  /**
   * Static creator that takes the constructor's arguments in the same order.
   */
  public static RestoreModule_ConfirmPhoneFactoryFactory create(
      RestoreModule module,
      Provider<RestorePasswordManager> restoreManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider) {
    return new RestoreModule_ConfirmPhoneFactoryFactory(module, restoreManagerProvider, errorInfoConverterProvider);
  }

  public static PhoneConfirmController.Factory confirmPhoneFactory(
      RestoreModule instance,
      RestorePasswordManager restoreManager,
      AuthErrorInfoConverter errorInfoConverter) {
    // Rejects a null from the module with NullPointerException carrying this message, so injection
    // sites never receive null.
    return Preconditions.checkNotNull(instance.confirmPhoneFactory(restoreManager, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
