/*
 * Supplies the okhttp Cache by asking the Context provider and then the module's cache method on
 * each get. Nothing is kept, so repeated gets each build whatever the module returns.
 */
package net.obretro.api.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiServiceModule_CacheFactory implements Factory<Cache> {
  private final ApiServiceModule module;

  private final Provider<Context> contextProvider;

  public ApiServiceModule_CacheFactory(ApiServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return cache(module, contextProvider.get());
  }

  public static ApiServiceModule_CacheFactory create(ApiServiceModule module,
      Provider<Context> contextProvider) {
    return new ApiServiceModule_CacheFactory(module, contextProvider);
  }

  public static Cache cache(ApiServiceModule instance, Context context) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(instance.cache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
