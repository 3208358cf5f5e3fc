/*
 * Creates the AuthBackdropProvider by resolving a Context, a StorageFinder, a PlayerCacheProvider
 * and an upstream DataSource.Factory and passing them to AuthBackdropModule.authBackdropProvider.
 * The returned provider is a lambda that captures these four objects, so the instances resolved in
 * get() are the ones used each time a backdrop is later built. The module's result is null-checked
 * before it is returned.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.auth.backdrop.AuthBackdropProvider;
import net.obretro.download.storage.StorageFinder;
import net.obretro.player.storage.PlayerCacheProvider;

public final class AuthBackdropModule_AuthBackdropProviderFactory implements Factory<AuthBackdropProvider> {
  private final AuthBackdropModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StorageFinder> storageFinderProvider;

  private final Provider<PlayerCacheProvider> cacheProvider;

  private final Provider<DataSource.Factory> upstreamDataSourceFactoryProvider;

  public AuthBackdropModule_AuthBackdropProviderFactory(AuthBackdropModule module,
      Provider<Context> contextProvider, Provider<StorageFinder> storageFinderProvider,
      Provider<PlayerCacheProvider> cacheProvider,
      Provider<DataSource.Factory> upstreamDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageFinderProvider = storageFinderProvider;
    this.cacheProvider = cacheProvider;
    this.upstreamDataSourceFactoryProvider = upstreamDataSourceFactoryProvider;
  }

  @Override
  public AuthBackdropProvider get() {
    // Dependencies are fetched in the module's parameter order. Because the result is a lambda,
    // they are captured once per get(), not once per backdrop.
    return authBackdropProvider(module, contextProvider.get(), storageFinderProvider.get(), cacheProvider.get(), upstreamDataSourceFactoryProvider.get());
  }

  public static AuthBackdropModule_AuthBackdropProviderFactory create(AuthBackdropModule module,
      Provider<Context> contextProvider, Provider<StorageFinder> storageFinderProvider,
      Provider<PlayerCacheProvider> cacheProvider,
      Provider<DataSource.Factory> upstreamDataSourceFactoryProvider) {
    return new AuthBackdropModule_AuthBackdropProviderFactory(module, contextProvider, storageFinderProvider, cacheProvider, upstreamDataSourceFactoryProvider);
  }

  public static AuthBackdropProvider authBackdropProvider(AuthBackdropModule instance,
      Context context, StorageFinder storageFinder, PlayerCacheProvider cacheProvider,
      DataSource.Factory upstreamDataSourceFactory) {
    // A null from the module would raise NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(instance.authBackdropProvider(context, storageFinder, cacheProvider, upstreamDataSourceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
