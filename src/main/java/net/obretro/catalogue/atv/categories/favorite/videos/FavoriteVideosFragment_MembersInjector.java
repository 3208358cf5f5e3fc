/*
 * Fills the three @Inject fields of FavoriteVideosFragment. The constructor or create stores one
 * provider per field. injectMembers resolves each provider once per call and hands the value to a
 * static setter that writes the package-private field directly, which is why those fields cannot
 * be private. Each static setter can also be called alone to set a single field.
 */
package net.obretro.catalogue.atv.categories.favorite.videos;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosController;
import net.obretro.commons.views.atv.BackgroundController;

public final class FavoriteVideosFragment_MembersInjector implements MembersInjector<FavoriteVideosFragment> {
    private final Provider<FavoriteVideosController.Factory> factoryProvider;
    private final Provider<VideoListNavigator> navigatorProvider;
    private final Provider<BackgroundController> backgroundControllerProvider;

    public FavoriteVideosFragment_MembersInjector(Provider<FavoriteVideosController.Factory> factoryProvider,
                                                  Provider<VideoListNavigator> navigatorProvider,
                                                  Provider<BackgroundController> backgroundControllerProvider) {
        this.factoryProvider = factoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.backgroundControllerProvider = backgroundControllerProvider;
    }

    public static MembersInjector<FavoriteVideosFragment> create(Provider<FavoriteVideosController.Factory> factoryProvider,
                                                                 Provider<VideoListNavigator> navigatorProvider,
                                                                 Provider<BackgroundController> backgroundControllerProvider) {
        return new FavoriteVideosFragment_MembersInjector(factoryProvider, navigatorProvider, backgroundControllerProvider);
    }

    @Override
    public void injectMembers(FavoriteVideosFragment instance) {
        // Fields are set in the order factory, navigator, background controller. Injecting the
        // same fragment twice resolves the providers again and overwrites all three.
        injectFactory(instance, factoryProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectBackgroundController(instance, backgroundControllerProvider.get());
    }

    /**
     * Writes the field with no null check. A null factory would only fail later, when onCreate
     * calls createController on it.
     */
    public static void injectFactory(FavoriteVideosFragment instance, FavoriteVideosController.Factory factory) {
        instance.factory = factory;
    }

    public static void injectNavigator(FavoriteVideosFragment instance, VideoListNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectBackgroundController(FavoriteVideosFragment instance, BackgroundController backgroundController) {
        instance.backgroundController = backgroundController;
    }
}
