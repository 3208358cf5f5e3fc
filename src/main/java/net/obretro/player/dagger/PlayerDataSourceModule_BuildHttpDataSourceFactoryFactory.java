/*
 * Delivers PlayerDataSourceModule.buildHttpDataSourceFactory as a Factory. get() takes the
 * user-agent string from its provider and passes it to the static helper. The helper calls the
 * module and throws a NullPointerException if the module returns null.
 */
package net.obretro.player.dagger;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerDataSourceModule_BuildHttpDataSourceFactoryFactory implements Factory<HttpDataSource.Factory> {
  private final PlayerDataSourceModule module;
  /**
   * Plain Provider<String>, because the qualifier does not appear in the field type. Whoever
   * constructs this factory must pass the provider bound under the "user-agent" name.
   */
  private final Provider<String> userAgentProvider;

  public PlayerDataSourceModule_BuildHttpDataSourceFactoryFactory(PlayerDataSourceModule module, Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    return buildHttpDataSourceFactory(module, userAgentProvider.get());
  }

  public static PlayerDataSourceModule_BuildHttpDataSourceFactoryFactory create(PlayerDataSourceModule module, Provider<String> userAgentProvider) {
    return new PlayerDataSourceModule_BuildHttpDataSourceFactoryFactory(module, userAgentProvider);
  }

  /**
   * A new DefaultHttpDataSourceFactory is built per call, so every HTTP factory carries the user
   * agent that was current when it was requested.
   */
  public static HttpDataSource.Factory buildHttpDataSourceFactory(PlayerDataSourceModule instance, String userAgent) {
    return Preconditions.checkNotNull(instance.buildHttpDataSourceFactory(userAgent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
