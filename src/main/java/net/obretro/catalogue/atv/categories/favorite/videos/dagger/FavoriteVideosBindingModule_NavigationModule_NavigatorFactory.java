/*
 * Supplies VideoListNavigator instances on demand by delegating to NavigationModule.navigator.
 * Either the constructor or create stores the module and two providers. Each get() resolves the
 * fragment and the VideoNavigation, then passes them through the static navigator method, which
 * throws if the module returns null. Nothing is cached here, so each call reaches the module
 * again, and the shown module builds a new VideoListNavigatorImpl every time.
 */
package net.obretro.catalogue.atv.categories.favorite.videos.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.categories.favorite.videos.FavoriteVideosFragment;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.navigation.VideoNavigation;

public final class FavoriteVideosBindingModule_NavigationModule_NavigatorFactory implements Factory<VideoListNavigator> {
    /**
     * Holds the module whose navigator method builds the VideoListNavigatorImpl.
     */
    private final FavoriteVideosBindingModule.NavigationModule module;
    /**
     * Resolved on every get() and supplies the fragment whose host activity goes into the
     * navigator.
     */
    private final Provider<FavoriteVideosFragment> fragmentProvider;
    private final Provider<VideoNavigation> videoNavigationProvider;

    public FavoriteVideosBindingModule_NavigationModule_NavigatorFactory(FavoriteVideosBindingModule.NavigationModule module,
                                                                                     Provider<FavoriteVideosFragment> fragmentProvider,
                                                                                     Provider<VideoNavigation> videoNavigationProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.videoNavigationProvider = videoNavigationProvider;
    }

    /**
     * Providers are resolved in the order fragment, then video navigation, matching navigator's
     * parameters. Nothing is resolved before this call.
     */
    @Override public VideoListNavigator get() {
        return navigator(
                module,
                fragmentProvider.get(),
                videoNavigationProvider.get()
        );
    }

    /**
     * Static equivalent of the constructor; it only stores its arguments and calls no provider.
     */
    public static FavoriteVideosBindingModule_NavigationModule_NavigatorFactory create(FavoriteVideosBindingModule.NavigationModule module,
                                                                      Provider<FavoriteVideosFragment> fragmentProvider,
                                                                      Provider<VideoNavigation> videoNavigationProvider) {
        return new FavoriteVideosBindingModule_NavigationModule_NavigatorFactory(
                module,
                fragmentProvider,
                videoNavigationProvider
        );
    }

    /** Proxies {@link FavoriteVideosBindingModule.NavigationModule#navigator(FavoriteVideosFragment, VideoNavigation)}. */
    public static VideoListNavigator navigator(FavoriteVideosBindingModule.NavigationModule instance,
                                                             FavoriteVideosFragment fragment,
                                                             VideoNavigation navigation) {
        // The provides method is not marked @Nullable, so a null return throws a
        // NullPointerException carrying this message. The shown module always returns a new
        // object, so the check passes.
        return Preconditions.checkNotNull(
                instance.navigator(fragment, navigation),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
