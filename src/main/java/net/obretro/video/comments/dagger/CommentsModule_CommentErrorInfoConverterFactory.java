/*
 * Builds an ApiErrorInfoConverter whenever Dagger asks for one. It fetches an ErrorInfoConverter
 * from its provider and delegates to CommentsModule.commentErrorInfoConverter. The static helper
 * performs the same call without an instance of this class, and it rejects a null result.
 */
package net.obretro.video.comments.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;

public final class CommentsModule_CommentErrorInfoConverterFactory implements Factory<ApiErrorInfoConverter> {
  private final CommentsModule module;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public CommentsModule_CommentErrorInfoConverterFactory(CommentsModule module, Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public ApiErrorInfoConverter get() {
    // The provider is queried on every call, so whether the wrapped converter is shared depends on
    // that provider's scope.
    return commentErrorInfoConverter(module, errorInfoConverterProvider.get());
  }

  public static CommentsModule_CommentErrorInfoConverterFactory create(CommentsModule module, Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new CommentsModule_CommentErrorInfoConverterFactory(module, errorInfoConverterProvider);
  }

  public static ApiErrorInfoConverter commentErrorInfoConverter(CommentsModule instance, ErrorInfoConverter errorInfoConverter) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.commentErrorInfoConverter(errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
