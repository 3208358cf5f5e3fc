/*
 * Cleans a list of EPG programs into a sorted schedule with no overlaps and with explicit gap
 * entries. The constructor copies the input and widens the time window so it covers every program.
 * process() then runs its steps in a fixed order on that copy: it drops existing gaps, sorts by
 * start time, clips each overlapping end to the next start, drops programs of zero or negative
 * length, and inserts gaps between programs that are at least one second apart. With
 * fillBoundaryGaps enabled, gaps also fill the window before the first program and after the last.
 */
package net.obretro.player2.api.tv.epg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model2.player.epg.EpgProgram;

class ScheduleSanitizer {

    /**
     * Zero marks a bound as not supplied, so initTimeBounds takes the first program's own time for
     * it.
     */
    private static final long TIME_UNSET = 0;
    private static Comparator<EpgProgram> EPG_PROGRAM_START_DATE_COMPARATOR = new Comparator<EpgProgram>() {
        @Override
        public int compare(EpgProgram lhs, EpgProgram rhs) {
            return Long.compare(lhs.getStartDate().getTime(), rhs.getStartDate().getTime());
        }
    };
    /**
     * Neighbours closer than this count as touching and get no gap between them.
     */
    private static final long GAP_MIN_DURATION_MS = TimeUnit.SECONDS.toMillis(1);

    private final List<EpgProgram> programs;
    private long earliestStartTimeMs;
    private long latestEndTimeMs;
    private boolean fillBoundaryGaps;

    ScheduleSanitizer(List<EpgProgram> programs) {
        this(programs, TIME_UNSET, TIME_UNSET);
    }

    ScheduleSanitizer(List<EpgProgram> programs, long earliestStartTimeMs, long latestEndTimeMs) {
        // The input is copied into a new list, so process never changes the caller's list; a null
        // input gives an empty schedule.
        this.programs = new ArrayList<>();
        if (programs != null) {
            this.programs.addAll(programs);
        }
        this.earliestStartTimeMs = earliestStartTimeMs;
        this.latestEndTimeMs = latestEndTimeMs;

        initTimeBounds();
    }

    /**
     * Widens the window so it contains every program, including gap entries, because this runs
     * before removeGaps. For example, a supplied start of 10:00 with a program starting at 9:30
     * makes the earliest start 9:30, while a program starting at 10:15 leaves it unchanged.
     */
    private void initTimeBounds() {
        for (int i = 0; i < programs.size(); i++) {
            EpgProgram program = programs.get(i);

            final long programStartTime = program.getStartDate().getTime();
            if (earliestStartTimeMs == TIME_UNSET || programStartTime < earliestStartTimeMs) {
                earliestStartTimeMs = programStartTime;
            }

            final long programEndTime = program.getEndDate().getTime();
            if (latestEndTimeMs == TIME_UNSET || programEndTime > latestEndTimeMs) {
                latestEndTimeMs = programEndTime;
            }
        }
    }

    /**
     * Returns this so the call can be chained before process.
     */
    ScheduleSanitizer fillBoundaryGaps(boolean enabled) {
        fillBoundaryGaps = enabled;
        return this;
    }

    /**
     * The order matters: adjustBounds compares neighbours and needs the sorted list, removeInvalid
     * then drops programs clipped to zero length, and fillGaps needs sorted entries that do not
     * overlap. The internal list itself is returned.
     */
    List<EpgProgram> process() {
        removeGaps();
        sortByStartDate();
        adjustBounds();
        removeInvalid();
        fillGaps();

        return programs;
    }

    private void removeGaps() {
        // remove gaps
        int i = 0;
        // The index advances only when nothing was removed, because remove shifts the next element
        // into position i.
        while (i < programs.size()) {
            final EpgProgram epgProgram = programs.get(i);
            if (epgProgram.isGap()) {
                programs.remove(i);
            } else {
                i++;
            }
        }
    }

    private void sortByStartDate() {
        Collections.sort(programs, EPG_PROGRAM_START_DATE_COMPARATOR);
    }

    private void adjustBounds() {
        // adjust bounds
        for (int i = 0; i < programs.size() - 1; i++) {
            EpgProgram currentProgram = programs.get(i);
            EpgProgram nextProgram = programs.get(i + 1);
            // On an overlap, the current program is replaced by a copy that ends where the next
            // one begins; for example, 10:00–11:00 followed by a 10:45 start becomes 10:00–10:45.
            // Two programs with the same start leave the first one with zero length.
            if (currentProgram.getEndDate().getTime() > nextProgram.getStartDate().getTime()) {
                long epgStartTime = nextProgram.getStartDate().getTime();
                Date newEpgEndDate = new Date(epgStartTime);
                EpgProgram newEpgProgram = EpgProgram.createEpgProgram(currentProgram, newEpgEndDate);
                programs.set(i, newEpgProgram);
            }
        }
    }

    private void removeInvalid() {
        // remove invalid epg programs
        int i = 0;
        while (i < programs.size()) {
            EpgProgram epgProgram = programs.get(i);
            // Removes programs with zero or negative duration, including those produced by
            // clipping.
            if (getDateDiffInMillis(epgProgram.getStartDate(), epgProgram.getEndDate()) <= 0) {
                programs.remove(i);
            } else {
                i++;
            }
        }
    }

    private void fillGaps() {
        // fill gaps
        for (int i = 0; i < programs.size() - 1; i++) {
            EpgProgram epgProgram = programs.get(i);
            EpgProgram nextEpgProgram = programs.get(i + 1);

            if (!isGaplessProgramPair(epgProgram, nextEpgProgram)) {
                programs.add(i + 1, createGap(epgProgram, nextEpgProgram));
                // Steps onto the inserted gap, so the loop's own increment resumes at the
                // following real program.
                i++;
            }
        }

        if (fillBoundaryGaps) {
            if (programs.isEmpty()) {
                // With no programs left, a single gap spans the whole window.
                EpgProgram gap = EpgProgram.createGap(earliestStartTimeMs, latestEndTimeMs);
                programs.add(gap);
            } else {
                // Boundary gaps are added only where the window reaches past the programs; a
                // window equal to their span adds none.
                EpgProgram firstProgram = programs.get(0);
                // create pre-program gap
                if (firstProgram.getStartDate().getTime() > earliestStartTimeMs) {
                    EpgProgram gap = EpgProgram.createGap(earliestStartTimeMs, firstProgram.getStartDate().getTime());
                    programs.add(0, gap);
                }

                EpgProgram lastProgram = programs.get(programs.size() - 1);
                // create post-program gap
                if (lastProgram.getEndDate().getTime() < latestEndTimeMs) {
                    EpgProgram gap = EpgProgram.createGap(lastProgram.getEndDate().getTime(), latestEndTimeMs);
                    programs.add(gap);
                }
            }
        }
    }

    private static boolean isGaplessProgramPair(EpgProgram first, EpgProgram second) {
        // Only a difference strictly below one second counts as gapless. For example, an end at
        // 10:00:00.000 and a next start at 10:00:00.600 differ by 600 ms and get no gap, while a
        // difference of exactly 1000 ms gets one.
        return getDateDiffInMillis(first.getEndDate(), second.getStartDate()) < GAP_MIN_DURATION_MS;
    }

    private static EpgProgram createGap(EpgProgram p1, EpgProgram p2) {
        return EpgProgram.createGap(p1.getEndDate().getTime(), p2.getStartDate().getTime());
    }

    private static long getDateDiffInMillis(Date d1, Date d2) {
        return d2.getTime() - d1.getTime();
    }
}
