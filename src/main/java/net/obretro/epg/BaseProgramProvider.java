/*
 * Fills in the short getProgram and getPrograms forms by forwarding to the full versions with an
 * exact search policy and fallback to the first program allowed.
 */
package net.obretro.epg;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.model.TvChannel;

public abstract class BaseProgramProvider implements ProgramProvider {

    @Override
    public Observable<ExpiringEpgProgram> getProgram(TvChannel channel, long timeInMillis) {
        return getProgram(channel, timeInMillis, SearchPolicy.EXACT, true);
    }

    @Override
    public Observable<List<ExpiringEpgProgramHolder>> getPrograms(List<TvChannel> channels, long timeInMillis) {
        return getPrograms(channels, timeInMillis, SearchPolicy.EXACT, true);
    }
}
