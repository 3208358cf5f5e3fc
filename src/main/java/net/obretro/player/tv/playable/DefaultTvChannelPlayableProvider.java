/*
 * Turns a channel into a stream of playable lists, refreshing them when the current program
 * expires. getPlayable picks the VOD or live TvStreamProvider and wraps a new SubscriptionHandler
 * in defer and create, so every subscriber gets its own handler. The handler follows a loop: load
 * streams from the provider, check that the last stream is still current, emit PlayableHolders,
 * then either complete or set a timer to load again after expiration. All provider calls and
 * timers go into one CompositeDisposable, and disposing the emitter sets a flag and tears that
 * container down.
 */
package net.obretro.player.tv.playable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model.TvChannel;
import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableHolder;

public class DefaultTvChannelPlayableProvider implements TvChannelPlayableProvider {

    private final TvStreamProvider liveProvider;
    private final TvStreamProvider vodProvider;
    private final PlayableConverter playableConverter;

    public DefaultTvChannelPlayableProvider(TvStreamProvider liveProvider,
                                            TvStreamProvider vodProvider,
                                            PlayableConverter playableConverter) {
        this.liveProvider = liveProvider;
        this.vodProvider = vodProvider;
        this.playableConverter = playableConverter;
    }

    @Override
    public Observable<List<PlayableHolder>> getPlayable(TvChannel channel) {
        // The provider is chosen when getPlayable is called, from channel.isVod().
        TvStreamProvider streamProvider = channel.isVod() ? vodProvider : liveProvider;
        // defer creates a fresh SubscriptionHandler per subscription. Without it, repeat
        // subscribers would share one emitter field and one disposed flag.
        return Observable.defer(() -> Observable.create(new SubscriptionHandler(streamProvider, playableConverter, channel)));
    }

    /**
     * Holds one subscription's state; a new handler per subscription keeps the disposed flag and
     * timers separate.
     */
    private static class SubscriptionHandler implements ObservableOnSubscribe<List<PlayableHolder>> {

        private final TvStreamProvider playableProvider;
        private final PlayableConverter playableConverter;
        private final TvChannel channel;
        private final CompositeDisposable compositeDisposable;
        private ObservableEmitter<List<PlayableHolder>> emitter;
        /**
         * Set only by the emitter's disposable. Callbacks check it so nothing is emitted after the
         * subscriber has gone.
         */
        private boolean disposed;

        private SubscriptionHandler(TvStreamProvider playableProvider,
                                    PlayableConverter playableConverter,
                                    TvChannel channel) {
            this.playableProvider = playableProvider;
            this.playableConverter = playableConverter;
            this.channel = channel;
            this.compositeDisposable = new CompositeDisposable();
        }

        @Override
        public void subscribe(ObservableEmitter<List<PlayableHolder>> emitter) {
            this.emitter = emitter;
            // This custom disposable is the only path by which downstream disposal reaches the
            // handler's timers and pending loads.
            this.emitter.setDisposable(new Disposable() {
                @Override
                public void dispose() {
                    // The flag is set before clean(), so a callback arriving during teardown
                    // already sees disposed as true.
                    disposed = true;
                    clean();
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            });
            loadChannelStream();
        }

        private void clean() {
            // Once the container is disposed, anything later added to it is disposed at once. A
            // load or timer started after disposal therefore does not stay running.
            compositeDisposable.clear();
            compositeDisposable.dispose();
        }

        private void loadChannelStream() {
            // Each call subscribes to a new Single, so a reload triggered by a timer or a stale
            // check starts a separate fetch. Errors from the provider end the whole observable.
            Disposable disposable = playableProvider.getTvStreamPlayable(channel)
                    .subscribe(
                            tvStreams -> {
                                if (!disposed) {
                                    validateStreamGroup(tvStreams);
                                }
                            },
                            throwable -> {
                                if (!disposed) {
                                    emitter.onError(throwable);
                                }
                            }
                    );
            compositeDisposable.add(disposable);
        }

        private void validateStreamGroup(List<TvStream> tvStreams) {
            // The last stream's expiration decides both staleness and when to refresh. The list is
            // expected to hold at least one element.
            TvStream lastStream = tvStreams.get(tvStreams.size() - 1);
            long currentTimeMs = System.currentTimeMillis();
            // Only VOD results are refetched when stale. For example, if the last stream expires
            // at 10:00:00 and now is 10:00:05, nothing is emitted and a new load starts. Live
            // streams are emitted even if expired.
            if (channel.isVod() && lastStream.isStaleForTime(currentTimeMs))  {
                loadChannelStream();
                return;
            }
            // The same currentTimeMs is used for the stale check and for start positions, so both
            // agree on the moment.
            emitPlayables(tvStreams, currentTimeMs);
            maybeScheduleInvalidation(lastStream);
        }

        private void emitPlayables(List<TvStream> tvStreams, long currentTimeMs) {
            List<PlayableHolder> playableHolders = new ArrayList<>();
            for (TvStream stream : tvStreams) {
                // Each holder gets a start position computed for the current time, which lets
                // catch-up content resume part-way through a program.
                PlayableHolder holder = TvStream.createPlayableHolderWithStartPositionForTime(playableConverter, stream, currentTimeMs);
                playableHolders.add(holder);
            }
            emitter.onNext(playableHolders);
        }

        private void maybeScheduleInvalidation(TvStream lastStream) {
            if (lastStream.hasExpiration()) {
                scheduleInvalidation(lastStream.getExpirationTime());
            } else {
                // Without an expiration there is nothing to refresh, so the subscriber is
                // completed after a single emission.
                emitter.onComplete();
            }
        }

        private void scheduleInvalidation(long invalidationTime) {
            long nowMs = System.currentTimeMillis();
            // One extra second is added so the reload lands after expiration rather than on it.
            // For example, an expiration 30,000 ms from now gives a delay of 31,000 ms.
            long delay = invalidationTime - nowMs + TimeUnit.SECONDS.toMillis(1);

            // A non-positive delay means expiration passed more than one second ago. In that case
            // no timer is set, so nothing further is emitted or completed until disposal.
            if (delay <= 0) {
                return;
            }

            // The timer fires once and starts a new load, which again emits and reschedules, so
            // the chain continues for as long as expirations keep arriving.
            Disposable disposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .subscribe(
                            aLong -> loadChannelStream()
                    );
            compositeDisposable.add(disposable);
        }
    }
}
