/*
 * Supplies the network ProgramProvider by resolving a ScheduleProvider and passing it to
 * EpgModule.networkProgramProvider.
 */
package net.obretro.epg.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.ProgramProvider;
import net.obretro.epg.ScheduleProvider;

public final class EpgModule_NetworkProgramProviderFactory implements Factory<ProgramProvider> {
  private final EpgModule module;

  /**
   * Resolved lazily, so the ScheduleProvider and the API service and cache behind it are built
   * only when get() is first called.
   */
  private final Provider<ScheduleProvider> scheduleProvider;

  public EpgModule_NetworkProgramProviderFactory(EpgModule module,
      Provider<ScheduleProvider> scheduleProvider) {
    this.module = module;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public ProgramProvider get() {
    return networkProgramProvider(module, scheduleProvider.get());
  }

  public static EpgModule_NetworkProgramProviderFactory create(EpgModule module,
      Provider<ScheduleProvider> scheduleProvider) {
    return new EpgModule_NetworkProgramProviderFactory(module, scheduleProvider);
  }

  public static ProgramProvider networkProgramProvider(EpgModule instance,
      ScheduleProvider scheduleProvider) {
    // Fails with a NullPointerException and this message if the module method returns null.
    return Preconditions.checkNotNull(instance.networkProgramProvider(scheduleProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
