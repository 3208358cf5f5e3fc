/*
 * Supplies SearchNavigator objects on request through SearchNavigationModule.searchNavigator. It
 * takes the fragment and the auth, video, playback and bundles navigation helpers from their
 * providers. The module method reads the fragment's activity and wraps it with the helpers in a
 * SearchNavigatorImpl. Each get therefore builds a new navigator using the fragment's activity at
 * that moment. The static method can be used without a factory instance and rejects a null result.
 */
package net.obretro.catalogue.atv.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.search.SearchFragment;
import net.obretro.catalogue.categories.search.SearchNavigator;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.VideoNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public final class SearchFragmentBindingModule_SearchNavigationModule_SearchNavigatorFactory implements Factory<SearchNavigator> {
  private final SearchFragmentBindingModule.SearchNavigationModule module;

  /**
   * The fragment is the instance being injected; its activity is read only when get runs, not when
   * this factory is built.
   */
  private final Provider<SearchFragment> fragmentProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  private final Provider<VideoPlaybackNavigation> playbackNavigationProvider;

  /**
   * The bundles helper comes last here, matching the last parameter of the module method.
   */
  private final Provider<BundlesNavigation> bundlesNavigationProvider;

  public SearchFragmentBindingModule_SearchNavigationModule_SearchNavigatorFactory(
      SearchFragmentBindingModule.SearchNavigationModule module,
      Provider<SearchFragment> fragmentProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.videoNavigationProvider = videoNavigationProvider;
    this.playbackNavigationProvider = playbackNavigationProvider;
    this.bundlesNavigationProvider = bundlesNavigationProvider;
  }

  @Override
  public SearchNavigator get() {
    // The fragment must be attached to an activity by the time this runs, because the navigator
    // keeps the activity it receives.
    return searchNavigator(module, fragmentProvider.get(), authNavigationProvider.get(), videoNavigationProvider.get(), playbackNavigationProvider.get(), bundlesNavigationProvider.get());
  }

  public static SearchFragmentBindingModule_SearchNavigationModule_SearchNavigatorFactory create(
      SearchFragmentBindingModule.SearchNavigationModule module,
      Provider<SearchFragment> fragmentProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider) {
    // Equivalent to calling the constructor, with the module followed by the five dependency
    // providers.
    return new SearchFragmentBindingModule_SearchNavigationModule_SearchNavigatorFactory(module, fragmentProvider, authNavigationProvider, videoNavigationProvider, playbackNavigationProvider, bundlesNavigationProvider);
  }

  public static SearchNavigator searchNavigator(
      SearchFragmentBindingModule.SearchNavigationModule instance, SearchFragment fragment,
      AuthNavigation authNavigation, VideoNavigation videoNavigation,
      VideoPlaybackNavigation playbackNavigation, BundlesNavigation bundlesNavigation) {
    // The provides method is not marked nullable, so a null navigator throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.searchNavigator(fragment, authNavigation, videoNavigation, playbackNavigation, bundlesNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
