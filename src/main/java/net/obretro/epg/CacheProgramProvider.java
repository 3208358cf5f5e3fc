/*
 * Answers program lookups only from the in-memory schedule cache, with no network call: each
 * channel's cached programs go through ProgramFinder with the caller's time, search policy and
 * fallback flag.
 */
package net.obretro.epg;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;

public class CacheProgramProvider extends BaseProgramProvider {

    private final ScheduleCache cache;


    public CacheProgramProvider(ScheduleCache cache) {
        this.cache = cache;
    }


    @Override
    public Observable<ExpiringEpgProgram> getProgram(TvChannel channel, long timeInMillis, SearchPolicy searchPolicy, boolean allowFallbackToFirst) {
        List<EpgProgram> programs = cache.get(channel);
        ExpiringEpgProgram program = new ProgramFinder(programs).find(timeInMillis, searchPolicy, allowFallbackToFirst);
        // No match gives an empty stream rather than an error, so a caller can fall through to
        // another source.
        return program == null ? Observable.empty() : Observable.just(program);
    }

    @Override
    public Observable<List<ExpiringEpgProgramHolder>> getPrograms(List<TvChannel> channels, long timeInMillis, SearchPolicy searchPolicy, boolean allowFallbackToFirst) {
        List<ExpiringEpgProgramHolder> programHolders = new ArrayList<>();

        for (TvChannel channel : channels) {
            List<EpgProgram> programs = cache.get(channel);
            ExpiringEpgProgram program = new ProgramFinder(programs).find(timeInMillis, searchPolicy, allowFallbackToFirst);
            // Channels without a match are left out, so the list may be shorter than the input or
            // empty, and it is still emitted once.
            if (program != null) {
                // The holder gets a new TvChannel built from the id alone, not the caller's
                // instance.
                programHolders.add(new ExpiringEpgProgramHolder(new TvChannel(channel.getId()), program));
            }
        }

        return Observable.just(programHolders);
    }
}
