/*
 * Wraps the streams returned by a StreamProvider for a live channel into TvStream objects with no
 * program attached, so they carry no expiration. It throws at once for VOD channels, since those
 * are served by a separate provider.
 */
package net.obretro.player.tv.playable;

import io.reactivex.Single;

import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.player.StreamProvider;

public class LiveTvStreamProvider implements TvStreamProvider {

    private final StreamProvider streamProvider;

    public LiveTvStreamProvider(StreamProvider streamProvider) {
        this.streamProvider = streamProvider;
    }

    @Override
    public Single<List<TvStream>> getTvStreamPlayable(TvChannel channel) {
        // The check runs when the method is called, before any Single is built, so the exception
        // reaches the caller directly.
        if (channel.isVod()) {
            throw new IllegalArgumentException("LiveTvStreamProvider can't be used with BOUNDED channel " + channel);
        }
        // Each stream becomes a TvStream without a program. toList collects them into the single
        // list the interface returns.
        return streamProvider.getStream(channel.getId()).toObservable()
                .map(stream -> new TvStream(stream, channel))
                .toList();
    }
}
