/*
 * Contract for loading one TvStream for a channel; both implementations here accept only live or
 * only VOD channels.
 */
package net.obretro.player2.tv;

import net.obretro.model2.TvChannel;

import rx.Single;

public interface TvStreamProvider {
    Single<TvStream> getTvStreamPlayable(TvChannel channel);
}
