/*
 * Sets the controller field of a FavoriteVideosFragment from a provider. injectMembers checks the
 * target for null first; the static helper assigns without checking. The field is package-private,
 * so this class assigns it directly.
 */
package net.obretro.tv.categories.favorite.videos;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.favorites.video.FavoriteVideosController;

public final class FavoriteVideosFragment_MembersInjector
    implements MembersInjector<FavoriteVideosFragment> {
  private final Provider<FavoriteVideosController> controllerProvider;

  public FavoriteVideosFragment_MembersInjector(
      Provider<FavoriteVideosController> controllerProvider) {
    // Checked only when JVM assertions are enabled.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<FavoriteVideosFragment> create(
      Provider<FavoriteVideosController> controllerProvider) {
    return new FavoriteVideosFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(FavoriteVideosFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so its scope decides whether instances are shared.
    instance.controller = controllerProvider.get();
  }

  public static void injectController(
      FavoriteVideosFragment instance, Provider<FavoriteVideosController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
