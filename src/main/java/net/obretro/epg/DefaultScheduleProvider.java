/*
 * Loads EPG schedules for one or many channels from the API for a time range, converts each raw
 * channel into an EpgHolder, trims and gap-fills its programs to that range, and stores non-empty
 * results in the schedule cache before returning them. The cache write runs inside map, so it
 * happens only when the returned Observable is subscribed and the response arrives.
 * EpgChannelSanitizer wraps ScheduleSanitizer so this step can also be used as an Rx Function.
 */
package net.obretro.epg;

import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.model.TvChannel;
import net.obretro.model.converters.EpgChannelConverter;
import net.obretro.model.player.epg.EpgHolder;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.model.player.epg.raw.RawEpgChannel;

public class DefaultScheduleProvider implements ScheduleProvider {

    private final ObretroApiService apiService;
    private final ScheduleCache scheduleCache;


    public DefaultScheduleProvider(ObretroApiService apiService, ScheduleCache scheduleCache) {
        this.apiService = apiService;
        this.scheduleCache = scheduleCache;
    }


    @Override
    public Observable<EpgHolder> getSchedule(TvChannel channel, long startTimeInMillis, long endTimeInMillis) {
        // The channel id and range go to the API, and the response is reduced to a single holder
        // for the given channel.
        return apiService.epgSchedule(channel.getId(), startTimeInMillis, endTimeInMillis)
                .map(epgChannelData -> convertFirstEpgChannel(scheduleCache, channel, startTimeInMillis, endTimeInMillis, epgChannelData));
    }

    @Override
    public Observable<List<EpgHolder>> getSchedule(List<TvChannel> channels, long startTimeInMillis, long endTimeInMillis) {
        List<Integer> channelIds = new ArrayList<>();
        for (TvChannel channel : channels) {
            channelIds.add(channel.getId());
        }
        return apiService.epgSchedule(channelIds, startTimeInMillis, endTimeInMillis)
                .map(epgChannelData -> convertEpgChannels(scheduleCache, channels, startTimeInMillis, endTimeInMillis, epgChannelData));
    }


    private static EpgHolder convertFirstEpgChannel(ScheduleCache scheduleCache, TvChannel channel, long startTimeInMillis, long endTimeInMillis,
                                                    List<RawEpgChannel> epgChannels) {
        // An empty response still yields a holder for the requested channel with no programs, and
        // nothing is cached for it.
        if (epgChannels.isEmpty()) {
            return new EpgHolder(channel, Collections.emptyList());
        } else {
            return convertEpgChannel(scheduleCache, channel, startTimeInMillis, endTimeInMillis, epgChannels.get(0));
        }
    }

    private static List<EpgHolder> convertEpgChannels(ScheduleCache scheduleCache, List<TvChannel> channels, long startTimeInMillis, long endTimeInMillis,
                                                      List<RawEpgChannel> epgChannels) {
        // Maps channel id to the requested channel so each raw channel can be matched by
        // externalId; a repeated id keeps the later channel.
        SparseArray<TvChannel> map = new SparseArray<>();
        for (TvChannel channel : channels) {
            map.append(channel.getId(), channel);
        }
        List<EpgHolder> scheduleHolders = new ArrayList<>();
        for (RawEpgChannel epgChannel : epgChannels) {
            int id = epgChannel.externalId;
            TvChannel channel = map.get(id);
            // Raw channels with ids that were not requested are dropped, and requested channels
            // absent from the response get no holder, so the output may be shorter than the input.
            if (channel != null) {
                EpgHolder scheduleHolder = convertEpgChannel(scheduleCache, channel, startTimeInMillis, endTimeInMillis, epgChannel);
                scheduleHolders.add(scheduleHolder);
            }
        }
        return scheduleHolders;
    }

    private static EpgHolder convertEpgChannel(ScheduleCache scheduleCache, TvChannel channel, long startTimeInMillis, long endTimeInMillis,
                                               RawEpgChannel epgChannel) {
        EpgChannelConverter converter = new EpgChannelConverter();
        EpgHolder rawEpgHolder = converter.convert(epgChannel);

        // boundary gaps are not filled for VOD channels
        EpgChannelSanitizer sanitizer = new EpgChannelSanitizer(startTimeInMillis, endTimeInMillis, !channel.isVod());
        EpgHolder sanitizedEpgHolder = sanitizer.apply(rawEpgHolder);

        // Empty schedules are still returned to the caller but never passed to the cache.
        if (!sanitizedEpgHolder.getPrograms().isEmpty()) {
            scheduleCache.put(sanitizedEpgHolder);
        }

        return sanitizedEpgHolder;
    }


    public static class EpgChannelSanitizer implements Function<EpgHolder, EpgHolder> {

        private final long startTimeMs;
        private final long endTimeMs;
        private final boolean fillBoundaryGaps;


        public EpgChannelSanitizer(long startTimeMs, long endTimeMs, boolean fillBoundaryGaps) {
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
            this.fillBoundaryGaps = fillBoundaryGaps;
        }


        /**
         * The channel is carried over unchanged; only the program list is replaced by the
         * sanitized one.
         */
        @Override
        public EpgHolder apply(EpgHolder holder) {
            List<EpgProgram> sanitizedList = new ScheduleSanitizer(holder.getPrograms(), startTimeMs, endTimeMs)
                    .fillBoundaryGaps(fillBoundaryGaps)
                    .process();
            return new EpgHolder(holder.getChannel(), sanitizedList);
        }
    }
}
