/*
 * Turns a TV channel into an observable of playables, using the VOD provider when channel.isVod()
 * is true and the live provider otherwise. Each getPlayable call creates a SubscriptionHandler.
 * The handler loads a TvStream and emits a playable for the current time. If the stream has an
 * expiration, it arms a timer that reloads and emits again; otherwise it completes after one item.
 * Load and timer subscriptions are collected in one CompositeSubscription, which is unsubscribed
 * when the downstream unsubscribes or when a load fails.
 */
package net.obretro.player2.tv;

import java.util.concurrent.TimeUnit;

import net.obretro.model2.TvChannel;
import net.obretro.player2.api.StreamPlayable;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class DefaultTvChannelPlayableProvider implements TvChannelPlayableProvider {

    private final TvStreamProvider liveProvider;
    private final TvStreamProvider vodProvider;

    public DefaultTvChannelPlayableProvider(TvStreamProvider liveProvider, TvStreamProvider vodProvider) {
        this.liveProvider = liveProvider;
        this.vodProvider = vodProvider;
    }

    @Override
    public Observable<StreamPlayable> getPlayable(TvChannel channel) {
        final TvStreamProvider provider = channel.isVod() ? vodProvider : liveProvider;
        // unsafeCreate skips RxJava's SafeSubscriber wrapping, so the handler's own calls
        // determine the order of onNext, onError and onCompleted.
        return Observable.unsafeCreate(new SubscriptionHandler(channel, provider));
    }

    private static class SubscriptionHandler implements Observable.OnSubscribe<StreamPlayable> {

        private final TvChannel channel;
        private final TvStreamProvider playableProvider;
        private final CompositeSubscription compositeSubscription;
        private Subscriber<? super StreamPlayable> subscriber;

        private SubscriptionHandler(TvChannel channel, TvStreamProvider playableProvider) {
            this.channel = channel;
            this.playableProvider = playableProvider;
            this.compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void call(Subscriber<? super StreamPlayable> s) {
            this.subscriber = s;
            // Tying clean() to the downstream subscriber means unsubscribing cancels both an
            // in-flight stream load and a pending invalidation timer.
            this.subscriber.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    clean();
                }
            }));

            loadChannelStream();
        }

        private void clean() {
            compositeSubscription.unsubscribe();
        }

        /**
         * Each reload, whether from a stale stream or a fired timer, adds its own subscription to
         * the composite, so every one can be cancelled together.
         */
        private void loadChannelStream() {
            Subscription subscription = playableProvider.getTvStreamPlayable(channel)
                .subscribe(new SingleSubscriber<TvStream>() {
                    @Override
                    public void onSuccess(TvStream tvStream) {
                        validateStream(tvStream);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Cancelling after reporting the error keeps an armed timer from starting
                        // another load once the stream has terminated.
                        subscriber.onError(error);
                        clean();
                    }
                });
            compositeSubscription.add(subscription);
        }

        /**
         * The time is read at validation rather than at request time, so a VOD stream whose
         * expiration passed during loading is fetched again rather than emitted; for example, an
         * expiration of 1000 with now at 1500 triggers a reload.
         */
        private void validateStream(TvStream tvStream) {
            final long now = System.currentTimeMillis();
            if (channel.isVod() && tvStream.isStaleForTime(now)) {
                // if vod stream is stale for its current time then try to load it again
                loadChannelStream();
            } else {
                // either it's not VOD, or it's valid, and in any case we can return
                // valid StreamPlayable to subscriber and schedule
                // new event in case channel is VOD and stream is going to expire.
                final StreamPlayable playable = tvStream.createPlayableWithStartPositionForTime(now);
                subscriber.onNext(playable);
                // Streams from LiveTvStreamProvider carry no program, so their expiration is 0 and
                // the sequence completes right after its single playable.
                if (tvStream.hasExpiration()) {
                    scheduleInvalidation(tvStream.getExpirationTime());
                } else {
                    subscriber.onCompleted();
                }
            }
        }

        /**
         * For example, expiresAt 10000 with now 7000 gives a 3000 ms timer before the reload. When
         * timeLeft is zero or negative no timer is armed, and the observable neither emits again
         * nor completes.
         */
        private void scheduleInvalidation(long expiresAt) {
            final long now = System.currentTimeMillis();
            final long timeLeft = expiresAt - now;
            if (timeLeft > 0) {
                final Subscription subscription = Observable.timer(timeLeft, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            // Observable.timer runs on RxJava's computation scheduler, so the
                            // reload and the emissions that follow happen on that thread.
                            loadChannelStream();
                        }
                    });
                compositeSubscription.add(subscription);
            }
        }
    }
}
