/*
 * Supplies a stream of the program currently airing on one channel.
 */
package net.obretro.epg;

import io.reactivex.Observable;

import net.obretro.model.TvChannel;

public interface CurrentProgramProvider {
    Observable<ExpiringEpgProgram> getCurrentProgram(TvChannel channel);
}
