/*
 * Contract for generating fake programme lists for a window given in epoch milliseconds.
 */
package net.obretro.player2.fake.epg;

import java.util.List;

import net.obretro.model2.player.epg.EpgProgram;

public interface ScheduleMaker {

    List<EpgProgram> create(long startTimeMs, long endTimeMs);
}
