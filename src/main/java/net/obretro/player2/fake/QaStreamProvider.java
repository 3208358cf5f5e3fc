/*
 * Answers stream requests for the three QA ids with fake live streams titled like the QA channels,
 * and forwards all other ids to the wrapped provider unchanged.
 */
package net.obretro.player2.fake;

import net.obretro.model2.TvChannel;
import net.obretro.model2.player.Stream;
import net.obretro.player2.api.StreamProvider;

import rx.Observable;

public class QaStreamProvider implements StreamProvider {

    private final StreamProvider delegate;

    public QaStreamProvider(StreamProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<Stream> getStream(int objectId) {
        // Each match builds a new stream when getStream is called and emits it once through
        // Observable.just.
        return objectId == FakeUtils.FIRST_MAGIC_ID
                ? Observable.just(FakeUtils.createFakeStream(FakeUtils.FIRST_MAGIC_ID, "[QA] 1st channel"))
                : objectId == FakeUtils.SECOND_MAGIC_ID
                        ? Observable.just(FakeUtils.createFakeStream(FakeUtils.SECOND_MAGIC_ID, "[QA] 2nd channel"))
                        : objectId == FakeUtils.THIRD_MAGIC_ID
                                ? Observable.just(FakeUtils.createFakeStream(FakeUtils.THIRD_MAGIC_ID, "[QA] 3rd channel"))
                                : delegate.getStream(objectId);
    }

    @Override
    public Observable<Stream> getStream(int objectId, TvChannel sourceChannel) {
        // Uses the same id checks as the single-argument overload; sourceChannel is ignored for QA
        // ids and passed to the delegate for all others.
        return objectId == FakeUtils.FIRST_MAGIC_ID
                ? Observable.just(FakeUtils.createFakeStream(FakeUtils.FIRST_MAGIC_ID, "[QA] 1st channel"))
                : objectId == FakeUtils.SECOND_MAGIC_ID
                ? Observable.just(FakeUtils.createFakeStream(FakeUtils.SECOND_MAGIC_ID, "[QA] 2nd channel"))
                : objectId == FakeUtils.THIRD_MAGIC_ID
                ? Observable.just(FakeUtils.createFakeStream(FakeUtils.THIRD_MAGIC_ID, "[QA] 3rd channel"))
                : delegate.getStream(objectId, sourceChannel);
    }
}
