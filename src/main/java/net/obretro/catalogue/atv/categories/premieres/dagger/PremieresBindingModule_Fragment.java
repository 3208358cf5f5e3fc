/*
 * Registers a subcomponent factory for PremieresFragment in a class-keyed map of injector
 * factories, so Android injection can find it from the fragment's class. The subcomponent lists
 * the same two modules as the @ContributesAndroidInjector declaration, and the two lists must stay
 * in step.
 */
package net.obretro.catalogue.atv.categories.premieres.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.premieres.PremieresFragment;
import net.obretro.catalogue.categories.premieres.dagger.PremieresModule;

@dagger.Module(subcomponents = PremieresBindingModule_Fragment.PremieresFragmentSubcomponent.class)
public abstract class PremieresBindingModule_Fragment {
  /**
   * Never instantiated; the class is only read for its annotations.
   */
  private PremieresBindingModule_Fragment() {}

  /**
   * The lookup uses the runtime class of the object being injected, so a subclass of
   * PremieresFragment would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(PremieresFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremieresFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      PremieresModule.class,
      PremieresBindingModule.NavigationModule.class
  })
  public interface PremieresFragmentSubcomponent extends AndroidInjector<PremieresFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PremieresFragment> {}
  }
}
