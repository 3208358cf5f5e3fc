/*
 * Answers program lookups by fetching a schedule window from a ScheduleProvider and picking a
 * program from it with ProgramFinder. Both lookups widen the time around the requested instant
 * with calcTimeBounds and request that window once. Each returned EpgHolder then maps to at most
 * one ExpiringEpgProgram. A lookup that finds nothing completes without emitting.
 */
package net.obretro.epg;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgHolder;
import net.obretro.model.player.epg.EpgProgram;

public class NetworkProgramProvider extends BaseProgramProvider {

    private final ScheduleProvider scheduleProvider;

    public NetworkProgramProvider(ScheduleProvider scheduleProvider) {
        this.scheduleProvider = scheduleProvider;
    }

    @Override
    public Observable<ExpiringEpgProgram> getProgram(TvChannel channel, long when, final SearchPolicy policy, final boolean acceptGap) {
        Pair<Long, Long> bounds = calcTimeBounds(when, 1);
        return scheduleProvider
                .getSchedule(channel, bounds.getFirst(), bounds.getSecond())
                .flatMap(holder -> {
                    List<EpgProgram> programs = holder.getPrograms();
                    ProgramFinder programFinder = new ProgramFinder(programs);

                    ExpiringEpgProgram program = programFinder.find(when, policy, acceptGap);
                    // RxJava Observables cannot carry null, so a missing program becomes an empty
                    // Observable that completes without items.
                    return program == null ? Observable.empty() : Observable.just(program);
                });
    }

    @Override
    public Observable<List<ExpiringEpgProgramHolder>> getPrograms(List<TvChannel> channels, long when, final SearchPolicy policy, final boolean acceptGap) {
        Pair<Long, Long> bounds = calcTimeBounds(when, channels.size());
        return scheduleProvider
                .getSchedule(channels, bounds.getFirst(), bounds.getSecond())
                .flatMap(epgHolders -> {
                    List<ExpiringEpgProgramHolder> result = new ArrayList<>();
                    for (EpgHolder epgHolder : epgHolders) {
                        List<EpgProgram> programs = epgHolder.getPrograms();
                        ProgramFinder programFinder = new ProgramFinder(programs);
                        // Each holder is searched on its own; channels with no match are left out
                        // of the result rather than represented by null.
                        ExpiringEpgProgram program = programFinder.find(when, policy, acceptGap);
                        if (program != null) {
                            result.add(new ExpiringEpgProgramHolder(epgHolder.getChannel(), program));
                        }
                    }
                    // An empty result likewise completes without emitting, so subscribers never
                    // receive an empty list.
                    return result.isEmpty() ? Observable.empty() : Observable.just(result);
                });
    }

    /**
     * The window always starts 7 minutes before when. One channel looks 4 hours ahead plus a
     * 3-minute margin, and several channels look 2 hours ahead plus 1 minute. Example: when =
     * 12:00 gives 11:53 to 16:03 for one channel and 11:53 to 14:01 for several.
     */
    private static Pair<Long, Long> calcTimeBounds(long when, int channelsCount) {
        long start;
        long end;
        long dmargin;

        if (channelsCount == 1) {
            start = when - TimeUnit.MINUTES.toMillis(7);
            end = when + TimeUnit.HOURS.toMillis(4);
            dmargin = TimeUnit.MINUTES.toMillis(3);
        } else {
            start = when - TimeUnit.MINUTES.toMillis(7);
            end = when + TimeUnit.HOURS.toMillis(2);
            dmargin = TimeUnit.MINUTES.toMillis(1);
        }
        return new Pair<>(start, end + dmargin);
    }
}
