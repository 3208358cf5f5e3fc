/*
 * Wraps PlayerCoreModule.trackSelectorBuilder as a Factory. Each get() takes a Context from the
 * provider and calls the static helper. The helper invokes the module and rejects null with a
 * NullPointerException.
 */
package net.obretro.player.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.exo.TrackSelectorBuilder;

public final class PlayerCoreModule_TrackSelectorBuilderFactory implements Factory<TrackSelectorBuilder> {
  private final PlayerCoreModule module;
  private final Provider<Context> contextProvider;

  public PlayerCoreModule_TrackSelectorBuilderFactory(PlayerCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackSelectorBuilder get() {
    // The Context is resolved per call, so each builder gets whatever the Context binding yields
    // at that moment.
    return trackSelectorBuilder(module, contextProvider.get());
  }

  public static PlayerCoreModule_TrackSelectorBuilderFactory create(PlayerCoreModule module, Provider<Context> contextProvider) {
    return new PlayerCoreModule_TrackSelectorBuilderFactory(module, contextProvider);
  }

  /**
   * Callable directly with a module and Context, bypassing the provider indirection.
   */
  public static TrackSelectorBuilder trackSelectorBuilder(PlayerCoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.trackSelectorBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
