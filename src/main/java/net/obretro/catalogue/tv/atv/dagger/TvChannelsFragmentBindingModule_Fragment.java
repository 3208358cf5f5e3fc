/*
 * Sets up the injection subcomponent for TvCategoryFragment with the category, channels, EPG and
 * navigation modules. It binds the subcomponent's factory into the AndroidInjector.Factory map
 * under the fragment class, where dagger-android looks it up to inject the fragment.
 */
package net.obretro.catalogue.tv.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.tv.atv.TvCategoryFragment;
import net.obretro.catalogue.tv.dagger.TvCategoryModule;
import net.obretro.catalogue.tv.dagger.TvChannelsModule;
import net.obretro.epg.dagger.EpgModule;

@Module(subcomponents = TvChannelsFragmentBindingModule_Fragment.TvCategoryFragmentSubcomponent.class)
public abstract class TvChannelsFragmentBindingModule_Fragment {
  /**
   * Private constructor: the class only holds binding declarations.
   */
  private TvChannelsFragmentBindingModule_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(TvCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TvCategoryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      TvCategoryModule.class,
      TvChannelsModule.class,
      EpgModule.class,
      TvChannelsFragmentBindingModule.TvChannelsNavigationModule.class
  })
  public interface TvCategoryFragmentSubcomponent extends AndroidInjector<TvCategoryFragment> {
    // This factory takes the fragment instance and builds the subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TvCategoryFragment> {}
  }
}
