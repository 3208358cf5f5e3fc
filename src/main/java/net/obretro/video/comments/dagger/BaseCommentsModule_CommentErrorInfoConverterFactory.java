/*
 * Builds an ApiErrorInfoConverter for Dagger by taking an ErrorInfoConverter from its provider and
 * passing it to the module's commentErrorInfoConverter method. get() delegates to the static
 * provideInstance, which resolves the provider and calls the static proxy. The proxy turns a null
 * result into a NullPointerException with a fixed message.
 */
package net.obretro.video.comments.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;

public final class BaseCommentsModule_CommentErrorInfoConverterFactory implements Factory<ApiErrorInfoConverter> {
  private final BaseCommentsModule module;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public BaseCommentsModule_CommentErrorInfoConverterFactory(
      BaseCommentsModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  /**
   * Nothing is cached here, so each get() asks the provider again and returns a new converter.
   */
  @Override
  public ApiErrorInfoConverter get() {
    return provideInstance(module, errorInfoConverterProvider);
  }

  public static ApiErrorInfoConverter provideInstance(
      BaseCommentsModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return proxyCommentErrorInfoConverter(module, errorInfoConverterProvider.get());
  }

  /**
   * Only stores its arguments; no provider is invoked until get() runs.
   */
  public static BaseCommentsModule_CommentErrorInfoConverterFactory create(
      BaseCommentsModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new BaseCommentsModule_CommentErrorInfoConverterFactory(module, errorInfoConverterProvider);
  }

  public static ApiErrorInfoConverter proxyCommentErrorInfoConverter(BaseCommentsModule instance, ErrorInfoConverter errorInfoConverter) {
    return Preconditions.checkNotNull(
        instance.commentErrorInfoConverter(errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
