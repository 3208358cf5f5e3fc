/*
 * Registers a subcomponent factory for RecommendationsService in the map of AndroidInjector
 * factories keyed by class. When the service asks to be injected, dagger.android looks up
 * RecommendationsService.class and uses RecommendationsServiceSubcomponent to fill its @Inject
 * members.
 */
package net.obretro.tv.recommendation.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.tv.recommendation.service.RecommendationsService;

@Module(subcomponents =
        TvRecommendationBindingModule_ChannelsRecommendationsService.RecommendationsServiceSubcomponent.class
)
public abstract class TvRecommendationBindingModule_ChannelsRecommendationsService {
  /**
   * The private constructor, together with the abstract class, means the class is only read for
   * its annotations and is never instantiated.
   */
  private TvRecommendationBindingModule_ChannelsRecommendationsService() {}

  @Binds
  @IntoMap
  @ClassKey(RecommendationsService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecommendationsServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface RecommendationsServiceSubcomponent extends AndroidInjector<RecommendationsService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendationsService> {}
  }
}
