/*
 * Supplies SliderAdTracker instances to Dagger by passing the resolved EventTracker to
 * FeaturedCategoryModule.sliderAdTracker on each get(). It also offers a static method that makes
 * the same call on an EventTracker the caller already has.
 */
package net.obretro.catalogue.categories.featured.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.event.EventTracker;
import net.obretro.catalogue.categories.featured.SliderAdTracker;

public final class FeaturedCategoryModule_SliderAdTrackerFactory implements Factory<SliderAdTracker> {
  private final FeaturedCategoryModule module;

  /**
   * Carries no qualifier itself, so create must be given the provider bound under the name the
   * module requires, "default-event-tracker". Otherwise the tracker is built on a different
   * EventTracker.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  public FeaturedCategoryModule_SliderAdTrackerFactory(FeaturedCategoryModule module,
      Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SliderAdTracker get() {
    return Preconditions.checkNotNull(
        module.sliderAdTracker(eventTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturedCategoryModule_SliderAdTrackerFactory create(FeaturedCategoryModule module,
      Provider<EventTracker> eventTrackerProvider) {
    return new FeaturedCategoryModule_SliderAdTrackerFactory(module, eventTrackerProvider);
  }

  /** Proxies {@link FeaturedCategoryModule#sliderAdTracker}. */
  public static SliderAdTracker sliderAdTracker(
      FeaturedCategoryModule instance,
      EventTracker eventTracker) {
    return Preconditions.checkNotNull(
        instance.sliderAdTracker(eventTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
