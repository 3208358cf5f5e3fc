/*
 * Turns a raw list of EPG programs into a sorted, non-overlapping timeline with fresh gap entries
 * between programs. The constructor copies the input and widens the time bounds to cover every
 * program. process() then edits that one list in a fixed order: drop old gaps, sort by start, trim
 * overlaps, drop bad durations, insert new gaps. Each step needs the one before it; overlap
 * trimming, for instance, only compares neighbours and so relies on the sort. Call
 * fillBoundaryGaps(true) before process() to also pad the ends out to the bounds.
 */
package net.obretro.epg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model.player.epg.EpgProgram;

class ScheduleSanitizer {

    /**
     * A bound of 0 counts as not given, and initTimeBounds then takes it from the programs.
     */
    private static final long TIME_UNSET = 0;

    /**
     * A space between neighbours shorter than this gets no gap entry.
     */
    private static final long GAP_MIN_DURATION_MS = TimeUnit.SECONDS.toMillis(1);
    private static final long MAX_PROGRAM_DURATION_MS = TimeUnit.DAYS.toMillis(1);

    private static Comparator<EpgProgram> EPG_PROGRAM_START_DATE_COMPARATOR =
            (l, r) -> Long.compare(l.getStartDate().getTime(), r.getStartDate().getTime());

    /**
     * Private copy of the input; every step edits it in place and process() returns this same
     * list.
     */
    private final List<EpgProgram> programs = new ArrayList<>();;

    private long earliestStartTimeMs;
    private long latestEndTimeMs;
    private boolean fillBoundaryGaps;

    ScheduleSanitizer(List<EpgProgram> programs, long earliestStartTimeMs, long latestEndTimeMs) {
        // A null list leaves the schedule empty; with boundary filling on, process() then returns
        // one gap spanning the two bounds.
        if(programs != null) {
            this.programs.addAll(programs);
        }

        this.earliestStartTimeMs = earliestStartTimeMs;
        this.latestEndTimeMs = latestEndTimeMs;

        initTimeBounds();
    }

    ScheduleSanitizer(List<EpgProgram> programs) {
        this(programs, TIME_UNSET, TIME_UNSET);
    }

    /**
     * Bounds given by the caller are only ever widened here, never narrowed. Gap entries in the
     * input also count, because this runs before removeGaps. The bounds are not recomputed after
     * removeInvalid, so boundary gaps can cover the time of dropped programs.
     */
    private void initTimeBounds() {
        for (int i = 0; i < programs.size(); i++) {
            EpgProgram program = programs.get(i);

            long startTimeMs = program.getStartDate().getTime();
            if (earliestStartTimeMs == TIME_UNSET || startTimeMs < earliestStartTimeMs) {
                earliestStartTimeMs = startTimeMs;
            }

            long endTimeMs = program.getEndDate().getTime();
            if (latestEndTimeMs == TIME_UNSET || endTimeMs > latestEndTimeMs) {
                latestEndTimeMs = endTimeMs;
            }
        }
    }

    ScheduleSanitizer fillBoundaryGaps(boolean enabled) {
        this.fillBoundaryGaps = enabled;
        return this;
    }

    /**
     * Repeated calls start over by stripping the gaps that the previous call inserted.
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
        // Gaps will be added automatically in the last step
        int i = 0;
        while(i < programs.size()) {
            EpgProgram program = programs.get(i);
            // The index advances only when nothing was removed, so the element that shifts into
            // slot i is still checked.
            if(program.isGap()) {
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
        int i = 0;
        while (i < programs.size() - 1) {
            EpgProgram leftProgram = programs.get(i);
            EpgProgram rightProgram = programs.get(i + 1);

            // Program's interval must not intersect
            if (leftProgram.getEndDate().getTime() > rightProgram.getStartDate().getTime()) {
                // Example: left 10:00–11:30 and right 11:00–12:00 overlap, so the left entry is
                // rebuilt by EpgProgram.createEpgProgram with 11:00 as its date.
                long rightStart = rightProgram.getStartDate().getTime();
                EpgProgram adjustedLeftProgram = EpgProgram.createEpgProgram(leftProgram, new Date(rightStart));
                programs.set(i, adjustedLeftProgram);
            }
            i++;
        }
    }

    private void removeInvalid() {
        int i = 0;
        while (i < programs.size()) {
            EpgProgram program = programs.get(i);
            // A start equal to its end gives 0 and is dropped, as is a 25-hour program; after a
            // removal i stays put because the list shifted left.
            if (getDateDiffInMillis(program.getStartDate(), program.getEndDate()) <= 0
                    || getDurationMs(program) > MAX_PROGRAM_DURATION_MS) {
                // Invalid program duration
                programs.remove(i);
                continue;
            }
            i++;
        }
    }

    private void fillGaps() {
        int i = 0;
        while (i < programs.size() - 1) {
            EpgProgram leftProgram = programs.get(i);
            EpgProgram rightProgram = programs.get(i + 1);

            // Example: left ends 10:00:00 and right starts 10:00:00.5, which is 500 ms and gets no
            // gap; a right start of 10:05 inserts a 10:00–10:05 gap, and i is bumped an extra time
            // to step past it.
            if (!isGaplessProgramPair(leftProgram, rightProgram)) {
                EpgProgram gap = createGap(leftProgram, rightProgram);
                programs.add(i + 1, gap);
                i++;
            }
            i++;
        }

        if(fillBoundaryGaps) {
            // With the one-argument constructor and no programs, both bounds stay 0, so this gap
            // runs from 0 to 0.
            if (programs.isEmpty()) {
                // Completely empty schedule
                EpgProgram gap = EpgProgram.createGap(earliestStartTimeMs, latestEndTimeMs);
                programs.add(gap);

            } else {
                // Get first program
                EpgProgram program = programs.get(0);
                // A gap is added only when the bound lies outside the surviving programs, which
                // can happen after removeInvalid drops the first or last one.
                if(program.getStartDate().getTime() > earliestStartTimeMs) {
                    EpgProgram gapProgram = EpgProgram.createGap(earliestStartTimeMs, program.getStartDate().getTime());
                    programs.add(0, gapProgram);
                }

                // Get last program
                program = programs.get(programs.size() - 1);
                if(program.getEndDate().getTime() < latestEndTimeMs) {
                    EpgProgram gapProgram = EpgProgram.createGap(program.getEndDate().getTime(), latestEndTimeMs);
                    programs.add(gapProgram);
                }
            }
        }
    }

    private static boolean isGaplessProgramPair(EpgProgram leftProgram, EpgProgram rightProgram) {
        // A negative difference, where the left program ends after the right one starts, also
        // counts as gapless.
        return (rightProgram.getStartDate().getTime() - leftProgram.getEndDate().getTime()) < GAP_MIN_DURATION_MS;
    }

    private static EpgProgram createGap(EpgProgram leftProgram, EpgProgram rightProgram) {
        return EpgProgram.createGap(leftProgram.getEndDate().getTime(), rightProgram.getStartDate().getTime());
    }

    private static long getDateDiffInMillis(Date d1, Date d2) {
        return d2.getTime() - d1.getTime();
    }

    private static long getDurationMs(EpgProgram program) {
        return program.getStartDate() == null || program.getEndDate() == null
                ? 0 : program.getEndDate().getTime() - program.getStartDate().getTime();
    }
}
