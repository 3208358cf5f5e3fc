/*
 * Sends a KibanaEvent to a dashboard endpoint in the background: the interceptor adds context,
 * Gson turns the data map into JSON, and ExternalApiService performs the request. Calls return at
 * once, and the outcome is never reported back to the caller.
 */
package net.obretro.analytics.kibana;

import android.util.Pair;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.ExternalApiService;

public class KibanaTracker {

    private static final String TAG = "KibanaTracker";

    private static final boolean DEBUG = false;

    private final ExternalApiService apiService;
    private final Gson gson;
    private final KibanaInterceptor interceptor;

    public KibanaTracker(ExternalApiService apiService, Gson gson, KibanaInterceptor interceptor) {
        this.apiService = apiService;
        this.gson = gson;
        this.interceptor = interceptor;
    }

    public void track(KibanaDashboard dashboard, KibanaEvent event) {
        // Zipping with Observable.just(dashboard) yields at most one pair, since just emits a
        // single item, so each call makes at most one request.
        Observable<Pair<KibanaDashboard, KibanaEventInternal>> pairObservable = Observable.zip(Observable.just(dashboard), interceptor.prepare(event), Pair::new);
        Observable<Void> voidObservable = pairObservable
                .flatMap(dashboardKibanaEventInternalPair -> {
                    String url = dashboardKibanaEventInternalPair.first.getUrl();
                    String message = dashboardKibanaEventInternalPair.second.getMessage();
                    String data = gson.toJson(dashboardKibanaEventInternalPair.second.getData());
                    // The request receives the dashboard URL, the platform-suffixed message and
                    // the JSON text of the merged data map.
                    return apiService.trackKibanaEvent(url, message, data);
                });
        // Subscription, and so the configuration and user lookups and the request it starts, runs
        // on the io scheduler; the observer ignores every signal, including errors.
        voidObservable
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Void value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void track(KibanaEvent event) {
        KibanaDashboard dashboard = KibanaDashboard.GENERAL;
        track(dashboard, event);
    }
}
