/*
 * Declares the subcomponent that injects BoughtFragment, and binds its factory into the map keyed
 * by fragment class. The dispatching Android injector looks fragments up in that map to find the
 * injector for a given fragment.
 */
package net.obretro.catalogue.atv.categories.bought.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.bought.BoughtFragment;
import net.obretro.catalogue.categories.bought.dagger.BoughtModule;

@dagger.Module(subcomponents =
    BoughtBindingModule_Fragment.BoughtFragmentSubcomponent.class)
public abstract class BoughtBindingModule_Fragment {

  /**
   * The binding is keyed on BoughtFragment.class exactly, so a subclass of the fragment would not
   * find this injector.
   */
  @Binds
  @IntoMap
  @ClassKey(BoughtFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoughtFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
   BoughtModule.class,
   BoughtBindingModule.NavigationModule.class
  })
  public interface BoughtFragmentSubcomponent extends AndroidInjector<BoughtFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<BoughtFragment> {}
  }

  /**
   * The class only carries module declarations and is never instantiated.
   */
  private BoughtBindingModule_Fragment() {}
}
