/*
 * Looks up the program of one channel or several at a given time, optionally with a SearchPolicy
 * and a flag saying whether gap entries count.
 */
package net.obretro.epg;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.model.TvChannel;

public interface ProgramProvider {

    Observable<ExpiringEpgProgram> getProgram(TvChannel channel, long when);
    Observable<ExpiringEpgProgram> getProgram(TvChannel channel, long when, SearchPolicy policy, boolean acceptGap);

    Observable<List<ExpiringEpgProgramHolder>> getPrograms(List<TvChannel> channels, long time);
    Observable<List<ExpiringEpgProgramHolder>> getPrograms(List<TvChannel> channels, long time, SearchPolicy policy, boolean acceptGap);

    /**
     * Decides what ProgramFinder returns when no program contains the time: nothing, the preceding
     * program or the following one.
     */
    enum SearchPolicy {
        EXACT,
        ACCEPT_PREVIOUS,
        ACCEPT_NEXT
    }
}
