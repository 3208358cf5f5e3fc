/*
 * Supplies EpgListManager.Factory by resolving a ProgramProvider and calling
 * EpgModule.epgManagerFactory with it.
 */
package net.obretro.epg.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.EpgListManager;
import net.obretro.epg.ProgramProvider;

public final class EpgModule_EpgManagerFactoryFactory implements Factory<EpgListManager.Factory> {
  private final EpgModule module;

  /**
   * Holds the Provider, not the value, so the program provider is only built when get() runs.
   */
  private final Provider<ProgramProvider> programProvider;

  public EpgModule_EpgManagerFactoryFactory(EpgModule module, Provider<ProgramProvider> programProvider) {
    this.module = module;
    this.programProvider = programProvider;
  }

  @Override
  public EpgListManager.Factory get() {
    return epgManagerFactory(module, programProvider.get());
  }

  public static EpgModule_EpgManagerFactoryFactory create(EpgModule module, Provider<ProgramProvider> programProvider) {
    return new EpgModule_EpgManagerFactoryFactory(module, programProvider);
  }

  public static EpgListManager.Factory epgManagerFactory(EpgModule instance,
      ProgramProvider programProvider) {
    // A null from the module method fails fast here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.epgManagerFactory(programProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
