/*
 * Loads the live stream for a non-VOD channel by its id and wraps it in a TvStream with no
 * program, so it never expires. Passing a VOD channel throws IllegalArgumentException as soon as
 * the method is called, before anything subscribes.
 */
package net.obretro.player2.tv;

import net.obretro.model2.TvChannel;
import net.obretro.model2.player.Stream;
import net.obretro.player2.api.StreamProvider;

import rx.Single;
import rx.functions.Func1;

public class LiveTvStreamProvider implements TvStreamProvider {

    private final StreamProvider streamProvider;

    public LiveTvStreamProvider(StreamProvider streamProvider) {
        this.streamProvider = streamProvider;
    }

    @Override
    public Single<TvStream> getTvStreamPlayable(final TvChannel channel) {
        if (channel.isVod()) {
            throw new IllegalArgumentException("LiveTvStreamProvider can't be used with VOD channel " + channel);
        }
        // toSingle signals an error if the stream observable completes empty or emits more than
        // one item.
        return streamProvider.getStream(channel.getId())
            .map(new Func1<Stream, TvStream>() {
                @Override
                public TvStream call(Stream stream) {
                    return new TvStream(stream, channel);
                }
            })
            .toSingle();
    }
}
