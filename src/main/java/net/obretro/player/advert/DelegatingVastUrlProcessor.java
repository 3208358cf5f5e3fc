/*
 * Hands a VAST URL to the processor of the first matcher that accepts it, creating that processor
 * on each call. If no matcher accepts it, the URL is emitted unchanged.
 */
package net.obretro.player.advert;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;

public class DelegatingVastUrlProcessor implements VastUrlProcessor {

    private final List<Matcher> matchers;

    public DelegatingVastUrlProcessor(List<Matcher> matchers) {
        this.matchers = matchers;
    }

    @Override
    public Observable<String> processUrl(String url, BlockId blockId, CreativeId creativeId) {
        VastUrlProcessor processor = null;

        // List order sets priority; once one matcher accepts, later ones are not consulted.
        for (Matcher matcher : matchers) {
            if (matcher.matches(url)) {
                processor = matcher.createProcessor();
                break;
            }
        }

        // With an empty matcher list or no match, the result is a single-item Observable of the
        // original URL.
        return processor == null ? Observable.just(url) : processor.processUrl(url, blockId, creativeId);
    }
}
