/*
 * Builds CatchupProgramProvider instances by passing one resolved ProgramProvider to
 * TvPlayerModule.catchupProgramProvider and rejecting a null result. get() does this on each call,
 * and the static method does it from a ready instance.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.ProgramProvider;
import net.obretro.player.tv.CatchupProgramProvider;

public final class TvPlayerModule_CatchupProgramProviderFactory implements Factory<CatchupProgramProvider> {
  private final TvPlayerModule module;

  private final Provider<ProgramProvider> programProvider;

  public TvPlayerModule_CatchupProgramProviderFactory(TvPlayerModule module,
      Provider<ProgramProvider> programProvider) {
    this.module = module;
    this.programProvider = programProvider;
  }

  @Override
  public CatchupProgramProvider get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.catchupProgramProvider(programProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvPlayerModule_CatchupProgramProviderFactory create(TvPlayerModule module,
      Provider<ProgramProvider> programProvider) {
    return new TvPlayerModule_CatchupProgramProviderFactory(module, programProvider);
  }

  public static CatchupProgramProvider catchupProgramProvider(TvPlayerModule module,
      ProgramProvider programProvider) {
    return Preconditions.checkNotNull(
        module.catchupProgramProvider(programProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
