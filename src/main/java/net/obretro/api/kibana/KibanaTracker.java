/*
 * Sends events to a log dashboard in the background. track(event) targets GENERAL, and
 * trackTo(dashboard).event(event) targets a chosen dashboard. Both end in the package-private
 * track, which has KibanaInterceptor prepare the event, serializes the event data with Gson and
 * posts the dashboard URL, message and JSON through ExternalApiService. Calls return without
 * waiting for the send.
 */
package net.obretro.api.kibana;

import android.util.Pair;

import com.google.gson.Gson;

import net.obretro.api.ExternalApiService;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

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

    void track(KibanaDashboard dashboard, KibanaEvent rawEvent) {
        // Zipping with just keeps the chosen dashboard attached to the prepared event. Since
        // prepare emits at most one item, each call makes at most one request.
        Observable.zip(Observable.just(dashboard), interceptor.prepare(rawEvent), new Func2<KibanaDashboard, KibanaEventInternal, Pair<KibanaDashboard, KibanaEventInternal>>() {
            @Override
            public Pair<KibanaDashboard, KibanaEventInternal> call(KibanaDashboard kibanaDashboard, KibanaEventInternal preparedEvent) {
                return new Pair<>(kibanaDashboard, preparedEvent);
            }
        }).flatMap(new Func1<Pair<KibanaDashboard, KibanaEventInternal>, Observable<Void>>() {
            @Override
            public Observable<Void> call(Pair<KibanaDashboard, KibanaEventInternal> pair) {
                String url = pair.first.getUrl();
                String message = pair.second.getMessage();
                String data = gson.toJson(pair.second.getData());
                return apiService.trackKibanaEvent(url, message, data);
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onNext(Void ignore) {
                    }
                });
    }

    //region Fluent API

    public void track(KibanaEvent event) {
        new RequestBuilder(this).to(KibanaDashboard.GENERAL).event(event);
    }

    public RequestBuilder trackTo(KibanaDashboard dashboard) {
        return new RequestBuilder(this).to(dashboard);
    }

    /**
     * Holds the target dashboard between trackTo and event. Because the constructor and to() are
     * private, builders come only from the tracker.
     */
    public static class RequestBuilder {
        private final KibanaTracker service;
        private KibanaDashboard dashboard;

        private RequestBuilder(KibanaTracker service) {
            this.service = service;
        }

        private RequestBuilder to(KibanaDashboard dashboard) {
            this.dashboard = dashboard;
            return this;
        }

        public void event(KibanaEvent event) {
            // A null dashboard, for example from trackTo(null), falls back to GENERAL, and the
            // fallback stays on the builder. Each event() call sends once.
            if (dashboard == null) {
                dashboard = KibanaDashboard.GENERAL;
            }
            service.track(dashboard, event);
        }
    }

    //endregion
}
