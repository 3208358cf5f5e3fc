/*
 * Dagger factory that produces a HeadsetPlugStateNotifier by resolving a Context from its provider
 * and passing it to the module's headsetPlugStateNotifier method. The static create and
 * provideInstance helpers let component code build the factory, or get an instance, without going
 * through get(). Nothing is cached here, so each get() calls the module method again.
 */
package net.obretro.player.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.utils.HeadsetPlugStateNotifier;

public final class PlayerCoreModule_HeadsetPlugStateNotifierFactory implements Factory<HeadsetPlugStateNotifier> {
    private final PlayerCoreModule module;

    private final Provider<Context> contextProvider;

    public PlayerCoreModule_HeadsetPlugStateNotifierFactory(PlayerCoreModule module,
                                                            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public HeadsetPlugStateNotifier get() {
        // The Context is resolved at each get(), not when the factory is created.
        return provideInstance(module, contextProvider);
    }

    public static HeadsetPlugStateNotifier provideInstance(PlayerCoreModule module,
                                                           Provider<Context> contextProvider) {
        return proxyHeadsetPlugStateNotifier(module, contextProvider.get());
    }

    public static PlayerCoreModule_HeadsetPlugStateNotifierFactory create(PlayerCoreModule module,
                                                                          Provider<Context> contextProvider) {
        return new PlayerCoreModule_HeadsetPlugStateNotifierFactory(module, contextProvider);
    }

    public static HeadsetPlugStateNotifier proxyHeadsetPlugStateNotifier(PlayerCoreModule instance, Context context) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null.
        return Preconditions.checkNotNull(instance.headsetPlugStateNotifier(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
