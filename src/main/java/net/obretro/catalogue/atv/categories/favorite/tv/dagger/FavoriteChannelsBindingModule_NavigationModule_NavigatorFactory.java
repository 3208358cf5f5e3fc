/*
 * Supplies FavoriteChannelNavigator instances on demand by delegating to
 * NavigationModule.navigator. Either the constructor or the static create method stores the module
 * instance and three providers. Each get() call pulls a fragment, a purchase navigation and a
 * playback navigation from those providers and passes them through the static navigator method,
 * which rejects a null result. Nothing is cached here, and the shown module constructs a new
 * FavoriteChannelNavigatorImpl on every call, so each get() yields a new navigator.
 */
package net.obretro.catalogue.atv.categories.favorite.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.categories.favorite.tv.FavoriteChannelsFragment;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelNavigator;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public final class FavoriteChannelsBindingModule_NavigationModule_NavigatorFactory implements Factory<FavoriteChannelNavigator> {
    /**
     * Holds the module whose instance method navigator does the actual construction.
     */
    private final FavoriteChannelsBindingModule.NavigationModule module;
    /**
     * Resolved on every get() and supplies the fragment whose host activity goes into the
     * navigator.
     */
    private final Provider<FavoriteChannelsFragment> fragmentProvider;
    private final Provider<PurchaseNavigation> purchaseNavigationProvider;
    private final Provider<VideoPlaybackNavigation> playbackNavigationProvider;

    public FavoriteChannelsBindingModule_NavigationModule_NavigatorFactory(FavoriteChannelsBindingModule.NavigationModule module,
                                                                                           Provider<FavoriteChannelsFragment> fragmentProvider,
                                                                                           Provider<PurchaseNavigation> purchaseNavigationProvider,
                                                                                           Provider<VideoPlaybackNavigation> playbackNavigationProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.purchaseNavigationProvider = purchaseNavigationProvider;
        this.playbackNavigationProvider = playbackNavigationProvider;
    }

    /**
     * Providers are resolved in the parameter order of navigator: fragment, then purchase, then
     * playback. None is resolved before this call, so a failing provider surfaces here rather than
     * at construction.
     */
    @Override public FavoriteChannelNavigator get() {
        return navigator(
                module,
                fragmentProvider.get(),
                purchaseNavigationProvider.get(),
                playbackNavigationProvider.get()
        );
    }

    /**
     * Static equivalent of the constructor; it only stores its arguments and calls no provider.
     */
    public static FavoriteChannelsBindingModule_NavigationModule_NavigatorFactory create(FavoriteChannelsBindingModule.NavigationModule module,
                                                                            Provider<FavoriteChannelsFragment> fragmentProvider,
                                                                            Provider<PurchaseNavigation> purchaseNavigationProvider,
                                                                            Provider<VideoPlaybackNavigation> playbackNavigationProvider) {
        return new FavoriteChannelsBindingModule_NavigationModule_NavigatorFactory(
                module,
                fragmentProvider,
                purchaseNavigationProvider,
                playbackNavigationProvider
        );
    }

    /** Proxies {@link FavoriteChannelsBindingModule.NavigationModule#navigator(FavoriteChannelsFragment, PurchaseNavigation, VideoPlaybackNavigation)}. */
    public static FavoriteChannelNavigator navigator(FavoriteChannelsBindingModule.NavigationModule instance,
                                                                   FavoriteChannelsFragment fragment,
                                                                   PurchaseNavigation purchaseNavigation,
                                                                   VideoPlaybackNavigation playbackNavigation) {
        // The provides method is not marked @Nullable, so a null return throws a
        // NullPointerException carrying this message. The shown module always returns a new
        // object, so the check passes.
        return Preconditions.checkNotNull(
                instance.navigator(fragment, purchaseNavigation, playbackNavigation),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
