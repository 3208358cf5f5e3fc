/*
 * Resolves VAST wrapper chains. It loads a document through the delegate provider, and while the
 * result is a wrapper it follows the wrapper's redirecting URL and merges each loaded document
 * with the wrapper that pointed to it. A non-wrapper result is passed through unchanged. Every
 * request in a chain reuses the same block and creative IDs.
 */
package net.obretro.player.advert;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;
import net.obretro.model.advert.Vast;

public class RecursiveVastProvider implements VastProvider {

    private final VastProvider singleVastProvider;

    public RecursiveVastProvider(VastProvider singleVastProvider) {
        this.singleVastProvider = singleVastProvider;
    }

    @Override
    public Observable<Vast> getVast(String url, final BlockId blockId, final CreativeId creativeId) {
        return singleVastProvider.getVast(url, blockId, creativeId)
                .flatMap(new Function<Vast, Observable<Vast>>() {
                    @Override
                    public Observable<Vast> apply(Vast vast) {
                        // Only wrappers trigger further loading; the first document is emitted as
                        // is otherwise.
                        if (vast.isWrapper()) {
                            return loadRecursive(vast, blockId, creativeId);
                        } else {
                            return Observable.just(vast);
                        }
                    }
                });
    }

    private Observable<Vast> loadRecursive(final Vast wrapperVast, final BlockId blockId, final CreativeId creativeId) {
        String url = wrapperVast.getRedirectingUrl();
        // A wrapper with no redirect URL ends the chain without an item, so subscribers see
        // completion with no Vast rather than an error.
        if (url == null || url.isEmpty()) {
            return Observable.empty();
        }

        // Each loaded document is merged with the loaded document first and the wrapper second,
        // and the merged result is checked again. For A (wrapper) → B (wrapper) → C, the emitted
        // value is merge(C, merge(B, A)), after three requests.
        return singleVastProvider.getVast(url, blockId, creativeId)
                .zipWith(Observable.just(wrapperVast), new BiFunction<Vast, Vast, Vast>() {
                    @Override
                    public Vast apply(Vast vast, Vast wrapperVast) {
                        return Vast.merge(vast, wrapperVast);
                    }
                })
                .flatMap(new Function<Vast, Observable<Vast>>() {
                    @Override
                    public Observable<Vast> apply(Vast vast) {
                        return vast.isWrapper() ? loadRecursive(vast, blockId, creativeId) : Observable.just(vast);
                    }
                });
    }
}
