/*
 * Declares a Dagger module that builds the Firebase-backed configuration reader, analytics tracker
 * and user data manager. The analytics wrapper is supplied through the constructor, so each
 * instance binds all three products to that one wrapper. The user data manager receives the
 * tracker from the graph rather than building its own.
 */
package net.obretro.firebase.dagger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.config.FirebaseConfigReader;
import net.obretro.api.UserManager;
import net.obretro.firebase.DefaultConfigReader;
import net.obretro.firebase.DefaultFirebaseAnalyticsTracker;
import net.obretro.firebase.FirebaseAnalyticsWrapper;
import net.obretro.firebase.FirebaseUserDataManager;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;

@Module
public class FirebaseModule {

    /**
     * Set once at construction and handed to every tracker this module builds.
     */
    private final FirebaseAnalyticsWrapper firebaseAnalyticsWrapper;

    public FirebaseModule(FirebaseAnalyticsWrapper analyticsWrapper) {
        firebaseAnalyticsWrapper = analyticsWrapper;
    }

    @Provides @Singleton
    FirebaseConfigReader configReader() {
        return new DefaultConfigReader();
    }

    @Provides @Singleton
    FirebaseAnalyticsTracker tracker() {
        return new DefaultFirebaseAnalyticsTracker(firebaseAnalyticsWrapper);
    }

    @Provides @Singleton
    FirebaseUserDataManager userDataManager(UserManager userManager, AppInfo appInfo, DeviceInfo deviceInfo, ApiKey apiKey,
                                            FirebaseAnalyticsTracker tracker) {
        // The constructor takes device info before app info, the reverse of this method's
        // parameter order, so keep the arguments in this order when editing.
        return new FirebaseUserDataManager(userManager, deviceInfo, appInfo, apiKey, tracker);
    }

}
