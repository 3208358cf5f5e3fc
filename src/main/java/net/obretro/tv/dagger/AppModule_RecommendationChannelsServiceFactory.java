/*
 * Builds a RecommendationChannelsManager from an Android Context by calling
 * AppModule.recommendationChannelsService on every get(), and rejects a null result.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.tv.recommendation.RecommendationChannelsManager;

public final class AppModule_RecommendationChannelsServiceFactory implements Factory<RecommendationChannelsManager> {
  private final AppModule module;

  /**
   * The Context supplied depends on the binding passed to create, and it is fetched again for each
   * get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_RecommendationChannelsServiceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecommendationChannelsManager get() {
    return recommendationChannelsService(module, contextProvider.get());
  }

  public static AppModule_RecommendationChannelsServiceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_RecommendationChannelsServiceFactory(module, contextProvider);
  }

  public static RecommendationChannelsManager recommendationChannelsService(AppModule instance,
      Context context) {
    // checkNotNull throws NullPointerException with the @Provides message if the module hands back
    // null.
    return Preconditions.checkNotNull(instance.recommendationChannelsService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
