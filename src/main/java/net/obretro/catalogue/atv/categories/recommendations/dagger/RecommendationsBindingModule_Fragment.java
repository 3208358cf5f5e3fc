/*
 * Registers a Dagger subcomponent that injects RecommendationsFragment, built from the shared
 * recommendations module and the navigation module. The Binds method exposes the subcomponent's
 * factory as an AndroidInjector.Factory, so dagger-android can find it by the fragment class when
 * the fragment asks to be injected.
 */
package net.obretro.catalogue.atv.categories.recommendations.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.recommendations.RecommendationsFragment;
import net.obretro.catalogue.categories.recommendation.dagger.RecommendationsModule;

/**
 * Puts the fragment's subcomponent factory into the injector map under RecommendationsFragment.class,
 * the key used to look up its injector.
 */
@dagger.Module(subcomponents = RecommendationsBindingModule_Fragment.RecommendationsFragmentSubcomponent.class)
public abstract class RecommendationsBindingModule_Fragment {
  /**
   * Private constructor: the class only carries binding declarations and is never instantiated.
   */
  private RecommendationsBindingModule_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecommendationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecommendationsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      RecommendationsModule.class,
      RecommendationsBindingModule.NavigationModule.class
  })
  public interface RecommendationsFragmentSubcomponent extends AndroidInjector<RecommendationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendationsFragment> {}
  }
}
