/*
 * Registers a subcomponent factory for RecommendationProxyActivity in the class-keyed map of
 * AndroidInjector factories. When the activity requests injection, dagger.android looks up its
 * class and uses RecommendationProxyActivitySubcomponent to populate its @Inject members.
 */
package net.obretro.tv.recommendation.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.tv.recommendation.activity.RecommendationProxyActivity;

@Module(subcomponents =
        TvRecommendationBindingModule_RecommendationProxyActivity.RecommendationProxyActivitySubcomponent.class
)
public abstract class TvRecommendationBindingModule_RecommendationProxyActivity {
  /**
   * The private constructor, together with the abstract class, means the class is only read for
   * its annotations and is never instantiated.
   */
  private TvRecommendationBindingModule_RecommendationProxyActivity() {}

  /**
   * The map entry is keyed by RecommendationProxyActivity.class; a duplicate key in the same graph
   * would make the map binding fail.
   */
  @Binds
  @IntoMap
  @ClassKey(RecommendationProxyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecommendationProxyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RecommendationProxyActivitySubcomponent extends AndroidInjector<RecommendationProxyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendationProxyActivity> {}
  }
}
