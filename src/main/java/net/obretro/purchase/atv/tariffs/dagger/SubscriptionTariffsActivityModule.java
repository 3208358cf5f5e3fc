/*
 * Wires SubscriptionTariffsActivity into Dagger's Android injection. The contributed injector
 * builds a per-activity subcomponent from the shared tariffs module plus two nested modules, and
 * both nested modules take the activity instance itself as their only input.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

import net.obretro.model.billing.DomainSubscription;
import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity;
import net.obretro.purchase.atv.tariffs.TvTariffListNavigator;
import net.obretro.purchase.tariffs.TariffListNavigator;
import net.obretro.purchase.tariffs.dagger.SubscriptionTariffsModule;

@Module
public interface SubscriptionTariffsActivityModule {

    @ContributesAndroidInjector(modules = {
            SubscriptionTariffsModule.class,
            SubscriprionTariffsArgumentsModule.class,
            SubscriprionTariffsNavigationModule.class,
    })
    SubscriptionTariffsActivity subscriptionTariffsActivity();


    /**
     * Exposes the activity's own subscription and object id under names. The subscription must be
     * non-null, because the matching factory rejects null.
     */
    @Module
    class SubscriprionTariffsArgumentsModule {

        @Provides
        @Named("subscription")
        DomainSubscription subscription(SubscriptionTariffsActivity activity) {
            return activity.getSubscription();
        }

        @Provides
        @Named("object_id")
        int objectId(SubscriptionTariffsActivity activity) {
            return activity.getObjectId();
        }
    }

    @Module
    class SubscriprionTariffsNavigationModule {

        @Provides
        public TariffListNavigator tariffListNavigator(SubscriptionTariffsActivity activity) {
            // Each call makes a new TV navigator tied to this activity, and nothing here scopes
            // it.
            return new TvTariffListNavigator(activity);
        }
    }
}
