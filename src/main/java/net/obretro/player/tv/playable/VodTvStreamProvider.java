/*
 * Builds the list of playable streams for a video-on-demand channel from its schedule around the
 * current time. getTvStreamPlayable takes the program playing now, or a fixed gap when there is
 * none, and places it between its before and after programs. It then normalizes their timestamps
 * and turns each program into a stream source. Each source first tries the program's own object
 * stream and, when that can't be used, falls back to the channel's placeholder stream tagged with
 * the same program. All sources are zipped, so the result keeps schedule order and arrives once
 * every source has produced a stream.
 */
package net.obretro.player.tv.playable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import net.obretro.epg.ExpiringEpgProgram;
import net.obretro.epg.ProgramProvider;
import net.obretro.epg.ProgramTimestampNormalizer;
import net.obretro.epg.ScheduleUtils;
import net.obretro.model.TvChannel;
import net.obretro.player.InvalidMediaException;
import net.obretro.player.StreamProvider;

public class VodTvStreamProvider implements TvStreamProvider {

    /**
     * Supplies the schedule entry at a given time; its emission drives the whole pipeline in
     * getTvStreamPlayable.
     */
    private final ProgramProvider programProvider;

    /**
     * Loads a program's own object stream, looked up by the program's object ID.
     */
    private final VodObjectStreamPlayableProvider objectPlayableProvider;
    /**
     * Loads the channel-wide stream used as the fallback for any program without a usable object
     * stream.
     */
    private final VodPlaceholderStreamPlayableProvider placeholderPlayableProvider;

    /**
     * Both helpers share one stream provider and differ only in asking it by object ID or by
     * channel ID.
     */
    public VodTvStreamProvider(ProgramProvider programProvider, StreamProvider streamProvider) {
        this.programProvider = programProvider;

        objectPlayableProvider = new VodObjectStreamPlayableProvider(streamProvider);
        placeholderPlayableProvider = new VodPlaceholderStreamPlayableProvider(streamProvider);
    }

    @Override
    public Single<List<TvStream>> getTvStreamPlayable(TvChannel channel) {
        // The check runs before any Observable is built, so a non-VOD channel makes this call
        // throw instead of returning a failing Single.
        if (!channel.isVod()) {
            throw new IllegalArgumentException("VodTvStreamProvider can't be used with non-BOUNDED channel " + channel);
        }

        // Read once, so the program lookup uses a single reference time.
        long now = System.currentTimeMillis();
        return programProvider.getProgram(channel, now)
                // create FixedGap if we don't have a program at the specific time
                .defaultIfEmpty(ScheduleUtils.createFixedGap())
                .map(program -> {
                    // Earlier programs, then the current one, then later ones, so the zipped
                    // stream list ends up in schedule order.
                    List<ExpiringEpgProgram> epgPrograms = new ArrayList<>();
                    if (program.hasProgramsBefore()) {
                        epgPrograms.addAll(program.getExpiringProgramsBefore());
                    }
                    epgPrograms.add(program);
                    if (program.hasProgramsAfter()) {
                        epgPrograms.addAll(program.getExpiringProgramsAfter());
                    }
                    return new ProgramTimestampNormalizer(epgPrograms).normalize();
                })
                .flatMap(epgPrograms -> Observable.zip(
                        populateTvStreamSources(channel, epgPrograms),
                        this::toStreamList
                ))
                .firstElement()
                .toSingle();
    }

    /**
     * One source per program in the same order, because zip returns its combined values in the
     * order of its sources.
     */
    private List<Observable<TvStream>> populateTvStreamSources(TvChannel tvChannel, List<ExpiringEpgProgram> programs) {
        List<Observable<TvStream>> playableSources = new ArrayList<>();

        for (ExpiringEpgProgram program : programs) {
            Observable<TvStream> playableObservable = createTvStreamSource(tvChannel, program);
            playableSources.add(playableObservable);
        }
        return playableSources;
    }

    /**
     * A gap or a program with no object ID starts as an error, so the single onErrorResumeNext
     * below handles both the missing and the invalid case.
     */
    private Observable<TvStream> createTvStreamSource(TvChannel tvChannel, ExpiringEpgProgram epgProgram) {
        Observable<TvStream> objectPlayableObservable;
        if (epgProgram.isGap() || !epgProgram.hasObretroId()) {
            objectPlayableObservable = Observable.error(new MissingObjectException(epgProgram));
        } else {
            objectPlayableObservable = objectPlayableProvider.loadStream(tvChannel, epgProgram);
        }

        // The program is recovered from either of this class's exceptions; any other error falls
        // back with a fresh fixed gap instead of the original program.
        return objectPlayableObservable.onErrorResumeNext(throwable -> {
            ExpiringEpgProgram program = null;
            if (throwable instanceof MissingObjectException) {
                program = ((MissingObjectException) throwable).getProgram();
            }
            if (throwable instanceof InvalidObjectStreamException) {
                program = ((InvalidObjectStreamException) throwable).getProgram();
            }
            if (program == null) {
                program = ScheduleUtils.createFixedGap();
            }

            return placeholderPlayableProvider.loadStream(tvChannel, program);
        });
    }

    /**
     * Zip hands its values over as an untyped array in source order; for three programs, the three
     * TvStreams land at indexes 0 to 2 in that order.
     */
    private List<TvStream> toStreamList(Object[] streams) {
        List<TvStream> streamList = new ArrayList<>();
        for (Object s : streams) {
            streamList.add((TvStream) s);
        }
        return streamList;
    }

    /**
     * Turns InvalidMediaException into InvalidObjectStreamException carrying the program, so the
     * caller's fallback keeps that program; other errors pass through unchanged.
     */
    private static class VodObjectStreamPlayableProvider {
        private final StreamProvider streamProvider;

        VodObjectStreamPlayableProvider(StreamProvider streamProvider) {
            this.streamProvider = streamProvider;
        }

        Observable<TvStream> loadStream(TvChannel channel, ExpiringEpgProgram program) {
            return streamProvider.getStream(channel, program.getObretroId()).toObservable()
                    .map(stream -> new TvStream(stream, channel, program))
                    .onErrorResumeNext(throwable -> {
                        if (throwable instanceof InvalidMediaException) {
                            return Observable.error(new InvalidObjectStreamException(program));
                        }
                        return Observable.error(throwable);
                    });
        }
    }

    /**
     * Loads by channel ID, so every placeholder on a channel plays the same stream while each
     * TvStream still carries its own program.
     */
    private static class VodPlaceholderStreamPlayableProvider {
        private final StreamProvider streamProvider;

        VodPlaceholderStreamPlayableProvider(StreamProvider streamProvider) {
            this.streamProvider = streamProvider;
        }

        Observable<TvStream> loadStream(TvChannel channel, ExpiringEpgProgram program) {
            return streamProvider.getStream(channel.getId()).toObservable()
                    .map(stream -> new TvStream(stream, channel, program));
        }
    }

    /**
     * thrown when the program is a gap or has no object ID
     */
    private static class MissingObjectException extends Exception {

        /**
         * Kept so the fallback can build the placeholder TvStream for this exact program.
         */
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
     * thrown when the stream of the program's object is invalid
     */
    private static class InvalidObjectStreamException extends Exception {

        /**
         * Kept so the fallback can build the placeholder TvStream for this exact program.
         */
        private final ExpiringEpgProgram program;

        InvalidObjectStreamException(ExpiringEpgProgram program) {
            super("Object defaultStream is invalid.");
            this.program = program;
        }

        ExpiringEpgProgram getProgram() {
            return program;
        }
    }
}
