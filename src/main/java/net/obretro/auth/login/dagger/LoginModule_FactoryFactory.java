/*
 * Dagger factory that produces a LoginController.Factory. It holds a LoginModule and four
 * providers. On each get() it resolves a UserManager, an AuthErrorInfoConverter, a
 * FirebaseAnalyticsTracker and a CredentialManager, then passes them in that order to
 * LoginModule.factory. The static factory method rejects a null result.
 */
package net.obretro.auth.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.UserManager;
import net.obretro.auth.login.LoginController;
import net.obretro.auth.smartlock.CredentialManager;
import net.obretro.errors.AuthErrorInfoConverter;

public final class LoginModule_FactoryFactory implements Factory<LoginController.Factory> {
  private final LoginModule module;

  /**
   * Each of the four providers below supplies one argument to LoginModule.factory, so their order
   * must match that method's parameter list.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Although the field name is generic, it provides the auth-specific converter type.
   */
  private final Provider<AuthErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  public LoginModule_FactoryFactory(
      LoginModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.credentialManagerProvider = credentialManagerProvider;
  }

  /**
   * Resolves all four dependencies on every call, so the module method receives whatever each
   * provider currently returns.
   */
  @Override
  public LoginController.Factory get() {
    return factory(module, userManagerProvider.get(), errorInfoConverterProvider.get(), analyticsTrackerProvider.get(), credentialManagerProvider.get());
  }

  /**
   * Takes the module and providers in the same order as the constructor, which just stores them.
   */
  public static LoginModule_FactoryFactory create(LoginModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AuthErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    return new LoginModule_FactoryFactory(module, userManagerProvider, errorInfoConverterProvider, analyticsTrackerProvider, credentialManagerProvider);
  }

  /**
   * Static, so generated component code can call the module method directly with resolved values
   * without building a factory; a null return from the module makes checkNotNull throw.
   */
  public static LoginController.Factory factory(LoginModule instance, UserManager userManager,
      AuthErrorInfoConverter errorInfoConverter, FirebaseAnalyticsTracker analyticsTracker,
      CredentialManager credentialManager) {
    return Preconditions.checkNotNull(instance.factory(userManager, errorInfoConverter, analyticsTracker, credentialManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
