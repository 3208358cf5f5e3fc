/*
 * Looks up the device's advertising ID through Google Play services on an I/O thread and exposes
 * it as a cached Observable that replays the result. The first getAdvertisingId call builds the
 * pipeline and starts the lookup at once. Later calls get the same observable, which replays the
 * stored result. Any failure reaches subscribers as an empty string instead of an error.
 */
package net.obretro.analytics.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.vendor.AdvertisingIdProvider;

public class PlayServicesAdvertisingIdProvider implements AdvertisingIdProvider {
    private static final String TAG = "AdvertisingIdProvider";
    private static final boolean DEBUG = false;

    private final Context context;
    /**
     * Created lazily by getAdvertisingId and kept for the life of this provider.
     */
    private Observable<String> cachedObservable;

    public PlayServicesAdvertisingIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public Observable<String> getAdvertisingId() {
        if (cachedObservable == null) {
            cachedObservable = create();
        }
        return cachedObservable;
    }

    private Observable<String> create() {
        ConnectableObservable<String> observable = Observable.<String>unsafeCreate(s -> {
            // Any status other than success (0) means Play services can't be used, so the lookup
            // is skipped and an error is raised.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
                s.onError(new Exception("Can't connect to Google Play Services."));
                return;
            }

            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (Exception e) {
                // a failed lookup is reported as a missing info below
            }
            if (adInfo == null) {
                s.onError(new Exception("Can't get instance of 'AdvertisingIdClient.Info'."));
                return;
            }
            s.onNext(adInfo.getId());
            s.onComplete();

        }).onErrorResumeNext(throwable -> {
            return Observable.just("");
        }).subscribeOn(Schedulers.io())
                .share()
                .replay();

        // Subscribing and connecting here starts the lookup right away instead of waiting for a
        // caller. replay() keeps the emitted ID for everyone who subscribes later.
        observable.subscribe(s -> {});
        observable.connect();
        return observable;
    }
}
