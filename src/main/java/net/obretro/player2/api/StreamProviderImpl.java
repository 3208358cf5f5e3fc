/*
 * Fetches streams from ObretroApiService, passing along the DRM type derived from the configured
 * secure type. Both lookups pass through StreamValidator, so subscribers either receive a stream
 * with a non-empty media address or get an error.
 */
package net.obretro.player2.api;

import android.text.TextUtils;

import net.obretro.api.ObretroApiService;
import net.obretro.model2.SecureType;
import net.obretro.model2.TvChannel;
import net.obretro.model2.player.Stream;

import rx.Observable;
import rx.functions.Func1;

public class StreamProviderImpl implements StreamProvider {

    private final ObretroApiService apiService;

    private final String drmType;

    public StreamProviderImpl(ObretroApiService apiService, SecureType secureType) {
        this.apiService = apiService;
        // With no secure type configured, null is passed as the DRM type on every request.
        this.drmType = secureType == null ? null : secureType.drmType();
    }

    @Override
    public Observable<Stream> getStream(int streamId) {
        return apiService.stream(streamId, drmType).compose(new StreamValidator());
    }

    @Override
    public Observable<Stream> getStream(int streamId, TvChannel sourceChannel) {
        // sourceChannel must be non-null, because its id is read here.
        return apiService.stream(streamId, sourceChannel.getId(), drmType).compose(new StreamValidator());
    }

    private static class StreamValidator implements Observable.Transformer<Stream, Stream> {
        @Override
        public Observable<Stream> call(Observable<Stream> observable) {
            return observable.flatMap(new Func1<Stream, Observable<Stream>>() {
                @Override
                public Observable<Stream> call(Stream stream) {
                    // TextUtils.isEmpty treats both null and "" as empty. Such a stream is
                    // replaced by an InvalidMediaException that carries the stream id.
                    if (!TextUtils.isEmpty(stream.media)) {
                        return Observable.just(stream);
                    }

                    return Observable.error(new InvalidMediaException(stream.id));
                }
            });
        }
    }
}
