/*
 * Backs the injector declared in VideoCategoryBindingModule with a subcomponent built from
 * VideoCategoryModule and the nested NavigationModule. Its factory creates one subcomponent per
 * injected fragment, and that fragment is available as a binding inside it.
 */
package net.obretro.catalogue.atv.categories.category.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.category.VideoCategoryFragment;
import net.obretro.catalogue.categories.videos.dagger.VideoCategoryModule;

/**
 * Puts the fragment's subcomponent factory into the injector map under VideoCategoryFragment.class,
 * the key used to look up its injector.
 */
@dagger.Module(subcomponents = VideoCategoryBindingModule_Fragment.VideoCategoryFragmentSubcomponent.class)
public abstract class VideoCategoryBindingModule_Fragment {
  private VideoCategoryBindingModule_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideoCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoCategoryFragmentSubcomponent.Factory builder);

  /**
   * NavigationModule can ask for VideoCategoryFragment because the factory's create call binds the
   * fragment being injected into this subcomponent.
   */
  @Subcomponent(modules = {
      VideoCategoryModule.class,
      VideoCategoryBindingModule.NavigationModule.class
  })
  public interface VideoCategoryFragmentSubcomponent extends AndroidInjector<VideoCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoCategoryFragment> {}
  }
}
