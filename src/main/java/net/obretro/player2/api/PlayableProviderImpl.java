/*
 * Adapts a StreamProvider into a PlayableProvider by mapping each Stream the provider emits into a
 * new StreamPlayable wrapping it. As RxJava map works, errors and completion from the stream
 * Observable pass through unchanged, and each emitted stream yields one playable.
 */
package net.obretro.player2.api;

import net.obretro.model2.player.Stream;

import rx.Observable;
import rx.functions.Func1;

public class PlayableProviderImpl implements PlayableProvider {

    private final StreamProvider streamProvider;

    public PlayableProviderImpl(StreamProvider streamProvider) {
        this.streamProvider = streamProvider;
    }

    @Override
    public Observable<StreamPlayable> getPlayable(int id) {
        return streamProvider.getStream(id)
                .map(new Func1<Stream, StreamPlayable>() {
                    @Override
                    public StreamPlayable call(Stream stream) {
                        return new StreamPlayable(stream);
                    }
                });
    }
}
