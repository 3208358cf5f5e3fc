/*
 * Supplies the comments manager to Dagger by taking an ObretroApiService from its provider and
 * calling the module's commentsManager method, which constructs a new CommentsManager. This
 * factory never caches, so the single instance that the module's @Singleton promises comes from
 * the component wrapping this factory in a caching provider.
 */
package net.obretro.video.comments.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.video.comments.CommentsManager;

public final class BaseCommentsModule_CommentsManagerFactory implements Factory<CommentsManager> {
  private final BaseCommentsModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  public BaseCommentsModule_CommentsManagerFactory(
      BaseCommentsModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentsManager get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static CommentsManager provideInstance(
      BaseCommentsModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    return proxyCommentsManager(module, apiServiceProvider.get());
  }

  public static BaseCommentsModule_CommentsManagerFactory create(
      BaseCommentsModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    return new BaseCommentsModule_CommentsManagerFactory(module, apiServiceProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here rather than a null binding.
   */
  public static CommentsManager proxyCommentsManager(BaseCommentsModule instance, ObretroApiService apiService) {
    return Preconditions.checkNotNull(
        instance.commentsManager(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
