/*
 * Snapshot of a channel's anchor program and its neighbours that decides whether stepping to the
 * previous or next program is allowed at a given time.
 */
package net.obretro.player.tv;

import net.obretro.epg.ScheduleUtils;
import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;

public class TvNavigationConfig {

    private final TvChannel channel;
    private final EpgProgram anchorProgram;
    private final EpgProgram previousProgram;
    private final EpgProgram nextProgram;

    public TvNavigationConfig(TvChannel channel, EpgProgram anchorProgram, EpgProgram previousProgram, EpgProgram nextProgram) {
        this.channel = channel;
        this.anchorProgram = anchorProgram;
        this.previousProgram = previousProgram;
        this.nextProgram = nextProgram;
    }

    /**
     * The caller passes now in, so both neighbour checks can use the same instant.
     */
    public boolean isPreviousProgramAvailable(long now) {
        EpgProgram program = previousProgram;
        // A missing neighbour is simply unavailable.
        return program != null && allowsPlayback(channel, program, now);
    }

    public boolean isNextProgramAvailable(long now) {
        EpgProgram program = nextProgram;
        return program != null && allowsPlayback(channel, program, now);
    }

    public EpgProgram getAnchorProgram() {
        return anchorProgram;
    }

    public EpgProgram getPreviousProgram() {
        return previousProgram;
    }

    public EpgProgram getNextProgram() {
        return nextProgram;
    }

    /**
     * A program is playable if any of three holds: it is not a gap and airs now, the channel is
     * VOD and the program allows VOD, or the channel is DVR and the program is within its catch-up
     * window.
     */
    private static boolean allowsPlayback(TvChannel channel, EpgProgram program, long now) {
        return (!program.isGap() && ScheduleUtils.isCurrentProgram(program, now))
                || (channel.isVod() && ScheduleUtils.allowsVodPlayback(program))
                || (channel.isDvr() && ScheduleUtils.allowsCatchUpPlayback(program, now));
    }
}
