/*
 * Builds a navigation config by looking up the programs just before and just after an anchor
 * program through the program provider, then wrapping all three together. Neighbour lookups never
 * fail the result, because empty or failed lookups turn into dummy programs.
 */
package net.obretro.player.tv;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import net.obretro.epg.ExpiringEpgProgram;
import net.obretro.epg.ProgramProvider;
import net.obretro.epg.ScheduleUtils;
import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;

public class TvNavigationConfigProviderImpl implements TvNavigationConfigProvider {

    private final ProgramProvider programProvider;

    public TvNavigationConfigProviderImpl(ProgramProvider programProvider) {
        this.programProvider = programProvider;
    }

    @Override
    public Single<TvNavigationConfig> getConfig(TvChannel channel, long timestamp) {
        // Only the first emitted program is used; an empty lookup makes the Single fail with
        // NoSuchElementException.
        return programProvider.getProgram(channel, timestamp)
                .firstElement()
                .toSingle()
                .flatMap(program -> getConfigInternal(channel, program));
    }

    @Override
    public Single<TvNavigationConfig> getConfig(TvChannel channel, EpgProgram program) {
        return getConfigInternal(channel, program);
    }

    private Single<TvNavigationConfig> getConfigInternal(TvChannel channel, EpgProgram program) {
        // The next program is fetched after the previous one, nested in its flatMap, and
        // firstElement keeps only the first combined pair.
        return getPreviousProgram(channel, program)
                .flatMap(previous -> getNextProgram(channel, program)
                        .map(next -> new Pair<>(previous, next)))
                .map(programs -> new TvNavigationConfig(channel, program, programs.getFirst(), programs.getSecond()))
                .firstElement()
                .toSingle();
    }

    private Observable<ExpiringEpgProgram> getPreviousProgram(TvChannel channel, EpgProgram program) {
        // One second before the start lands in the previous program; for example, a start of
        // 20:00:00 queries 19:59:59 with the ACCEPT_PREVIOUS policy.
        long targetTime = program.getStartDate().getTime() - TimeUnit.SECONDS.toMillis(1);
        return programProvider.getProgram(channel, targetTime, ProgramProvider.SearchPolicy.ACCEPT_PREVIOUS, false)
                .defaultIfEmpty(ScheduleUtils.createDummyProgram())
                .onErrorReturn(e -> ScheduleUtils.createDummyProgram());
    }

    private Observable<ExpiringEpgProgram> getNextProgram(TvChannel channel, EpgProgram program) {
        // Mirrors the previous lookup: it queries one second past the end with ACCEPT_NEXT.
        long targetTime = program.getEndDate().getTime() + TimeUnit.SECONDS.toMillis(1);
        return programProvider.getProgram(channel, targetTime, ProgramProvider.SearchPolicy.ACCEPT_NEXT, false)
                .defaultIfEmpty(ScheduleUtils.createDummyProgram())
                .onErrorReturn(e -> ScheduleUtils.createDummyProgram());
    }
}
