/*
 * Supplies a CommentsProvider by taking the API service from its provider on each get() and
 * passing it to CommentsModule.commentsProvider. The static helper makes that same call directly
 * and throws if it yields null.
 */
package net.obretro.video.comments.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.video.comments.list.CommentsProvider;

public final class CommentsModule_CommentsProviderFactory implements Factory<CommentsProvider> {
  private final CommentsModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  public CommentsModule_CommentsProviderFactory(CommentsModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentsProvider get() {
    // No instance is kept, so each call builds a new CommentsProvider around the API service the
    // provider currently returns.
    return commentsProvider(module, apiServiceProvider.get());
  }

  public static CommentsModule_CommentsProviderFactory create(CommentsModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    return new CommentsModule_CommentsProviderFactory(module, apiServiceProvider);
  }

  public static CommentsProvider commentsProvider(CommentsModule instance,
      ObretroApiService apiService) {
    return Preconditions.checkNotNull(instance.commentsProvider(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
