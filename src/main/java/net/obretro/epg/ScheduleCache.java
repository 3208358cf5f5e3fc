/*
 * Keeps per-channel program lists in memory, keyed by channel id. Each put merges the incoming
 * programs with those already stored through ScheduleMerger. Unless this is disabled, it then
 * drops programs that started more than 14 days before the current time and replaces the stored
 * list.
 */
package net.obretro.epg;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgHolder;
import net.obretro.model.player.epg.EpgProgram;

public class ScheduleCache {

    private static final boolean DEFAULT_DISCARD_STALE_PROGRAMS_ENABLED = true;
    private static final long PROGRAM_LIFESPAN_MS = TimeUnit.DAYS.toMillis(14);

    /**
     * Keyed by TvChannel.getId(); a channel that was never put reads back as null from get.
     */
    private final SparseArray<List<EpgProgram>> data = new SparseArray<>();

    private boolean discardStaleProgramsEnabled = DEFAULT_DISCARD_STALE_PROGRAMS_ENABLED;

    public void setDiscardStaleProgramsEnabled(boolean discardStaleProgramsEnabled) {
        this.discardStaleProgramsEnabled = discardStaleProgramsEnabled;
    }

    public void put(List<EpgHolder> programs) {
        for (EpgHolder epgHolder : programs) {
            put(epgHolder);
        }
    }

    public void put(EpgHolder data) {
        int key = data.getChannel().getId();
        List<EpgProgram> existing = this.data.get(key);

        List<EpgProgram> merged = new ScheduleMerger()
                .addChunk(existing)
                .addChunk(data.getPrograms())
                .merge();

        if (discardStaleProgramsEnabled) {
            // Staleness is judged against the wall clock at insertion time, so programs only age
            // out when their channel is written again.
            removeStalePrograms(merged, System.currentTimeMillis());
        }

        this.data.put(key, merged);
    }

    public List<EpgProgram> get(TvChannel channel) {
        return data.get(channel.getId());
    }

    public void clear() {
        data.clear();
    }

    private static void removeStalePrograms(List<EpgProgram> programs, long now) {
        if (programs == null) {
            return;
        }
        int index = 0;
        while (index < programs.size()) {
            EpgProgram program = programs.get(index);
            if (isStaleProgram(program, now)) {
                programs.remove(index);
            } else {
                index++;
            }
        }
    }

    private static boolean isStaleProgram(EpgProgram program, long now) {
        final long programLifespanStart = now - PROGRAM_LIFESPAN_MS;
        // Only the start date counts: with now at day 20, anything starting before day 6 is
        // removed, whatever its end date.
        return program.getStartDate().getTime() < programLifespanStart;
    }
}
