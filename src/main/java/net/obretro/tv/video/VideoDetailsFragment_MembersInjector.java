/*
 * Sets the two @Inject fields of VideoDetailsFragment by calling get() on the matching Provider at
 * injection time. injectMembers fills both fields. The static methods fill a single field on a
 * given instance.
 */
package net.obretro.tv.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsFragment_MembersInjector implements MembersInjector<VideoDetailsFragment> {
  private final Provider<VideoExtractor> videoExtractorProvider;

  private final Provider<VideoController.Factory> factoryProvider;

  public VideoDetailsFragment_MembersInjector(
      Provider<VideoExtractor> videoExtractorProvider,
      Provider<VideoController.Factory> factoryProvider) {  
    // These checks run only when assertions are enabled. Otherwise null providers are stored and
    // fail later in get().
    assert videoExtractorProvider != null;
    this.videoExtractorProvider = videoExtractorProvider;  
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VideoDetailsFragment> create(
      Provider<VideoExtractor> videoExtractorProvider,
      Provider<VideoController.Factory> factoryProvider) {  
    return new VideoDetailsFragment_MembersInjector(videoExtractorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(VideoDetailsFragment instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.videoExtractor = videoExtractorProvider.get();  
    instance.factory = factoryProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field variants do not check the instance for null.
   */
  public static void injectVideoExtractor(VideoDetailsFragment instance, Provider<VideoExtractor> videoExtractorProvider) {  
    instance.videoExtractor = videoExtractorProvider.get();
  }

  public static void injectFactory(VideoDetailsFragment instance, Provider<VideoController.Factory> factoryProvider) {  
    instance.factory = factoryProvider.get();
  }
}
