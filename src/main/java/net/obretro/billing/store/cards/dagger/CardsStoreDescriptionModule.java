package net.obretro.billing.store.cards.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.obretro.billing.core.store.DefaultStorePriceProvider;
import net.obretro.billing.store.cards.CardsStore;
import net.obretro.billing.store.cards.CardsStoreChecker;

/**
 * Builds the card store description; like the Mixplat store it prices through its own
 * DefaultStorePriceProvider.
 */
@Module
public class CardsStoreDescriptionModule {

    @Provides
    CardsStore cardsStore(CardsStoreChecker storeChecker) {
        // Neither provider method is scoped, so every CardsStore request builds a new checker and
        // a new price provider.
        return new CardsStore(storeChecker, new DefaultStorePriceProvider());
    }

    @Provides
    CardsStoreChecker cardsStoreChecker(Context context) {
        return new CardsStoreChecker(context);
    }
}
