/*
 * Resolves a VOD channel's stream for the current time. It first asks the program provider for the
 * program at that moment, substituting a fixed-length gap program when none comes back. A non-gap
 * program with an object id plays its object stream. Any other program, and any error along the
 * way, falls back to the channel's placeholder stream, keeping the program when the error carries
 * it. The private exception types exist to carry the program through the error path, so the
 * fallback stream keeps its expiration.
 */
package net.obretro.player2.tv;

import java.util.concurrent.TimeUnit;

import net.obretro.model2.TvChannel;
import net.obretro.model2.player.Stream;
import net.obretro.model2.player.epg.EpgProgram;
import net.obretro.player2.api.InvalidMediaException;
import net.obretro.player2.api.StreamProvider;
import net.obretro.player2.api.tv.epg.ExpiringEpgProgram;
import net.obretro.player2.api.tv.epg.ProgramProvider;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;
import rx.functions.Func3;

public class VodTvStreamProvider implements TvStreamProvider {

    /**
     * Five minutes, used unless the three-argument constructor is given another gap length.
     */
    private static final long DEFAULT_GAP_DURATION_IN_MILLIS = TimeUnit.MINUTES.toMillis(5);

    private final ProgramProvider programProvider;
    private final VodObjectStreamPlayableProvider objectPlayableProvider;
    private final VodPlaceholderStreamPlayableProvider placeholderPlayableProvider;
    private final long gapDurationMs;

    public VodTvStreamProvider(ProgramProvider programProvider, StreamProvider streamProvider) {
        this(programProvider, streamProvider, DEFAULT_GAP_DURATION_IN_MILLIS);
    }

    public VodTvStreamProvider(ProgramProvider programProvider, StreamProvider streamProvider, long gapDurationMs) {
        this.programProvider = programProvider;
        this.objectPlayableProvider = new VodObjectStreamPlayableProvider(streamProvider);
        this.placeholderPlayableProvider = new VodPlaceholderStreamPlayableProvider(streamProvider);
        this.gapDurationMs = gapDurationMs;
    }

    @Override
    public Single<TvStream> getTvStreamPlayable(final TvChannel channel) {
        if (!channel.isVod()) {
            throw new IllegalArgumentException("VodTvStreamProvider can't be used with non-VOD channel " + channel);
        }

        // The time is captured when the method is called, not when the returned Single is
        // subscribed, so a late subscriber gets the program for that earlier moment.
        final long now = System.currentTimeMillis();
        // The default gap is built while the chain is assembled, so its start is call time even if
        // the program provider answers later with nothing.
        return programProvider.getProgram(channel, now)
            .defaultIfEmpty(createFixedGap())
            .flatMap(new Func1<ExpiringEpgProgram, Observable<? extends TvStream>>() {
                @Override
                public Observable<? extends TvStream> call(ExpiringEpgProgram program) {
                    // Gaps and programs without an object id become MissingObjectException, so
                    // they reach the fallback below along with their program.
                    if (!program.isGap() && program.hasObjectId()) {
                        return objectPlayableProvider.loadStream(channel, program);
                    }
                    return Observable.error(new MissingObjectException(program));
                }
            })
            .onErrorResumeNext(new Func1<Throwable, Observable<TvStream>>() {
                @Override
                public Observable<TvStream> call(Throwable throwable) {
                    // fall back to the channel placeholder stream, keeping the program when known
                    ExpiringEpgProgram program = null;
                    // Errors of any other type, such as a failure in the program provider itself,
                    // leave the program null, so the placeholder gets a fresh gap of
                    // gapDurationMs.
                    if (throwable instanceof MissingObjectException) {
                        program = ((MissingObjectException) throwable).getProgram();
                    }
                    if (throwable instanceof InvalidObjectStreamException) {
                        program = ((InvalidObjectStreamException) throwable).getProgram();
                    }
                    if (program == null) {
                        program = createFixedGap();
                    }
                    // Errors from the placeholder load are not caught and reach the caller as the
                    // Single's error.
                    return placeholderPlayableProvider.loadStream(channel, program);
                }
            })
            .toSingle();
    }

    /**
     * For example, now at 1000000 with a gap of 300000 gives a gap from 1000000 to 1300000 that
     * expires at 1300000. DefaultTvChannelPlayableProvider then reloads once that time passes.
     */
    private ExpiringEpgProgram createFixedGap() {
        final long safeStartMs = System.currentTimeMillis();
        final long safeEndMs = safeStartMs + gapDurationMs;
        final EpgProgram gap = EpgProgram.createGap(safeStartMs, safeEndMs);
        return new ExpiringEpgProgram(gap, safeEndMs);
    }



    /**
     * Fetches the stream for the program's object id in the context of the channel and attaches
     * the program. InvalidMediaException is rewrapped as InvalidObjectStreamException so the
     * fallback can keep the program; other errors pass through unchanged and reach the fallback
     * with no program.
     */
    private static class VodObjectStreamPlayableProvider {

        private final StreamProvider streamProvider;

        VodObjectStreamPlayableProvider(StreamProvider streamProvider) {
            this.streamProvider = streamProvider;
        }

        Observable<TvStream> loadStream(final TvChannel channel, final ExpiringEpgProgram program) {
            return streamProvider.getStream(program.getObjectId(), channel)
                .map(new Func1<Stream, TvStream>() {
                    @Override
                    public TvStream call(Stream stream) {
                        return new TvStream(stream, channel, program);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<TvStream>>() {
                    @Override
                    public Observable<TvStream> call(Throwable throwable) {
                        if (throwable instanceof InvalidMediaException) {
                            return Observable.error(new InvalidObjectStreamException(program));
                        }
                        return Observable.error(throwable);
                    }
                });
        }
    }


    private static class VodPlaceholderStreamPlayableProvider {

        private final StreamProvider streamProvider;

        VodPlaceholderStreamPlayableProvider(StreamProvider streamProvider) {
            this.streamProvider = streamProvider;
        }

        /**
         * Zip pairs each stream item with the single channel and program values, so it emits at
         * most one TvStream, and none if the stream source completes empty.
         */
        Observable<TvStream> loadStream(final TvChannel channel, final ExpiringEpgProgram program) {
            return Observable.zip(
                Observable.just(channel),
                Observable.just(program),
                streamProvider.getStream(channel.getId()),
                new Func3<TvChannel, ExpiringEpgProgram, Stream, TvStream>() {
                    @Override
                    public TvStream call(TvChannel channel, ExpiringEpgProgram program, Stream stream) {
                        return new TvStream(stream, channel, program);
                    }
                }
            );
        }
    }


    /**
     * Marks a program that is a gap or lacks an object id, and carries that program to the
     * fallback.
     */
    private static class MissingObjectException extends Exception {
        private final ExpiringEpgProgram program;

        MissingObjectException(ExpiringEpgProgram program) {
            super("Program doesn't have object ID.");
            this.program = program;
        }

        ExpiringEpgProgram getProgram() {
            return program;
        }
    }


    /**
     * Marks an object stream rejected with InvalidMediaException, and carries the program so the
     * placeholder stream still expires with it.
     */
    private static class InvalidObjectStreamException extends Exception {
        private final ExpiringEpgProgram program;

        InvalidObjectStreamException(ExpiringEpgProgram program) {
            super("Object stream is invalid.");
            this.program = program;
        }

        ExpiringEpgProgram getProgram() {
            return program;
        }
    }
}
