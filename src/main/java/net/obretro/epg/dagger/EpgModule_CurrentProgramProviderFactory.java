/*
 * Supplies the CurrentProgramProvider by resolving a ProgramProvider and passing it to
 * EpgModule.currentProgramProvider.
 */
package net.obretro.epg.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.CurrentProgramProvider;
import net.obretro.epg.ProgramProvider;

public final class EpgModule_CurrentProgramProviderFactory implements Factory<CurrentProgramProvider> {
  private final EpgModule module;

  /**
   * A plain ProgramProvider type; the caller of create must pass the default-program-provider
   * binding, because the other named bindings have the same type.
   */
  private final Provider<ProgramProvider> programProvider;

  public EpgModule_CurrentProgramProviderFactory(EpgModule module,
      Provider<ProgramProvider> programProvider) {
    this.module = module;
    this.programProvider = programProvider;
  }

  @Override
  public CurrentProgramProvider get() {
    return currentProgramProvider(module, programProvider.get());
  }

  public static EpgModule_CurrentProgramProviderFactory create(EpgModule module,
      Provider<ProgramProvider> programProvider) {
    return new EpgModule_CurrentProgramProviderFactory(module, programProvider);
  }

  public static CurrentProgramProvider currentProgramProvider(EpgModule instance,
      ProgramProvider programProvider) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.currentProgramProvider(programProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
