/*
 * Turns DownloadModule.configDatabase into a Factory. Each call to get asks contextProvider for a
 * Context and passes it to the module. Nothing is cached here, so any single-instance behaviour
 * comes from how the component wraps this factory.
 */
package net.obretro.download.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.room.ConfigurationDatabase;

public final class DownloadModule_ConfigDatabaseFactory implements Factory<ConfigurationDatabase> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  public DownloadModule_ConfigDatabaseFactory(
      DownloadModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationDatabase get() {
    return configDatabase(module, contextProvider.get());
  }

  public static DownloadModule_ConfigDatabaseFactory create(
      DownloadModule module, Provider<Context> contextProvider) {
    return new DownloadModule_ConfigDatabaseFactory(module, contextProvider);
  }

  public static ConfigurationDatabase configDatabase(DownloadModule instance, Context context) {
    // A null from the module throws NullPointerException with this message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(
        instance.configDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
