/*
 * Supplies the ScheduleCache binding by calling the module's scheduleCache method, which takes no
 * dependencies, on each get.
 */
package net.obretro.player2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.player2.api.tv.epg.ScheduleCache;

public final class PlayerSharedModule_ScheduleCacheFactory implements Factory<ScheduleCache> {
  private final PlayerSharedModule module;

  public PlayerSharedModule_ScheduleCacheFactory(PlayerSharedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScheduleCache get() {
    // Every call yields a new ScheduleCache from the module. A null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.scheduleCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleCache> create(PlayerSharedModule module) {
    return new PlayerSharedModule_ScheduleCacheFactory(module);
  }
}
