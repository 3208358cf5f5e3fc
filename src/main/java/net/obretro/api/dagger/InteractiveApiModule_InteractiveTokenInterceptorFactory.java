/*
 * Supplies the InteractiveTokenInterceptor by giving
 * InteractiveApiModule.interactiveTokenInterceptor the InteractiveTokenStorage. That storage type
 * is also produced by InteractiveApiModule_InteractiveTokenStorageFactory and taken by
 * InteractiveApiModule_InteractiveTokenManagerFactory. The interceptor and the manager therefore
 * hold the same storage object only if that binding is scoped; unscoped, each gets its own
 * instance.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.interactive.InteractiveTokenInterceptor;
import net.obretro.api.interactive.InteractiveTokenStorage;

public final class InteractiveApiModule_InteractiveTokenInterceptorFactory
        implements Factory<InteractiveTokenInterceptor> {
  private final InteractiveApiModule module;

  private final Provider<InteractiveTokenStorage> tokenStorageProvider;

  public InteractiveApiModule_InteractiveTokenInterceptorFactory(
      InteractiveApiModule module,
      Provider<InteractiveTokenStorage> tokenStorageProvider) {
    this.module = module;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public InteractiveTokenInterceptor get() {
    // The storage is looked up once per get(), and this factory caches nothing between calls.
    return interactiveTokenInterceptor(module, tokenStorageProvider.get());
  }

  public static InteractiveApiModule_InteractiveTokenInterceptorFactory create(
      InteractiveApiModule module,
      Provider<InteractiveTokenStorage> tokenStorageProvider) {
    return new InteractiveApiModule_InteractiveTokenInterceptorFactory(module, tokenStorageProvider);
  }

  public static InteractiveTokenInterceptor interactiveTokenInterceptor(
      InteractiveApiModule module, InteractiveTokenStorage tokenStorage) {
    return Preconditions.checkNotNull(
        module.interactiveTokenInterceptor(tokenStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
