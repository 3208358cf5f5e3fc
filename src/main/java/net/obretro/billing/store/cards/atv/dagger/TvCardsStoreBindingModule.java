package net.obretro.billing.store.cards.atv.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.billing.store.cards.atv.CardsStoreFragment;
import net.obretro.billing.store.cards.dagger.CardsStoreModule;

/**
 * Registers an injector for the card payment page; its subcomponent gets the bindings from
 * CardsStoreModule.
 */
@Module
public interface TvCardsStoreBindingModule {

    /**
     * The fragment's injector can use CardsStoreModule's bindings as well as everything in the
     * parent component.
     */
    @ContributesAndroidInjector(modules = CardsStoreModule.class)
    CardsStoreFragment cardsStoreFragment();

}
