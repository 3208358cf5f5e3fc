/*
 * Registers a subcomponent factory for PreOreoRecommendationsService in the class-keyed map of
 * AndroidInjector factories. When that service requests injection, dagger.android finds the entry
 * for its class and uses PreOreoRecommendationsServiceSubcomponent to set its @Inject members.
 */
package net.obretro.tv.recommendation.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.tv.recommendation.service.PreOreoRecommendationsService;

@Module(subcomponents =
        TvRecommendationBindingModule_RcommendationsService.PreOreoRecommendationsServiceSubcomponent.class
)
public abstract class TvRecommendationBindingModule_RcommendationsService {
  /**
   * The private constructor, together with the abstract class, means the class is only read for
   * its annotations and is never instantiated.
   */
  private TvRecommendationBindingModule_RcommendationsService() {}

  /**
   * The map entry is keyed by PreOreoRecommendationsService.class; a duplicate key elsewhere in
   * the same graph would make the map binding fail.
   */
  @Binds
  @IntoMap
  @ClassKey(PreOreoRecommendationsService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreOreoRecommendationsServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface PreOreoRecommendationsServiceSubcomponent extends AndroidInjector<PreOreoRecommendationsService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreOreoRecommendationsService> {}
  }
}
