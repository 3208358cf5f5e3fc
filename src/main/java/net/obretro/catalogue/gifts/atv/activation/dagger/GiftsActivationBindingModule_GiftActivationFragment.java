/*
 * Hooks GiftActivationFragment into dagger.android's class-keyed injector map. The subcomponent
 * declared here installs GiftActivationModule. Its Factory is bound into the map under the
 * fragment's class, so an injection lookup by that class finds it.
 */
package net.obretro.catalogue.gifts.atv.activation.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.gifts.activate.dagger.GiftActivationModule;
import net.obretro.catalogue.gifts.atv.activation.GiftActivationFragment;

@Module(
    subcomponents = GiftsActivationBindingModule_GiftActivationFragment.GiftActivationFragmentSubcomponent.class
)
public abstract class GiftsActivationBindingModule_GiftActivationFragment {
  /**
   * The private constructor keeps this abstract holder from being instantiated or subclassed
   * elsewhere; it exists only for its module declarations.
   */
  private GiftsActivationBindingModule_GiftActivationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GiftActivationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiftActivationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GiftActivationModule.class
  )
  public interface GiftActivationFragmentSubcomponent extends AndroidInjector<GiftActivationFragment> {
    /**
     * Builds the subcomponent for a given fragment instance; the map entry above exposes it as
     * AndroidInjector.Factory<?>.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftActivationFragment> {}
  }
}
