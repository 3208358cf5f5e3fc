/*
 * Sends analytics events to the external API service without waiting for the outcome or reporting
 * it. Both public factories return a subclass that differs only in the RxJava scheduler the
 * request is subscribed on. One uses the shared IO pool, where events may go out concurrently and
 * in any order. The other uses its own single-thread executor, where events go out one at a time
 * in call order.
 */
package net.obretro.api.event;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import net.obretro.api.ExternalApiService;

public abstract class EventTrackerImpl implements EventTracker {
    private static final String TAG = "EventTracker";
    private static final boolean DEBUG = false;

    private final ExternalApiService apiService;

    public static EventTracker defaultTracker(ExternalApiService apiService) {
        return new DefaultEventTracker(apiService);
    }

    public static EventTracker sequentialTracker(ExternalApiService apiService) {
        return new SequentialEventTracker(apiService);
    }

    /**
     * Private, so only the two nested trackers can extend this class.
     */
    private EventTrackerImpl(ExternalApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void trackEvent(String event) {
        // An empty mutable map stands in for "no parameters", so the API service always receives a
        // non-null map.
        trackEvent(event, new HashMap<String, String>());
    }

    @Override
    public void trackEvent(String event, Map<String, String> params) {
        // subscribe returns at once and the call runs on scheduler(). The response body is
        // dropped, any error is swallowed by the empty handler, and the Disposable is not kept, so
        // a sent event cannot be cancelled.
        apiService.trackEvent(event, params)
                .subscribeOn(scheduler())
                .subscribe(responseBody -> {
                    // ignoring result
                }, throwable -> {
                });
    }

    protected abstract Scheduler scheduler();

    private static class DefaultEventTracker extends EventTrackerImpl {

        DefaultEventTracker(ExternalApiService apiService) {
            super(apiService);
        }

        @Override
        protected Scheduler scheduler() {
            return Schedulers.io();
        }
    }

    private static class SequentialEventTracker extends EventTrackerImpl {
        /**
         * Created per tracker instance, so each sequential tracker orders only its own events on
         * its own thread.
         */
        private final Scheduler singleThreadScheduler
                = Schedulers.from(Executors.newSingleThreadExecutor());

        SequentialEventTracker(ExternalApiService apiService) {
            super(apiService);
        }

        @Override
        protected Scheduler scheduler() {
            return singleThreadScheduler;
        }
    }
}
