/*
 * Wraps a VastProvider with creative selection and load-event reporting. Each getVast call builds
 * a fresh ObservableHolder, so that request owns its start time, advert tracker and interval
 * subscription. On subscription it records the start, schedules a single 5-second progress report
 * and reports that loading started. The loaded Vast then fires its own load tracking URLs, a
 * linear or non-linear creative is chosen, and success or a classified failure is reported before
 * the pending progress report is cancelled. The delegate load is cut off after 10 seconds.
 */
package net.obretro.player.advert;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;
import net.obretro.model.advert.AdvertType;
import net.obretro.model.advert.Vast;
import net.obretro.model.advert.VastUrl;
import net.obretro.player.InvalidMediaException;

public class TrackingVastProviderImpl implements TrackingVastProvider {

    /**
     * An error counts as a parsing error when its cause's class belongs to a package starting with
     * this prefix.
     */
    private static final String SIMPLE_XML_ROOT_PACKAGE_NAME = "org.simpleframework.xml";
    /**
     * When no creative is found, a Vast whose ad ID equals this value, ignoring case, is reported
     * as having no banner rather than as missing media.
     */
    private static final String AD_ID_EMPTY = "empty";

    private final VastProvider delegateProvider;
    private final AdvertLoadingEventTracker.Factory advertEventTrackerFactory;
    private final VastLoadingEventTracker.Factory vastEventTrackerFactory;

    public TrackingVastProviderImpl(VastProvider delegateProvider,
                                    AdvertLoadingEventTracker.Factory advertEventTrackerFactory,
                                    VastLoadingEventTracker.Factory vastEventTrackerFactory) {
        this.delegateProvider = delegateProvider;
        this.advertEventTrackerFactory = advertEventTrackerFactory;
        this.vastEventTrackerFactory = vastEventTrackerFactory;
    }

    @Override
    public Observable<VastHolder> getVast(AdvertType type, final VastUrl url,
                                          final BlockId blockId, final CreativeId creativeId) {
        // A new holder for each call keeps loadingStartTimeMs, eventTracker and disposable
        // separate between loads.
        return new ObservableHolder(delegateProvider, advertEventTrackerFactory, vastEventTrackerFactory)
                .getVast(type, url, blockId, creativeId);
    }

    private static boolean isImhoNoBannerVast(Vast vast) {
        return AD_ID_EMPTY.equalsIgnoreCase(vast.getAdId());
    }

    private static class ObservableHolder {

        /**
         * The progress report fires after the 5-second value; the timeout operator and the timeout
         * report both use the 10-second value.
         */
        private static final long TIMEOUT_INTERVAL_MS = TimeUnit.SECONDS.toMillis(5);
        private static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);

        private final VastProvider provider;
        private final AdvertLoadingEventTracker.Factory advertEventTrackerFactory;
        private final VastLoadingEventTracker.Factory vastEventTrackerFactory;

        /**
         * Created in getVast when the stream is built, not at subscription, so it already exists
         * when startTracking runs.
         */
        private AdvertLoadingEventTracker eventTracker;
        private long loadingStartTimeMs;

        /**
         * The pending progress-report subscription. startTracking disposes any earlier one before
         * replacing it.
         */
        private Disposable disposable;

        ObservableHolder(VastProvider provider,
                         AdvertLoadingEventTracker.Factory advertEventTrackerFactory,
                         VastLoadingEventTracker.Factory vastEventTrackerFactory) {
            this.provider = provider;
            this.advertEventTrackerFactory = advertEventTrackerFactory;
            this.vastEventTrackerFactory = vastEventTrackerFactory;
        }

