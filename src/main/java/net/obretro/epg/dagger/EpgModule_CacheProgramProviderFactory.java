/*
 * Supplies the cache-backed ProgramProvider by resolving a ScheduleCache and handing it to
 * EpgModule.cacheProgramProvider.
 */
package net.obretro.epg.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.ProgramProvider;
import net.obretro.epg.ScheduleCache;

public final class EpgModule_CacheProgramProviderFactory implements Factory<ProgramProvider> {
  private final EpgModule module;

  private final Provider<ScheduleCache> cacheProvider;

  public EpgModule_CacheProgramProviderFactory(EpgModule module, Provider<ScheduleCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProgramProvider get() {
    return cacheProgramProvider(module, cacheProvider.get());
  }

  public static EpgModule_CacheProgramProviderFactory create(EpgModule module, Provider<ScheduleCache> cacheProvider) {
    return new EpgModule_CacheProgramProviderFactory(module, cacheProvider);
  }

  public static ProgramProvider cacheProgramProvider(EpgModule instance, ScheduleCache cache) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNull(instance.cacheProgramProvider(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
