/*
 * Contract for a widget that shows one EPG program with its playback type and has an availability
 * switch.
 */
package net.obretro.player.tv;

import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.EpgProgramType;

public interface EpgProgramView {

    void setProgram(EpgProgram program, EpgProgramType type);

    void reset();

    boolean isAvailable();

    void setAvailable(boolean available);
}
