/*
 * Static helpers that place an EPG program relative to a current time in milliseconds, decide
 * which playback modes it allows, and build placeholder gap programs wrapped as
 * ExpiringEpgProgram.
 */
package net.obretro.epg;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.obretro.model.player.epg.EpgProgram;

public class ScheduleUtils {

    static final long DEFAULT_GAP_DURATION_IN_MILLIS = TimeUnit.MINUTES.toMillis(5);

    public static boolean allowsVodPlayback(EpgProgram program) {
        return program.hasObretroId();
    }

    public static boolean allowsCatchUpPlayback(EpgProgram program, long currentTime) {
        // The end date is null-checked first, so isPastProgram never reads a null end.
        return program.hasVirtualId()
                && (program.getEndDate() != null && isPastProgram(program, currentTime));
    }

    public static boolean isPastProgram(EpgProgram program, long currentTime) {
        return program.getEndDate().getTime() < currentTime;
    }

    /**
     * Start is inclusive and end exclusive: for 10:00–11:00, 10:00 counts as current and 11:00
     * does not. A program starting exactly at currentTime is both current and upcoming.
     */
    public static boolean isCurrentProgram(EpgProgram program, long currentTime) {
        return currentTime >= program.getStartDate().getTime() && currentTime < program.getEndDate().getTime();
    }

    public static boolean isUpcomingProgram(EpgProgram program, long currentTime) {
        return program.getStartDate().getTime() >= currentTime;
    }

    public static boolean equalPrograms(EpgProgram left, EpgProgram right) {
        return Objects.equals(left, right);
    }

    public static ExpiringEpgProgram createDummyProgram() {
        // A zero-length gap at time 0, with 0 passed where createFixedGap passes the gap's end.
        EpgProgram program = EpgProgram.createGap(0, 0);
        return new ExpiringEpgProgram(program, 0, null, null);
    }

    public static ExpiringEpgProgram createFixedGap() {
        return ScheduleUtils.createFixedGap(DEFAULT_GAP_DURATION_IN_MILLIS);
    }

    public static ExpiringEpgProgram createFixedGap(long durationInMillis) {
        long currentTime = System.currentTimeMillis();

        // The gap starts now and, by default, lasts 5 minutes (300000 ms); its end time is also
        // handed to ExpiringEpgProgram.
        long from = currentTime;
        long to = currentTime + durationInMillis;

        EpgProgram program = EpgProgram.createGap(from, to);
        return new ExpiringEpgProgram(program, to, null, null);
    }
}
