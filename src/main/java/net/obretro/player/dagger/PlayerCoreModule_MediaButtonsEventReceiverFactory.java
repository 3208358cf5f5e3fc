/*
 * Dagger factory that builds a MediaButtonsEventReceiver by resolving a Context from its provider
 * and passing it to the module's mediaButtonsEventReceiver method. create() wraps the module and
 * provider, and provideInstance() lets component code obtain an instance without an object of this
 * class. No result is kept, so each get() produces whatever the module method returns on that
 * call.
 */
package net.obretro.player.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.utils.MediaButtonsEventReceiver;

public final class PlayerCoreModule_MediaButtonsEventReceiverFactory implements Factory<MediaButtonsEventReceiver> {
    private final PlayerCoreModule module;

    private final Provider<Context> contextProvider;

    public PlayerCoreModule_MediaButtonsEventReceiverFactory(PlayerCoreModule module,
                                                             Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaButtonsEventReceiver get() {
        // The Context provider is consulted at call time, not at construction.
        return provideInstance(module, contextProvider);
    }

    public static MediaButtonsEventReceiver provideInstance(PlayerCoreModule module,
                                                            Provider<Context> contextProvider) {
        return proxyMediaButtonsEventReceiver(module, contextProvider.get());
    }

    public static PlayerCoreModule_MediaButtonsEventReceiverFactory create(PlayerCoreModule module,
                                                                           Provider<Context> contextProvider) {
        return new PlayerCoreModule_MediaButtonsEventReceiverFactory(module, contextProvider);
    }

    public static MediaButtonsEventReceiver proxyMediaButtonsEventReceiver(PlayerCoreModule instance, Context context) {
        // A null from the module method becomes a NullPointerException with this message, since
        // the binding is not declared @Nullable.
        return Preconditions.checkNotNull(instance.mediaButtonsEventReceiver(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
