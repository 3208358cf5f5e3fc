/*
 * Pairs a channel with the expiring program found for it, so a multi-channel lookup can report
 * which result belongs to which channel.
 */
package net.obretro.epg;

import net.obretro.model.TvChannel;

public class ExpiringEpgProgramHolder {

    private final TvChannel channel;
    private final ExpiringEpgProgram program;

    public ExpiringEpgProgramHolder(TvChannel channel, ExpiringEpgProgram program) {
        this.channel = channel;
        this.program = program;
    }

    public TvChannel getChannel() {
        return channel;
    }

    public ExpiringEpgProgram getProgram() {
        return program;
    }
}