        Observable<VastHolder> getVast(final AdvertType type, final VastUrl url,
                                       final BlockId blockId, final CreativeId creativeId) {
            eventTracker = advertEventTrackerFactory.create(type, url);
            final ObservableHolder self = this;
            // The zip emits once, when the delegate emits its first Vast. If the delegate
            // completes empty, as with a wrapper lacking a redirect, nothing downstream emits and
            // neither success nor failure is reported.
            return Observable.zip(Observable.just(type), Observable.just(url),
                    provider.getVast(url.getUrl(), blockId, creativeId),
                    new Function3<AdvertType, VastUrl, Vast, InternalVastDataHolder>() {
                        @Override
                        public InternalVastDataHolder apply(AdvertType type, VastUrl url, Vast vast) {
                            return new InternalVastDataHolder(type, url, vast);
                        }
                    })
                .timeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        startTracking();
                    }
                })
                .doOnNext(new Consumer<InternalVastDataHolder>() {
                    @Override
                    public void accept(InternalVastDataHolder data) throws Exception {
                        // Fires the document's load tracking URLs before creative selection, so
                        // they fire even when the next step fails for lack of a creative.
                        trackVastLoaded(data.vast);
                    }
                })
                .flatMap(new Function<InternalVastDataHolder, Observable<VastHolder>>() {
                    @Override
                    public Observable<VastHolder> apply(InternalVastDataHolder holder) {
                        CreativeHolder creativeHolder;
                        // Linear advert types use LinearCreativeFinder; all others use the
                        // JPEG-then-PNG non-linear search.
                        if (type.isLinear()) {
                            creativeHolder = new LinearCreativeFinder().findCreative(holder.vast.getCreatives());
                        } else {
                            creativeHolder = new NonLinearCreativeFinder().findCreative(holder.vast.getCreatives());
                        }

                        new LinearCreativeFinder().findCreative(holder.vast.getCreatives());

                        // The error type chosen here decides what trackFailure reports:
                        // NoBannerException when the ad ID is the empty marker, otherwise
                        // InvalidMediaException.
                        if (creativeHolder == null) {
                            return Observable.error(isImhoNoBannerVast(holder.vast)
                                    ? new Vast.NoBannerException()
                                    : new InvalidMediaException()
                            );
                        }

                        return Observable.just(new VastHolder(holder.vast, creativeHolder.creative,
                                creativeHolder.media, holder.advertType, holder.vastUrl)
                        );
                    }
                })
                .doOnNext(new Consumer<VastHolder>() {
                    @Override
                    public void accept(VastHolder vastHolder) throws Exception {
                        trackLoadingTime();
                        stopTracking();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        trackFailure(throwable);
                        stopTracking();
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        self.stopTracking();
                    }
                });
        }

        private void trackVastLoaded(Vast vast) {
            VastLoadingEventTracker tracker = vastEventTrackerFactory.create(vast);
            tracker.onVastLoadFinished();
        }

        private void trackLoadingTime() {
            long loadingTimeMs = System.currentTimeMillis() - loadingStartTimeMs;
            eventTracker.onVastLoadFinished(loadingTimeMs);
        }

        /**
         * A timeout reports the fixed 10000 ms as an interval and then the timeout event, without
         * measuring elapsed time. Broken or unparsable VAST, no-banner and missing-media errors
         * each report the measured time and then their own event. Any other error reports nothing
         * here.
         */
        private void trackFailure(Throwable throwable) {
            if (throwable instanceof TimeoutException) {
                eventTracker.onVastLoadingInterval(TIMEOUT_MS);
                eventTracker.onVastLoadingTimeout();
            } else if (throwable instanceof Vast.BrokenVastException
                    || isParsingError(throwable)) {
                trackLoadingTime();
                eventTracker.onBrokenVast();
            } else if (throwable instanceof Vast.NoBannerException) {
                trackLoadingTime();
                eventTracker.onNoBannerVast();
            } else if (throwable instanceof InvalidMediaException) {
                trackLoadingTime();
                eventTracker.onMissingMedia();
            }
        }

        /**
         * Looks only one level down: an error without a cause is never a parsing error, even if it
         * was itself thrown by the XML library.
         */
        private static boolean isParsingError(Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                return cause.getClass().getPackage().getName().startsWith(SIMPLE_XML_ROOT_PACKAGE_NAME);
            }

            return false;
        }

        private void startTracking() {
            loadingStartTimeMs = System.currentTimeMillis();

            if (disposable != null) {
                disposable.dispose();
            }
            // take(1) keeps only tick 0, so duration is 5000 ms and at most one progress report is
            // sent, unless it is disposed before 5 seconds pass.
            disposable = Observable.interval(TIMEOUT_INTERVAL_MS, TimeUnit.MILLISECONDS)
                    .take(1)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) {
                            long duration = TIMEOUT_INTERVAL_MS * (tick + 1);
                            eventTracker.onVastLoadingInterval(duration);
                        }
                    });

            // The started event is sent after the progress report is scheduled, once per
            // subscription.
            this.eventTracker.onVastLoadingStarted();
        }

        /**
         * Disposing an already disposed subscription has no further effect, so reaching this from
         * both the success or error path and doOnDispose does not matter.
         */
        private void stopTracking() {
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    /**
     * Carries the zip result into flatMap, which takes advertType and vastUrl from here but
     * decides linearity from the captured type parameter.
     */
    private static class InternalVastDataHolder {
        final AdvertType advertType;
        final VastUrl vastUrl;
        final Vast vast;

        InternalVastDataHolder(AdvertType advertType, VastUrl vastUrl, Vast vast) {
            this.advertType = advertType;
            this.vastUrl = vastUrl;
            this.vast = vast;
        }
    }
}
