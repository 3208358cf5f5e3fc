/*
 * Immutable bundle of a channel, one of its programs and the playback type it is shown with,
 * handed over as one value when a program is selected.
 */
package net.obretro.player.tv;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.EpgProgramType;

public class ProgramInfo {

    private final TvChannel channel;
    private final EpgProgram program;
    private final EpgProgramType type;

    public ProgramInfo(TvChannel channel, EpgProgram program, EpgProgramType type) {
        this.channel = channel;
        this.program = program;
        this.type = type;
    }

    public TvChannel getChannel() {
        return channel;
    }

    public EpgProgram getProgram() {
        return program;
    }

    public EpgProgramType getType() {
        return type;
    }
}
