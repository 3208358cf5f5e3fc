package net.obretro.video.comments.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.video.comments.CommentsManager;

public final class CommentsSharedModule_CommentsManagerFactory implements Factory<CommentsManager> {
  private final CommentsSharedModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  public CommentsSharedModule_CommentsManagerFactory(CommentsSharedModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentsManager get() {
    return commentsManager(module, apiServiceProvider.get());
  }

  public static CommentsSharedModule_CommentsManagerFactory create(CommentsSharedModule module,
      Provider<ObretroApiService> apiServiceProvider) {
    return new CommentsSharedModule_CommentsManagerFactory(module, apiServiceProvider);
  }

  public static CommentsManager commentsManager(CommentsSharedModule instance,
      ObretroApiService apiService) {
    // A null result from the module method triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.commentsManager(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
