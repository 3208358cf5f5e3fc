/*
 * Turns an advert URL into another URL asynchronously using block and creative ids; a Matcher
 * picks a processor for the URLs it accepts.
 */
package net.obretro.player.advert;

import io.reactivex.Observable;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;

public interface VastUrlProcessor {

    Observable<String> processUrl(String url, BlockId blockId, CreativeId creativeId);

    interface Factory {

        VastUrlProcessor create();
    }

    interface Matcher {

        boolean matches(String url);

        VastUrlProcessor createProcessor();
    }
}
