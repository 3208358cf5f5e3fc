/*
 * Supplies a stream by id as an Rx Observable, optionally in the context of a TV channel.
 */
package net.obretro.player2.api;

import net.obretro.model2.TvChannel;
import net.obretro.model2.player.Stream;

import rx.Observable;

public interface StreamProvider {

    Observable<Stream> getStream(int streamId);

    Observable<Stream> getStream(int streamId, TvChannel sourceChannel);
}
