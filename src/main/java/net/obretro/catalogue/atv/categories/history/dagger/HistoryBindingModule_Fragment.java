/*
 * Registers HistoryFragment with Dagger's Android injection. Its injector factory goes into a map
 * keyed by the fragment class, and AndroidSupportInjection.inject uses that map to find the
 * subcomponent that injects the fragment.
 */
package net.obretro.catalogue.atv.categories.history.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.history.HistoryFragment;
import net.obretro.catalogue.categories.history.dagger.HistoryModule;

@Module(
  subcomponents = HistoryBindingModule_Fragment.HistoryFragmentSubcomponent.class
)
public abstract class HistoryBindingModule_Fragment {
  /**
   * A private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private HistoryBindingModule_Fragment() {}

  /**
   * Keying by HistoryFragment.class is what lets AndroidSupportInjection.inject(this) find this
   * factory for the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryFragmentSubcomponent.Factory builder);

  /**
   * Lists the same two modules as the contributed-injector declaration, so NavigationModule and
   * HistoryModule bindings can be injected into the fragment.
   */
  @Subcomponent(
    modules = {
      HistoryModule.class,
      HistoryBindingModule.NavigationModule.class
    }
  )
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<net.obretro.catalogue.atv.categories.history.HistoryFragment> {}
  }
}
