/*
 * Registers how CardsStoreFragment gets injected. A map entry keyed by CardsStoreFragment.class
 * points at the factory of a subcomponent built from CardsStoreModule, so each inject request for
 * that fragment creates its own subcomponent to fill the fragment's fields.
 */
package net.obretro.billing.store.cards.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.billing.store.cards.atv.CardsStoreFragment;
import net.obretro.billing.store.cards.dagger.CardsStoreModule;

@Module(subcomponents = TvCardsStoreBindingModule_CardsStoreFragment.CardsStoreFragmentSubcomponent.class)
public abstract class TvCardsStoreBindingModule_CardsStoreFragment {
  private TvCardsStoreBindingModule_CardsStoreFragment() {}

  /**
   * Binds the subcomponent factory into the class-keyed injector map; without this entry no
   * injector can be found for the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CardsStoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardsStoreFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CardsStoreModule.class)
  public interface CardsStoreFragmentSubcomponent extends AndroidInjector<CardsStoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardsStoreFragment> {}
  }
}
