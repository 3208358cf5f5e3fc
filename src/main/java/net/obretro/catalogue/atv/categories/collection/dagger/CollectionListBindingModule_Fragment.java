/*
 * Registers the collection list subcomponent with dagger.android. Its factory is put into a map
 * keyed by CollectionListFragment.class, so injecting that fragment creates this subcomponent. The
 * module list must match the one on the @ContributesAndroidInjector declaration.
 */
package net.obretro.catalogue.atv.categories.collection.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.collection.CollectionListFragment;
import net.obretro.catalogue.categories.collections.dagger.CollectionListModule;

@Module(subcomponents = CollectionListBindingModule_Fragment.CollectionListFragmentSubcomponent.class)
public abstract class CollectionListBindingModule_Fragment {
  /**
   * Only binding declarations live here, so instantiation is blocked.
   */
  private CollectionListBindingModule_Fragment() {}

  /**
   * The class key makes this factory the one picked when a CollectionListFragment asks to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CollectionListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          CollectionListModule.class,
          CollectionListBindingModule.NavigationModule.class
      }
  )
  public interface CollectionListFragmentSubcomponent extends AndroidInjector<CollectionListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CollectionListFragment> {}
  }
}
