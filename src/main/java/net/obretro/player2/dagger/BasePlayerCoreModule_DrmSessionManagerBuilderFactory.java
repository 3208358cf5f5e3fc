/*
 * Supplies DrmSessionManagerBuilder through the module's drmSessionManagerBuilder, fetching a
 * DataSourceFactoryBuilder from its provider on each get call rather than at construction.
 */
package net.obretro.player2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player2.DataSourceFactoryBuilder;
import net.obretro.player2.DrmSessionManagerBuilder;

public final class BasePlayerCoreModule_DrmSessionManagerBuilderFactory
    implements Factory<DrmSessionManagerBuilder> {
  private final BasePlayerCoreModule module;

  private final Provider<DataSourceFactoryBuilder> dataSourceFactoryBuilderProvider;

  public BasePlayerCoreModule_DrmSessionManagerBuilderFactory(
      BasePlayerCoreModule module,
      Provider<DataSourceFactoryBuilder> dataSourceFactoryBuilderProvider) {
    assert module != null;
    this.module = module;
    // Checked only when assertions are enabled, so with them off a null provider is stored and
    // fails on the first get.
    assert dataSourceFactoryBuilderProvider != null;
    this.dataSourceFactoryBuilderProvider = dataSourceFactoryBuilderProvider;
  }

  @Override
  public DrmSessionManagerBuilder get() {
    // The module result is checked for null before it is returned, which ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.drmSessionManagerBuilder(dataSourceFactoryBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrmSessionManagerBuilder> create(
      BasePlayerCoreModule module,
      Provider<DataSourceFactoryBuilder> dataSourceFactoryBuilderProvider) {
    return new BasePlayerCoreModule_DrmSessionManagerBuilderFactory(
        module, dataSourceFactoryBuilderProvider);
  }
}
