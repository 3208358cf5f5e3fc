/*
 * Declares loading a VAST for an advert type and VastUrl, producing a VastHolder that pairs the
 * document with a chosen creative and media.
 */
package net.obretro.player.advert;

import io.reactivex.Observable;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;
import net.obretro.model.advert.AdvertType;
import net.obretro.model.advert.VastUrl;

public interface TrackingVastProvider {

    Observable<VastHolder> getVast(AdvertType advertType, VastUrl url, BlockId blockId, CreativeId creativeId);
}
