/*
 * Works through one block's adverts to find a playable VAST for each. For an advert it requests
 * its VAST URLs in order on an IO thread, skips failed URLs and creatives already shown in the
 * block, and hands the first usable VastHolder to its listener on the main thread. When an advert
 * yields nothing it moves on to the next, and once the shared RollBlockHolder is consumed it
 * reports the block exhausted with a reason. The controller calls start, then proceed after each
 * played advert, and stop to cancel a pending load.
 */
package net.obretro.player.advert.block;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;
import net.obretro.model.advert.Advert;
import net.obretro.model.advert.AdvertBlock;
import net.obretro.model.advert.AdvertType;
import net.obretro.model.advert.Vast;
import net.obretro.model.advert.VastUrl;
import net.obretro.player.PlayerUtils;
import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.TrackingVastProvider;
import net.obretro.player.advert.VastHolder;

public class RollBlockProcessor {

    private static final boolean DEBUG = false;
    private static final String TAG = "RollBlockProcessor";

    /**
     * Exhaustion reasons: REASON_NO_BANNER if any URL in this block failed with a no-banner error,
     * else REASON_OTHER.
     */
    public static final int REASON_OTHER = 0;
    public static final int REASON_NO_BANNER = 1;

    private final TrackingVastProvider vastProvider;
    private final RandomIdGenerator randomIdGenerator;

    private final RollBlockHolder blockHolder;

    private Disposable disposable;
    private Listener listener;

    /**
     * Set by any no-banner failure and not cleared afterwards, so it reflects the whole block.
     */
    private boolean isNoBannerEncountered;

    private RollBlockProcessor(TrackingVastProvider vastProvider,
                               RandomIdGenerator randomIdGenerator,
                               RollBlockHolder blockHolder) {
        this.vastProvider = vastProvider;
        this.randomIdGenerator = randomIdGenerator;

        this.blockHolder = blockHolder;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public AdvertBlock getBlock() {
        return blockHolder.block();
    }

    public void start() {
        // A holder that already has a current advert, as in a resumed block, reloads that advert
        // instead of taking a new one.
        if (blockHolder.advert() != null) {
            processCurrentAdvert();
        } else {
            processNewAdvert();
        }
    }

    public void stop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void proceed() {
        // Clearing first matters: isConsumed requires no current advert, so otherwise an empty
        // queue would not count as consumed.
        blockHolder.consumeAdvert();
        processNewAdvert();
    }

    private void processCurrentAdvert() {
        loadVast(blockHolder.advert());
    }

    private void processNewAdvert() {
        // Not consumed here means no current advert, not terminated and a non-empty queue, so the
        // poll returns an advert.
        if (!blockHolder.isConsumed()) {
            loadVast(blockHolder.pollAdvert());
        } else {
            if (listener != null) {
                listener.onRollBlockExhausted(
                        blockHolder.block(),
                        isNoBannerEncountered ? REASON_NO_BANNER : REASON_OTHER
                );
            }
        }
    }

    private void loadVast(Advert advert) {
        // Cancels any earlier load so only one VAST request chain is active.
        if (disposable != null) {
            disposable.dispose();
        }

        // The creative id uses the index after polling, which is the current advert's 1-based
        // position.
        CreativeId creativeId = randomIdGenerator.generateCreativeId(blockHolder.index());
        disposable = getVast(blockHolder.originalType(), advert.getUrls(), blockHolder.blockId(), creativeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::proceedToVastPlayback, e -> {
                    // Any failure, including no usable URL, drops this advert and tries the next,
                    // so one bad advert does not end the block.
                    blockHolder.consumeAdvert();
                    processNewAdvert();
                });
    }

    private Single<VastHolder> getVast(AdvertType advertType, List<VastUrl> vastUrls,
                                       BlockId blockId, CreativeId creativeId) {
        // concatMap requests URLs one after another, and with take(1) below, later URLs are not
        // requested once one is accepted. E.g. A fails, B returns a creative already shown, C
        // returns a new one: C is used.
        return Observable.fromIterable(vastUrls)
                .concatMap(new Function<VastUrl, Observable<VastHolder>>() {
                    @Override
                    public Observable<VastHolder> apply(VastUrl vastUrl) {
                        return vastProvider.getVast(advertType, vastUrl, blockId, creativeId)
                                .onErrorResumeNext(new Function<Throwable, Observable<VastHolder>>() {
                                    @Override
                                    public Observable<VastHolder> apply(Throwable throwable) {
                                        // A failing URL becomes empty so the next URL is tried;
                                        // no-banner failures are remembered for the exhaustion
                                        // reason.
                                        if (throwable instanceof Vast.NoBannerException) {
                                            isNoBannerEncountered = true;
                                        }
                                        return Observable.empty();
                                    }
                                });
                    }
                })
                .filter(vastHolder -> {
                    // Creatives are compared by the media file name taken from the media URI.
                    String creative = PlayerUtils.extractMediaFileName(vastHolder.getMedia().getUri().toString());
                    return !blockHolder.isPreviouslySeenCreative(creative);
                })
                .take(1)
                .doOnNext(vastHolder -> {
                    String creative = PlayerUtils.extractMediaFileName(vastHolder.getMedia().getUri().toString());
                    // Recorded as soon as chosen, so later adverts in this block skip the same
                    // media.
                    blockHolder.rememberCreative(creative);
                })
                .switchIfEmpty(Observable.error(new Exception("Failed to load VAST.")))
                .singleOrError();
    }

    private void proceedToVastPlayback(VastHolder vastHolder) {
        // A terminal VAST marks the block terminated: this advert still plays, but no further
        // adverts are taken and size drops to index.
        if (vastHolder.getVast().isTerminal()) {
            blockHolder.terminate();
        }

        if (listener != null) {
            listener.onVastLoaded(blockHolder, vastHolder);
        }
    }

    public interface Listener {

        void onVastLoaded(RollBlockHolder blockHolder, VastHolder vastHolder);

        void onRollBlockExhausted(AdvertBlock block, int reason);
    }

    public static class Factory {

        private final TrackingVastProvider vastProvider;
        private final RandomIdGenerator randomIdGenerator;

        public Factory(TrackingVastProvider vastProvider, RandomIdGenerator randomIdGenerator) {
            this.vastProvider = vastProvider;
            this.randomIdGenerator = randomIdGenerator;
        }

        public RollBlockProcessor create(RollBlockHolder blockHolder) {
            return new RollBlockProcessor(
                    vastProvider,
                    randomIdGenerator,
                    blockHolder
            );
        }
    }
}
