/*
 * Dagger factory for the module's apiErrorInfoConverter binding. The constructor and create() only
 * store the module and the converter provider. get() reads the provider and passes the result to
 * the static method, which calls the module and rejects a null return.
 */
package net.obretro.catalogue.gifts.activate.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;

public final class GiftActivationModule_ApiErrorInfoConverterFactory implements Factory<ApiErrorInfoConverter> {
  private final GiftActivationModule module;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public GiftActivationModule_ApiErrorInfoConverterFactory(
      GiftActivationModule module, Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public ApiErrorInfoConverter get() {
    // The provider is read again on every get(), and the module method builds a new wrapper each
    // time.
    return apiErrorInfoConverter(module, errorInfoConverterProvider.get());
  }

  public static GiftActivationModule_ApiErrorInfoConverterFactory create(
      GiftActivationModule module, Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new GiftActivationModule_ApiErrorInfoConverterFactory(module, errorInfoConverterProvider);
  }

  public static ApiErrorInfoConverter apiErrorInfoConverter(
      GiftActivationModule instance, ErrorInfoConverter converter) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        instance.apiErrorInfoConverter(converter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
