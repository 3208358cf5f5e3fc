/*
 * Supplies the cache-backed ProgramProvider by calling the module's cacheProgramProvider with a
 * ScheduleCache fetched on each get.
 */
package net.obretro.player2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player2.api.tv.epg.ProgramProvider;
import net.obretro.player2.api.tv.epg.ScheduleCache;

public final class BasePlayerCoreModule_CacheProgramProviderFactory
    implements Factory<ProgramProvider> {
  private final BasePlayerCoreModule module;

  private final Provider<ScheduleCache> cacheProvider;

  public BasePlayerCoreModule_CacheProgramProviderFactory(
      BasePlayerCoreModule module, Provider<ScheduleCache> cacheProvider) {
    assert module != null;
    this.module = module;
    // Checked only when assertions are enabled; otherwise a null provider surfaces on the first
    // get.
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProgramProvider get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.cacheProgramProvider(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgramProvider> create(
      BasePlayerCoreModule module, Provider<ScheduleCache> cacheProvider) {
    return new BasePlayerCoreModule_CacheProgramProviderFactory(module, cacheProvider);
  }
}
