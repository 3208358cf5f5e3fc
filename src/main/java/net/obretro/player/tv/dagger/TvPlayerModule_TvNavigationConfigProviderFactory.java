/*
 * Supplies a TvNavigationConfigProvider by resolving the stored ProgramProvider on each get() and
 * handing it to TvPlayerModule.tvNavigationConfigProvider, with the static method applying the
 * non-null check; nothing is cached, so each get() calls the module again.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.ProgramProvider;
import net.obretro.player.tv.TvNavigationConfigProvider;

public final class TvPlayerModule_TvNavigationConfigProviderFactory implements Factory<TvNavigationConfigProvider> {
  private final TvPlayerModule module;

  /**
   * Resolved on every get(), not at construction, so the ProgramProvider is looked up only when a
   * config provider is requested.
   */
  private final Provider<ProgramProvider> programProvider;

  public TvPlayerModule_TvNavigationConfigProviderFactory(
      TvPlayerModule module,
      Provider<ProgramProvider> programProvider) {
    this.module = module;
    this.programProvider = programProvider;
  }

  @Override
  public TvNavigationConfigProvider get() {
    return tvNavigationConfigProvider(module, programProvider.get());
  }

  public static TvPlayerModule_TvNavigationConfigProviderFactory create(
      TvPlayerModule module,
      Provider<ProgramProvider> programProvider) {
    return new TvPlayerModule_TvNavigationConfigProviderFactory(module, programProvider);
  }

  public static TvNavigationConfigProvider tvNavigationConfigProvider(
      TvPlayerModule instance,
      ProgramProvider programProvider) {
    // A null return from the module becomes a NullPointerException with this message instead of a
    // null result.
    return Preconditions.checkNotNull(
        instance.tvNavigationConfigProvider(programProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
