/*
 * Supplies VideoNavigator instances by delegating to VideoDetailsNavigationModule. It stores the
 * module plus providers for the details fragment and the playback, auth and member navigation
 * objects. Each get() resolves all four providers and passes them to the module through the static
 * videoNavigator method, which also serves direct callers and rejects a null result.
 */
package net.obretro.video.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.MemberNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.videoinfo.VideoNavigator;

public final class VideoDetailsNavigationModule_VideoNavigatorFactory implements Factory<VideoNavigator> {
  /**
   * Holds the module whose videoNavigator method builds the anonymous navigator.
   */
  private final VideoDetailsNavigationModule module;

  /**
   * Resolved on each get(). The module reads getActivity() from this fragment at that moment.
   */
  private final Provider<VideoDetailsFragment> videoDetailsFragmentProvider;

  private final Provider<VideoPlaybackNavigation> playbackNavigationProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<MemberNavigation> memberNavigationProvider;

  public VideoDetailsNavigationModule_VideoNavigatorFactory(VideoDetailsNavigationModule module,
      Provider<VideoDetailsFragment> videoDetailsFragmentProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<MemberNavigation> memberNavigationProvider) {
    // Only references are kept; no dependency is resolved during construction.
    this.module = module;
    this.videoDetailsFragmentProvider = videoDetailsFragmentProvider;
    this.playbackNavigationProvider = playbackNavigationProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.memberNavigationProvider = memberNavigationProvider;
  }

  @Override
  public VideoNavigator get() {
    // Each call yields a new navigator, because the module builds one per call and nothing is
    // cached here.
    return videoNavigator(module, videoDetailsFragmentProvider.get(), playbackNavigationProvider.get(), authNavigationProvider.get(), memberNavigationProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, taking the same argument order.
   */
  public static VideoDetailsNavigationModule_VideoNavigatorFactory create(
      VideoDetailsNavigationModule module,
      Provider<VideoDetailsFragment> videoDetailsFragmentProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<MemberNavigation> memberNavigationProvider) {
    return new VideoDetailsNavigationModule_VideoNavigatorFactory(module, videoDetailsFragmentProvider, playbackNavigationProvider, authNavigationProvider, memberNavigationProvider);
  }

  public static VideoNavigator videoNavigator(VideoDetailsNavigationModule instance,
      VideoDetailsFragment videoDetailsFragment, VideoPlaybackNavigation playbackNavigation,
      AuthNavigation authNavigation, MemberNavigation memberNavigation) {
    // A null from the module becomes a NullPointerException with this message, never an injected
    // null.
    return Preconditions.checkNotNull(instance.videoNavigator(videoDetailsFragment, playbackNavigation, authNavigation, memberNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
