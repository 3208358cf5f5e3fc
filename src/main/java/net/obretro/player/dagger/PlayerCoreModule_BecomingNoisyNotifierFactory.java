/*
 * Turns PlayerCoreModule.becomingNoisyNotifier into a Factory. Every get() asks the Context
 * provider for a value and routes it through the static helper. The helper invokes the module
 * method and fails with a NullPointerException if that method returns null.
 */
package net.obretro.player.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.utils.BecomingNoisyNotifier;

public final class PlayerCoreModule_BecomingNoisyNotifierFactory implements Factory<BecomingNoisyNotifier> {
  private final PlayerCoreModule module;
  private final Provider<Context> contextProvider;

  public PlayerCoreModule_BecomingNoisyNotifierFactory(PlayerCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BecomingNoisyNotifier get() {
    // The provider is consulted per call, so a different Context binding is picked up without
    // rebuilding this factory.
    return becomingNoisyNotifier(module, contextProvider.get());
  }

  public static PlayerCoreModule_BecomingNoisyNotifierFactory create(PlayerCoreModule module, Provider<Context> contextProvider) {
    return new PlayerCoreModule_BecomingNoisyNotifierFactory(module, contextProvider);
  }

  public static BecomingNoisyNotifier becomingNoisyNotifier(PlayerCoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.becomingNoisyNotifier(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
