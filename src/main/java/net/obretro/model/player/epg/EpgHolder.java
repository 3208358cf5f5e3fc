/*
 * Pairs one TvChannel with its programmes. Both fields are public and hold the references passed
 * in, so the list is shared with the caller rather than copied.
 */
package net.obretro.model.player.epg;

import java.util.List;

import net.obretro.model.TvChannel;

public class EpgHolder
{
    public TvChannel channel;
    public List<EpgProgram> programs;

    public EpgHolder(TvChannel channel, List<EpgProgram> programs) {
        this.channel = channel;
        this.programs = programs;
    }

    public TvChannel getChannel() {
        return channel;
    }

    public List<EpgProgram> getPrograms() {
        return programs;
    }
}
