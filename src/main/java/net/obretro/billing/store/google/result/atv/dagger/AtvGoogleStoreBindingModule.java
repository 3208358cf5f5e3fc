/*
 * Wires the Android TV Google store screens into Dagger. NavModule, StoreActivityModule and
 * AtvGooglePendingModule provide objects. The three @ContributesAndroidInjector methods choose the
 * modules that each injected screen's subcomponent gets. The store and restore activities both get
 * NavModule and GoogleStoreScope; the result fragment gets only GoogleResultModule and no scope.
 * The top-level includes place GooglePersistenceModule and the pending module in the enclosing
 * graph, not in a single screen's subcomponent.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

import net.obretro.billing.core.pending.PendingPurchaseNavigation;
import net.obretro.billing.store.google.GoogleSupportNavigator;
import net.obretro.billing.store.google.dagger.GooglePendingModule;
import net.obretro.billing.store.google.dagger.GooglePersistenceModule;
import net.obretro.billing.store.google.dagger.GoogleRestoreModule;
import net.obretro.billing.store.google.dagger.GoogleStoreModule;
import net.obretro.billing.store.google.dagger.GoogleStoreScope;
import net.obretro.billing.store.google.result.atv.AtvGooglePendingPurchaseNavigation;
import net.obretro.billing.store.google.result.atv.AtvGoogleRestoreActivity;
import net.obretro.billing.store.google.result.atv.AtvGoogleResultFragment;
import net.obretro.billing.store.google.result.atv.AtvGoogleStoreActivity;
import net.obretro.billing.store.google.result.atv.AtvGoogleSupportNavigator;

@Module(includes = {GooglePersistenceModule.class, AtvGoogleStoreBindingModule.AtvGooglePendingModule.class})
public interface AtvGoogleStoreBindingModule {

    @Module
    public class NavModule {
        @Provides
        GoogleSupportNavigator googleSupportNavigator(Context context) {
            return new AtvGoogleSupportNavigator(context);
        }
    }

    @Module
    class StoreActivityModule {
        @Provides
        @Named("google_store_activity")
        Activity googleStoreActivity(AtvGoogleStoreActivity googleStoreActivity) {
            return googleStoreActivity;
        }
    }

    @Module(includes = GooglePendingModule.class)
    class AtvGooglePendingModule {
        /**
         * Unscoped, so each request for PendingPurchaseNavigation builds a new
         * AtvGooglePendingPurchaseNavigation.
         */
        @Provides
        PendingPurchaseNavigation pendingPurchaseNavigation() {
            return new AtvGooglePendingPurchaseNavigation();
        }
    }

    // GoogleStoreScope on this subcomponent means scoped bindings from its modules are shared only
    // within the subcomponent built for one activity injection.
    @GoogleStoreScope
    @ContributesAndroidInjector(modules = {
            GoogleStoreModule.class,
            NavModule.class,
            StoreActivityModule.class
    })
    AtvGoogleStoreActivity atvGoogleStoreActivity();

    @ContributesAndroidInjector(modules = GoogleResultModule.class)
    AtvGoogleResultFragment atvGoogleResultFragment();

    // The restore activity gets NavModule, but not StoreActivityModule, so no named Activity
    // binding is installed for it here.
    @GoogleStoreScope
    @ContributesAndroidInjector(modules = {
            GoogleRestoreModule.class,
            NavModule.class
    })
    AtvGoogleRestoreActivity googleRestoreActivity();
}
