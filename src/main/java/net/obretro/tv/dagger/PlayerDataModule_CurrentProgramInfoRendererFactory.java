/*
 * Produces a CurrentProgramInfoProvider on every get call. It fetches a ProgramProvider and a
 * DateFormat from their providers and passes both to PlayerDataModule.currentProgramInfoRenderer.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

import javax.inject.Provider;

import net.obretro.player2.api.tv.epg.ProgramProvider;
import net.obretro.tv.player.utils.CurrentProgramInfoProvider;

public final class PlayerDataModule_CurrentProgramInfoRendererFactory
    implements Factory<CurrentProgramInfoProvider> {
  private final PlayerDataModule module;

  /**
   * Holds whichever ProgramProvider binding is wired in; the module method expects the one named
   * default-program-provider, and this field carries no qualifier of its own.
   */
  private final Provider<ProgramProvider> programProvider;

  private final Provider<DateFormat> programDateFormatProvider;

  public PlayerDataModule_CurrentProgramInfoRendererFactory(
      PlayerDataModule module,
      Provider<ProgramProvider> programProvider,
      Provider<DateFormat> programDateFormatProvider) {
    assert module != null;
    this.module = module;
    assert programProvider != null;
    this.programProvider = programProvider;
    assert programDateFormatProvider != null;
    this.programDateFormatProvider = programDateFormatProvider;
  }

  @Override
  public CurrentProgramInfoProvider get() {
    // The program provider is fetched before the date format; a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.currentProgramInfoRenderer(programProvider.get(), programDateFormatProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentProgramInfoProvider> create(
      PlayerDataModule module,
      Provider<ProgramProvider> programProvider,
      Provider<DateFormat> programDateFormatProvider) {
    return new PlayerDataModule_CurrentProgramInfoRendererFactory(
        module, programProvider, programDateFormatProvider);
  }
}
