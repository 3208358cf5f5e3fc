/*
 * Dagger factory for ErrorInfoConverter. Each get() resolves a Context from its provider and
 * passes it to AppModule.errorInfoConverter, which builds a new BaseErrorInfoConverter, so no
 * instance is kept here.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.ErrorInfoConverter;

public final class AppModule_ErrorInfoConverterFactory implements Factory<ErrorInfoConverter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ErrorInfoConverterFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorInfoConverter get() {
    // The Context is fetched per call, so this factory can be created before the Context binding
    // is first resolved.
    return errorInfoConverter(module, contextProvider.get());
  }

  public static AppModule_ErrorInfoConverterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ErrorInfoConverterFactory(module, contextProvider);
  }

  public static ErrorInfoConverter errorInfoConverter(AppModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.errorInfoConverter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
