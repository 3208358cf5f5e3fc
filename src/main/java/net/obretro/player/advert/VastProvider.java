/*
 * Loads a Vast model as an RxJava Observable from a URL, given block and creative identifiers.
 */
package net.obretro.player.advert;

import io.reactivex.Observable;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;
import net.obretro.model.advert.Vast;

public interface VastProvider {

    Observable<Vast> getVast(String url, BlockId blockId, CreativeId creativeId);
}
