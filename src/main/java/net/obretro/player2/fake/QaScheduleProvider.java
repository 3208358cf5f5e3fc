/*
 * Serves schedules for the three QA channels from local schedule makers and passes every other
 * channel to the wrapped provider. For a QA channel the maker's output is wrapped in an
 * EpgChannel, passed through the sanitizer with the requested window, and put into the shared
 * schedule cache if it still has programs. The maker is chosen by the channel id alone.
 */
package net.obretro.player2.fake;

import java.util.List;

import net.obretro.model2.TvChannel;
import net.obretro.model2.player.epg.EpgChannel;
import net.obretro.model2.player.epg.EpgProgram;
import net.obretro.player2.api.tv.epg.DefaultScheduleProvider;
import net.obretro.player2.api.tv.epg.ScheduleCache;
import net.obretro.player2.api.tv.epg.ScheduleProvider;
import net.obretro.player2.fake.epg.FirstQaChannelScheduleMaker;
import net.obretro.player2.fake.epg.SecondQaChannelScheduleMaker;
import net.obretro.player2.fake.epg.ThirdQaChannelScheduleMaker;

import rx.Observable;
import rx.functions.Action1;

public class QaScheduleProvider implements ScheduleProvider {

    private final ScheduleCache scheduleCache;
    private final ScheduleProvider delegate;

    public QaScheduleProvider(ScheduleCache scheduleCache, ScheduleProvider delegate) {
        this.scheduleCache = scheduleCache;
        this.delegate = delegate;
    }

    @Override
    public Observable<EpgChannel> getSchedule(final TvChannel channel, final long startTimeMs, final long endTimeMs) {
        // Stays null when the id matches no QA channel, and that null is what selects the delegate
        // below.
        EpgChannel epgChannel = null;

        if (channel.getId() == FakeUtils.FIRST_MAGIC_ID) {
            // The maker runs here, when getSchedule is called, not when the returned Observable is
            // subscribed.
            List<EpgProgram> epgPrograms = new FirstQaChannelScheduleMaker().create(startTimeMs, endTimeMs);
            epgChannel = new EpgChannel(
                    FakeUtils.FIRST_MAGIC_ID,
                    channel.getTitle(),
                    epgPrograms
            );
        } else if (channel.getId() == FakeUtils.SECOND_MAGIC_ID) {
            List<EpgProgram> epgPrograms = new SecondQaChannelScheduleMaker().create(startTimeMs, endTimeMs);
            epgChannel = new EpgChannel(
                    FakeUtils.SECOND_MAGIC_ID,
                    channel.getTitle(),
                    epgPrograms
            );
        } else if (channel.getId() == FakeUtils.THIRD_MAGIC_ID) {
            List<EpgProgram> epgPrograms = new ThirdQaChannelScheduleMaker().create(startTimeMs, endTimeMs);
            epgChannel = new EpgChannel(
                    FakeUtils.THIRD_MAGIC_ID,
                    channel.getTitle(),
                    epgPrograms
            );
        }

        // The sanitizer's third argument is the negation of the channel's isVod flag, which is
        // false for channels built by FakeUtils because they set isVod to true.
        return epgChannel != null
                ? Observable.just(epgChannel)
                        .map(new DefaultScheduleProvider.EpgChannelSanitizer(
                                startTimeMs,
                                endTimeMs,
                                !channel.isVod()
                        ))
                        .doOnNext(new Action1<EpgChannel>() {
                            @Override
                            public void call(EpgChannel epgChannel) {
                                // Only a schedule that still has programs after sanitizing is put
                                // into the cache.
                                if (!epgChannel.getPrograms().isEmpty()) {
                                    scheduleCache.put(epgChannel);
                                }
                            }
                        })
                : delegate.getSchedule(channel, startTimeMs, endTimeMs);
    }
}
