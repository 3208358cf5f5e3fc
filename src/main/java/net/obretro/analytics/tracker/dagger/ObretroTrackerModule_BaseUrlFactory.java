/*
 * Dagger factory for a String binding that ObretroTrackerModule.baseUrl derives from an Android
 * Context; get() fetches the Context from its provider and passes it on.
 */
package net.obretro.analytics.tracker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObretroTrackerModule_BaseUrlFactory implements Factory<String> {
  private final ObretroTrackerModule module;

  private final Provider<Context> contextProvider;

  public ObretroTrackerModule_BaseUrlFactory(ObretroTrackerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return baseUrl(module, contextProvider.get());
  }

  public static ObretroTrackerModule_BaseUrlFactory create(ObretroTrackerModule module,
      Provider<Context> contextProvider) {
    return new ObretroTrackerModule_BaseUrlFactory(module, contextProvider);
  }

  public static String baseUrl(ObretroTrackerModule instance, Context context) {
    // Only null is rejected here; an empty or malformed string passes through to whatever consumes
    // this binding.
    return Preconditions.checkNotNull(instance.baseUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
