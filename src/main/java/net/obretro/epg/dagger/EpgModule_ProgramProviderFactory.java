/*
 * Supplies the default ProgramProvider by resolving the network and cache providers and passing
 * both to EpgModule.programProvider.
 */
package net.obretro.epg.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.ProgramProvider;

public final class EpgModule_ProgramProviderFactory implements Factory<ProgramProvider> {
  private final EpgModule module;

  /**
   * Both fields have the same unqualified type, so the caller of create must pass the network
   * binding first and the cache binding second; swapping them still compiles.
   */
  private final Provider<ProgramProvider> networkProvider;

  private final Provider<ProgramProvider> cacheProvider;

  public EpgModule_ProgramProviderFactory(EpgModule module,
      Provider<ProgramProvider> networkProvider, Provider<ProgramProvider> cacheProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProgramProvider get() {
    return programProvider(module, networkProvider.get(), cacheProvider.get());
  }

  public static EpgModule_ProgramProviderFactory create(EpgModule module,
      Provider<ProgramProvider> networkProvider, Provider<ProgramProvider> cacheProvider) {
    return new EpgModule_ProgramProviderFactory(module, networkProvider, cacheProvider);
  }

  public static ProgramProvider programProvider(EpgModule instance,
      ProgramProvider networkProvider, ProgramProvider cacheProvider) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.programProvider(networkProvider, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
