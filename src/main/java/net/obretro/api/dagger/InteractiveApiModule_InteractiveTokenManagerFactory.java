/*
 * Builds the InteractiveTokenManager from an InteractiveTokenProvider and an
 * InteractiveTokenStorage through InteractiveApiModule.interactiveTokenManager. The provider input
 * is the type that InteractiveApiModule_InteractiveTokenProviderFactory produces, and that factory
 * itself needs ObretroApiService, so creating a manager can build the API service and its HTTP
 * client along the way. get() resolves the token provider before the storage and passes both to
 * the static interactiveTokenManager, which carries the null check.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.interactive.InteractiveTokenManager;
import net.obretro.api.interactive.InteractiveTokenProvider;
import net.obretro.api.interactive.InteractiveTokenStorage;

public final class InteractiveApiModule_InteractiveTokenManagerFactory
        implements Factory<InteractiveTokenManager> {
  private final InteractiveApiModule module;

  /**
   * Unlike the other fields, the name drops the Provider suffix, but this is still a javax
   * Provider whose get() yields an InteractiveTokenProvider.
   */
  private final Provider<InteractiveTokenProvider> tokenProvider;

  private final Provider<InteractiveTokenStorage> tokenStorageProvider;

  public InteractiveApiModule_InteractiveTokenManagerFactory(
      InteractiveApiModule module,
      Provider<InteractiveTokenProvider> tokenProvider,
      Provider<InteractiveTokenStorage> tokenStorageProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public InteractiveTokenManager get() {
    return interactiveTokenManager(module, tokenProvider.get(), tokenStorageProvider.get());
  }

  public static InteractiveApiModule_InteractiveTokenManagerFactory create(
      InteractiveApiModule module,
      Provider<InteractiveTokenProvider> tokenProvider,
      Provider<InteractiveTokenStorage> tokenStorageProvider) {
    return new InteractiveApiModule_InteractiveTokenManagerFactory(module, tokenProvider, tokenStorageProvider);
  }

  public static InteractiveTokenManager interactiveTokenManager(
      InteractiveApiModule module,
      InteractiveTokenProvider tokenProvider,
      InteractiveTokenStorage tokenStorage) {
    return Preconditions.checkNotNull(
        module.interactiveTokenManager(tokenProvider, tokenStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
