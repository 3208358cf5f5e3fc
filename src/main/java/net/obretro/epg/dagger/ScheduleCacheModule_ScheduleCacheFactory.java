/*
 * Creates the ScheduleCache through ScheduleCacheModule.scheduleCache() and needs no other
 * dependency.
 */
package net.obretro.epg.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.epg.ScheduleCache;

public final class ScheduleCacheModule_ScheduleCacheFactory implements Factory<ScheduleCache> {
  private final ScheduleCacheModule module;

  public ScheduleCacheModule_ScheduleCacheFactory(ScheduleCacheModule module) {
    this.module = module;
  }

  @Override
  public ScheduleCache get() {
    return scheduleCache(module);
  }

  public static ScheduleCacheModule_ScheduleCacheFactory create(ScheduleCacheModule module) {
    return new ScheduleCacheModule_ScheduleCacheFactory(module);
  }

  public static ScheduleCache scheduleCache(ScheduleCacheModule instance) {
    // A null cache from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.scheduleCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
