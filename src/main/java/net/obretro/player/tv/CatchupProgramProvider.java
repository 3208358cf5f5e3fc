/*
 * Looks up the program airing on a channel at an exact time and passes it on only if it can still
 * be played as catch-up or as VOD; otherwise the stream fails with MissingProgramException.
 */
package net.obretro.player.tv;

import io.reactivex.Observable;

import net.obretro.epg.ProgramProvider;
import net.obretro.epg.ScheduleUtils;
import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;

public class CatchupProgramProvider {

    private final ProgramProvider programProvider;

    public CatchupProgramProvider(ProgramProvider programProvider) {
        this.programProvider = programProvider;
    }

    public Observable<EpgProgram> getProgram(final TvChannel channel, final long targetTime) {
        return programProvider.getProgram(channel, targetTime, ProgramProvider.SearchPolicy.EXACT, false)
                .defaultIfEmpty(ScheduleUtils.createDummyProgram())
                .flatMap(program -> {
                    // The clock is read for each emitted program, so the catch-up window is judged
                    // when the program arrives.
                    long now = System.currentTimeMillis();
                    if (program != null && !program.isGap() && (ScheduleUtils.allowsCatchUpPlayback(program, now)
                            || ScheduleUtils.allowsVodPlayback(program))) {
                        return Observable.just(program);
                    }
                    return Observable.error(new MissingProgramException(channel, targetTime));
                });
    }

}
