/*
 * Supplies EpgProgramSelectionNotifier through TvPlayerSharedModule.programSelectionNotifier with
 * a non-null check. It takes no dependencies and keeps no instance, so each get() calls the module
 * method again.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.player.epg.EpgProgramSelectionNotifier;

public final class TvPlayerSharedModule_ProgramSelectionNotifierFactory
    implements Factory<EpgProgramSelectionNotifier> {
  private final TvPlayerSharedModule module;

  public TvPlayerSharedModule_ProgramSelectionNotifierFactory(TvPlayerSharedModule module) {
    this.module = module;
  }

  @Override
  public EpgProgramSelectionNotifier get() {
    return programSelectionNotifier(module);
  }

  public static TvPlayerSharedModule_ProgramSelectionNotifierFactory create(
      TvPlayerSharedModule module) {
    return new TvPlayerSharedModule_ProgramSelectionNotifierFactory(module);
  }

  public static EpgProgramSelectionNotifier programSelectionNotifier(TvPlayerSharedModule instance) {
    // Throws a NullPointerException with this message if the module method returns null, rather
    // than handing null to the caller.
    return Preconditions.checkNotNull(
        instance.programSelectionNotifier(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
