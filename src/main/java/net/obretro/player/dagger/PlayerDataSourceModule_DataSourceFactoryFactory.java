/*
 * Adapts the module's dataSourceFactory provider method to Dagger's Factory interface, so a
 * component can obtain a DataSource.Factory on demand. get pulls a Context and an
 * HttpDataSource.Factory from their providers at call time. It passes them, with the module
 * instance, to the static dataSourceFactory helper, which calls the module and rejects a null
 * result.
 */
package net.obretro.player.dagger;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerDataSourceModule_DataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final PlayerDataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public PlayerDataSourceModule_DataSourceFactoryFactory(PlayerDataSourceModule module,
      Provider<Context> contextProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public DataSource.Factory get() {
    // Both providers are resolved on every call, and this class keeps no instance, so each get
    // calls the module again.
    return dataSourceFactory(module, contextProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static PlayerDataSourceModule_DataSourceFactoryFactory create(
      PlayerDataSourceModule module, Provider<Context> contextProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new PlayerDataSourceModule_DataSourceFactoryFactory(module, contextProvider, httpDataSourceFactoryProvider);
  }

  public static DataSource.Factory dataSourceFactory(PlayerDataSourceModule module,
      Context context, HttpDataSource.Factory httpDataSourceFactory) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, because that method is not declared @Nullable.
    return Preconditions.checkNotNull(module.dataSourceFactory(context, httpDataSourceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
