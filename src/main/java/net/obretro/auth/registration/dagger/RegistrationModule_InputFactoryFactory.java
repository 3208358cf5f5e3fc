/*
 * Adapts RegistrationModule.inputFactory to Dagger's Factory interface. It supplies five
 * dependencies: the user manager, the auth error converter, the analytics tracker, the
 * configuration manager and the credential manager. The providers are held from construction and
 * are resolved only when get is called.
 */
package net.obretro.auth.registration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.auth.registration.RegistrationInputController;
import net.obretro.auth.smartlock.CredentialManager;
import net.obretro.errors.AuthErrorInfoConverter;

public final class RegistrationModule_InputFactoryFactory implements Factory<RegistrationInputController.Factory> {
  private final RegistrationModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  /**
   * Storing providers rather than instances delays obtaining any dependency until the first get
   * call.
   */
  public RegistrationModule_InputFactoryFactory(
      RegistrationModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.credentialManagerProvider = credentialManagerProvider;
  }

  /**
   * Each call resolves all five providers in argument order before the module method runs, and it
   * keeps nothing between calls, so repeated calls invoke inputFactory again each time.
   */
  @Override
  public RegistrationInputController.Factory get() {
    return inputFactory(
        module,
        userManagerProvider.get(),
        errorInfoConverterProvider.get(),
        analyticsTrackerProvider.get(),
        configurationManagerProvider.get(),
        credentialManagerProvider.get());
  }

  /**
   * Static creator that takes the constructor's arguments in the same order.
   */
  public static RegistrationModule_InputFactoryFactory create(
      RegistrationModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    return new RegistrationModule_InputFactoryFactory(module, userManagerProvider, errorInfoConverterProvider, analyticsTrackerProvider, configurationManagerProvider, credentialManagerProvider);
  }

  /**
   * Can be called without a factory instance when the dependencies are already at hand. A null
   * result from the module makes Preconditions.checkNotNull throw NullPointerException with the
   * message below, so callers never get null.
   */
  public static RegistrationInputController.Factory inputFactory(
      RegistrationModule instance,
      UserManager userManager,
      AuthErrorInfoConverter errorInfoConverter,
      FirebaseAnalyticsTracker analyticsTracker,
      ConfigurationManager configurationManager,
      CredentialManager credentialManager) {
    return Preconditions.checkNotNull(instance.inputFactory(userManager, errorInfoConverter, analyticsTracker, configurationManager, credentialManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
