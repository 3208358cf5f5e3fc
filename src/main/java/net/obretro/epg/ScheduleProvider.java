/*
 * Fetches schedules as EpgHolder objects for one channel or several, limited to a start and an end
 * time.
 */
package net.obretro.epg;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgHolder;

public interface ScheduleProvider {
    Observable<List<EpgHolder>> getSchedule(List<TvChannel> channels, long startTime, long endTime);
    Observable<EpgHolder> getSchedule(TvChannel channel, long startTime, long endTime);
}
