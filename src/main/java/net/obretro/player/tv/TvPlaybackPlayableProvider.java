/*
 * Supplies playable lists for a TV channel in each mode. Linear playback is an ongoing Observable,
 * while channel, catchup and Vod lookups are one-shot Singles that take a start position.
 */
package net.obretro.player.tv;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.PlayableHolder;

public interface TvPlaybackPlayableProvider {

    Observable<List<PlayableHolder>> getLinearPlayable(TvChannel channel);

    Single<List<PlayableHolder>> getChannelPlayable(TvChannel channel);

    Single<List<PlayableHolder>> getCatchupPlayable(TvChannel channel, String url, long position);

    Single<List<PlayableHolder>> getVodPlayable(TvChannel channel, int videoId, long position);

    Single<List<PlayableHolder>> getVodPlayable(TvChannel channel, EpgProgram program, long position);

}
