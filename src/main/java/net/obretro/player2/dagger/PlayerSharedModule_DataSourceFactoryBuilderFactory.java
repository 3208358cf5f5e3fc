/*
 * Supplies the DataSourceFactoryBuilder binding. Each get call pulls a Context and the user-agent
 * string from their providers and passes both to the module's dataSourceFactoryBuilder method,
 * which wraps them in a DefaultDataSourceFactoryBuilder. Construction only stores the three
 * references.
 */
package net.obretro.player2.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player2.DataSourceFactoryBuilder;

public final class PlayerSharedModule_DataSourceFactoryBuilderFactory
    implements Factory<DataSourceFactoryBuilder> {
  private final PlayerSharedModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> userAgentProvider;

  public PlayerSharedModule_DataSourceFactoryBuilderFactory(
      PlayerSharedModule module,
      Provider<Context> contextProvider,
      Provider<String> userAgentProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userAgentProvider != null;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public DataSourceFactoryBuilder get() {
    // The providers are read fresh on every call, context first and then user agent, matching the
    // argument order. A null return from the module throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.dataSourceFactoryBuilder(contextProvider.get(), userAgentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSourceFactoryBuilder> create(
      PlayerSharedModule module,
      Provider<Context> contextProvider,
      Provider<String> userAgentProvider) {
    return new PlayerSharedModule_DataSourceFactoryBuilderFactory(
        module, contextProvider, userAgentProvider);
  }
}
