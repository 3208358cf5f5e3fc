/*
 * Dagger factory for AuthErrorInfoConverter. get() pulls an ErrorInfoConverter from its provider
 * and hands it to AuthCoreModule.authErrorInfoConverter, which builds a new instance on each call.
 */
package net.obretro.auth.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.AuthErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;

public final class AuthCoreModule_AuthErrorInfoConverterFactory implements Factory<AuthErrorInfoConverter> {
  private final AuthCoreModule module;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public AuthCoreModule_AuthErrorInfoConverterFactory(
      AuthCoreModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  /**
   * Asks the provider again on every call, so any scoping comes from the provider passed in, not
   * from this factory.
   */
  @Override
  public AuthErrorInfoConverter get() {
    return authErrorInfoConverter(module, errorInfoConverterProvider.get());
  }

  /**
   * Static creation entry point used by generated component code.
   */
  public static AuthCoreModule_AuthErrorInfoConverterFactory create(AuthCoreModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new AuthCoreModule_AuthErrorInfoConverterFactory(module, errorInfoConverterProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the given message if the module method returns
   * null.
   */
  public static AuthErrorInfoConverter authErrorInfoConverter(AuthCoreModule instance,
      ErrorInfoConverter errorInfoConverter) {
    return Preconditions.checkNotNull(instance.authErrorInfoConverter(errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
