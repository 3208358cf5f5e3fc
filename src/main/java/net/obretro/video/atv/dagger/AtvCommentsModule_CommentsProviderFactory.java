/*
 * Supplies CommentsProvider instances by calling AtvCommentsModule.commentsProvider. get() goes
 * through provideInstance, which pulls the API service from its Provider. It then calls
 * proxyCommentsProvider, which calls the module and rejects a null result.
 */
package net.obretro.video.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.video.comments.list.CommentsProvider;

public final class AtvCommentsModule_CommentsProviderFactory implements Factory<CommentsProvider> {
  private final AtvCommentsModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  public AtvCommentsModule_CommentsProviderFactory(
      AtvCommentsModule module, Provider<ObretroApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Resolves the API service anew on each call, so every get() invokes the module method again.
   */
  @Override
  public CommentsProvider get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static CommentsProvider provideInstance(
      AtvCommentsModule module, Provider<ObretroApiService> apiServiceProvider) {
    return proxyCommentsProvider(module, apiServiceProvider.get());
  }

  public static AtvCommentsModule_CommentsProviderFactory create(
      AtvCommentsModule module, Provider<ObretroApiService> apiServiceProvider) {
    return new AtvCommentsModule_CommentsProviderFactory(module, apiServiceProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the given message if the module method returns
   * null.
   */
  public static CommentsProvider proxyCommentsProvider(
      AtvCommentsModule instance, ObretroApiService apiService) {
    return Preconditions.checkNotNull(
        instance.commentsProvider(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
