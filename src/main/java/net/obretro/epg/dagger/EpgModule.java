/*
 * Wires the EPG provider chain for Dagger. A ScheduleProvider built from the API service and the
 * ScheduleCache feeds a network ProgramProvider, while the cache alone backs a cache
 * ProgramProvider. These two are combined into the default ProgramProvider, which both the
 * current-program provider and the EpgListManager factory receive. The three ProgramProvider
 * bindings share one type, so the @Named qualifiers alone tell them apart, and a renamed qualifier
 * must match everywhere it is requested.
 */
package net.obretro.epg.dagger;

import dagger.Provides;

import javax.inject.Named;

import net.obretro.api.ObretroApiService;
import net.obretro.epg.CacheProgramProvider;
import net.obretro.epg.CurrentProgramProvider;
import net.obretro.epg.CurrentProgramProviderImpl;
import net.obretro.epg.DefaultProgramProvider;
import net.obretro.epg.DefaultScheduleProvider;
import net.obretro.epg.EpgListManager;
import net.obretro.epg.NetworkProgramProvider;
import net.obretro.epg.ProgramProvider;
import net.obretro.epg.ScheduleCache;
import net.obretro.epg.ScheduleProvider;

@dagger.Module
public class EpgModule {

    @SuppressWarnings("unused")
    @Provides
    public ScheduleProvider scheduleProvider(ObretroApiService apiService, ScheduleCache scheduleCache) {
        return new DefaultScheduleProvider(apiService, scheduleCache);
    }

    @SuppressWarnings("unused")
    @Provides
    @Named("network-program-provider")
    public ProgramProvider networkProgramProvider(ScheduleProvider scheduleProvider) {
        return new NetworkProgramProvider(scheduleProvider);
    }

    @SuppressWarnings("unused")
    @Provides
    @Named("cache-program-provider")
    public ProgramProvider cacheProgramProvider(ScheduleCache scheduleCache) {
        return new CacheProgramProvider(scheduleCache);
    }

    @SuppressWarnings("unused")
    @Provides
    @Named("default-program-provider")
    public ProgramProvider programProvider(@Named("network-program-provider") ProgramProvider networkProvider,
                                           @Named("cache-program-provider") ProgramProvider cacheProvider) {
        return new DefaultProgramProvider(networkProvider, cacheProvider);
    }

    @SuppressWarnings("unused")
    @Provides
    public CurrentProgramProvider currentProgramProvider(@Named("default-program-provider") ProgramProvider programProvider) {
        return new CurrentProgramProviderImpl(programProvider);
    }

    @SuppressWarnings("unused")
    @Provides
    public EpgListManager.Factory epgManagerFactory(@Named("default-program-provider") ProgramProvider programProvider) {
        return new EpgListManager.Factory(programProvider);
    }
}
