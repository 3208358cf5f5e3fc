/*
 * Wraps the API's calls that switch subscription auto-renew on and off, and republishes each
 * successful change as an event on a shared subject. Other parts can then follow renew settings
 * without calling the API themselves. An event carries the new state and the subscription id, and
 * a failed result emits nothing.
 */
package net.obretro.billing.core;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import net.obretro.api.ObretroApiService;
import net.obretro.model.billing.PaymentSettingResult;

public class PaymentSettingsManager {

    public static final class Event {
        private final Type type;
        private final int subscriptionId;

        public Event(Type type, int subscriptionId) {
            this.type = type;
            this.subscriptionId = subscriptionId;
        }

        public Type getType() {
            return type;
        }

        public int getSubscriptionId() {
            return subscriptionId;
        }

        public enum Type {
            ENABLED, DISABLED
        }
    }

    private final ObretroApiService apiService;
    /**
     * Hot subject: a subscriber sees only events emitted after it subscribes, since nothing is
     * replayed.
     */
    private final PublishSubject<Event> events;

    public PaymentSettingsManager(ObretroApiService apiService) {
        this.apiService = apiService;
        this.events = PublishSubject.create();
    }

    public Observable<PaymentSettingResult> enableSubscriptionRenew(int subscriptionId) {
        // The event is sent from doOnNext, so it fires only once the returned observable is
        // subscribed and the result reports success; if the caller never subscribes, no request
        // and no event happen.
        return apiService.enableSubscriptionRenew(subscriptionId)
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        events.onNext(new Event(Event.Type.ENABLED, subscriptionId));
                    }
                });
    }

    public Observable<PaymentSettingResult> disableSubscriptionRenew(int subscriptionId) {
        // Same pattern as enabling, emitting DISABLED for this subscription id on success.
        return apiService.disableSubscriptionRenew(subscriptionId)
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        events.onNext(new Event(Event.Type.DISABLED, subscriptionId));
                    }
                });
    }

    public Observable<Event> getSettingsChangeEvents() {
        return events;
    }
}
