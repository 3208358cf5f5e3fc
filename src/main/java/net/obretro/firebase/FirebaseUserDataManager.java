/*
 * Keeps analytics user properties and the Crashlytics user id in step with login state. The
 * constructor subscribes at once to the user manager's state stream on the io scheduler. Each
 * emission that changes the logged-in flag rewrites the version, API key, status and device id
 * properties. It then sets or clears the user id in the tracker, in its user property and in
 * Crashlytics.
 */
package net.obretro.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;

public class FirebaseUserDataManager {

    /**
     * Values written under the user_status property.
     */
    private static final String AUTHORIZED = "authorized";
    private static final String NOT_AUTHORIZED = "not_authorized";

    private static final String KEY_DEVICE_ID_KEY = "device_id";
    private static final String KEY_APP_VERSION = "app_version";
    private static final String KEY_API_PUBLIC_KEY = "api_key";
    private static final String KEY_USER_STATUS = "user_status";
    private static final String KEY_OBRETRO_USER_ID = "obretro_user_id";

    private final UserManager userManager;
    private final DeviceInfo deviceInfo;
    private final FirebaseAnalyticsTracker tracker;
    private final AppInfo appInfo;
    private final ApiKey apiKey;

    public FirebaseUserDataManager(UserManager userManager, DeviceInfo deviceInfo, AppInfo appInfo, ApiKey apiKey, FirebaseAnalyticsTracker tracker) {
        this.userManager = userManager;
        this.deviceInfo = deviceInfo;
        this.tracker = tracker;
        this.appInfo = appInfo;
        this.apiKey = apiKey;
        observeUserStateChanges();
    }

    /**
     * Each call adds one more subscription; the constructor already makes one.
     */
    public void observeUserStateChanges() {
        userManager.getUserStateChanges().subscribeOn(Schedulers.io())
                .distinctUntilChanged((s, s2) -> s.isLogged() == s2.isLogged())
                .subscribe(new Observer<UserState>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(UserState userState) {
                        handleUserState(userState);
                    }

                    // An error ends the subscription with no handling, and no later state changes
                    // are mirrored.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Version, key and device id are rewritten on every transition, not only on the first.
     */
    private void handleUserState(UserState userState) {
        tracker.setUserProperty(KEY_APP_VERSION, appInfo.getVersionName());
        tracker.setUserProperty(KEY_API_PUBLIC_KEY, apiKey.getPublicKey());

        final boolean isLogged = userState.isLogged();

        final String status = isLogged ? AUTHORIZED : NOT_AUTHORIZED;
        tracker.setUserProperty(KEY_USER_STATUS, status);
        tracker.setUserProperty(KEY_DEVICE_ID_KEY, deviceInfo.getDeviceId());

        // When logged in, user() must return a user; its id is turned into text, so 42 becomes
        // "42".
        if (isLogged) {
            final String userId = String.valueOf(userState.user().getId());
            tracker.setUserProperty(KEY_OBRETRO_USER_ID, userId);
            tracker.setUserId(userId);
            FirebaseCrashlytics.getInstance().setUserId(userId);
        } else {
            tracker.clearUserProperty(KEY_OBRETRO_USER_ID);
            tracker.setUserId(null);
            // Crashlytics gets an empty string rather than null when no user is logged in.
            FirebaseCrashlytics.getInstance().setUserId("");
        }
    }
}
