/*
 * Registers the collection details subcomponent with dagger.android. Its factory is bound into a
 * map keyed by CollectionDetailsFragment.class, and the framework looks up that map when the
 * fragment asks to be injected. The subcomponent uses the same two modules named in the
 * @ContributesAndroidInjector declaration, so both lists have to match.
 */
package net.obretro.catalogue.atv.categories.collection.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.collection.CollectionDetailsFragment;
import net.obretro.catalogue.categories.collections.dagger.CollectionDetailsModule;

@Module(subcomponents = CollecitonDetailsBindingModule_Fragment.CollectionDetailsFragmentSubcomponent.class)
public abstract class CollecitonDetailsBindingModule_Fragment {
  /**
   * The private constructor blocks instantiation, because the class only carries binding
   * declarations.
   */
  private CollecitonDetailsBindingModule_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(CollectionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CollectionDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          CollectionDetailsModule.class,
          CollecitonDetailsBindingModule.NavigationModule.class
      }
  )
  public interface CollectionDetailsFragmentSubcomponent extends AndroidInjector<CollectionDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CollectionDetailsFragment> {}
  }
}
