/*
 * Binds ScheduleCache with @Singleton, so every EPG provider in the same component shares one
 * cache.
 */
package net.obretro.epg.dagger;

import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.epg.ScheduleCache;

@dagger.Module
public class ScheduleCacheModule {

    @SuppressWarnings("unused")
    @Provides @Singleton
    public ScheduleCache scheduleCache() {
        return new ScheduleCache();
    }
}
