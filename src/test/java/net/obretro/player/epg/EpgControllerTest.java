/*
 * Tests EpgController's day paging against a fixed list of programs, and EpgListUtils' choice of
 * the program closest to a given time. The controller is built with a ScheduleProvider whose
 * single-channel call returns the whole given list for any time range it is asked about. Any split
 * of the programs by day that shows up in the pages is therefore done by the controller. Every
 * program time is an offset in hours from today's start as EpgController.dayStart computes it.
 */
package net.obretro.player.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.epg.ScheduleProvider;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgHolder;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.epg.utils.EpgListUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The schedule is paged by day (a program belongs to the day it starts in, an empty day ends
 * the schedule) and the current program is the one running at the given time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EpgControllerTest {

    /**
     * One hour in milliseconds, 3,600,000.
     */
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);

    /**
     * Today's start, from dayStart with 0 as its second argument; every program time in these
     * tests is an offset from it.
     */
    private final long today = EpgController.dayStart(System.currentTimeMillis(), 0);
    private final TvChannel channel = new TvChannel(500, "Demo TV");

    /**
     * Only id, title, start and end are set; the title is "p" followed by the id, for example
     * "p2".
     */
    private static EpgProgram program(int id, long start, long end) {
        return new EpgProgram.Builder().id(id).title("p" + id).start(new Date(start)).end(new Date(end)).build();
    }

    private EpgController controller(List<EpgProgram> schedule) {
        ScheduleProvider scheduleProvider = new ScheduleProvider() {
            @Override
            public Observable<List<EpgHolder>> getSchedule(List<TvChannel> channels, long startTime, long endTime) {
                // The channel-list overload answers with an error; only the single-channel
                // overload below carries programs.
                return Observable.error(new UnsupportedOperationException());
            }

            @Override
            public Observable<EpgHolder> getSchedule(TvChannel tvChannel, long startTime, long endTime) {
                return Observable.just(new EpgHolder(tvChannel, schedule));
            }
        };
        // The lambda returns an Observable that never emits, so it adds no values during these
        // tests.
        return new EpgController(new EpgProgramSelectionNotifier(), c -> Observable.never(), scheduleProvider,
                new BaseErrorInfoConverter(RuntimeEnvironment.getApplication()), channel, null);
    }

    @Test
    public void dayPageHoldsTheProgramsStartingThatDay() {
        // This program runs from an hour before today's start to an hour after it. It is left off
        // today's page because it started the day before.
        EpgProgram lateYesterday = program(1, today - HOUR, today + HOUR);
        EpgProgram morning = program(2, today + 9 * HOUR, today + 10 * HOUR);
        // This program runs from 23:00 to 01:00 the next day and stays on today's page, because it
        // started today.
        EpgProgram pastMidnight = program(3, today + 23 * HOUR, today + 25 * HOUR);
        EpgProgram tomorrow = program(4, today + 25 * HOUR, today + 26 * HOUR);
        EpgController controller = controller(Arrays.asList(lateYesterday, morning, pastMidnight, tomorrow));

        TwoWayItemListController.Page<EpgDayHolder> page = controller.getPage(0).blockingFirst();
        assertEquals(today, page.item.getDay().getTime());
        assertEquals(Arrays.asList(morning, pastMidnight), page.item.getPrograms());

        // Page 1 is the next day. It holds only program 4, which starts at 25 hours, that is 01:00
        // tomorrow.
        TwoWayItemListController.Page<EpgDayHolder> nextDay = controller.getPage(1).blockingFirst();
        assertEquals(Collections.singletonList(tomorrow), nextDay.item.getPrograms());

        // Page 2 has no programs, so its item is null and the forward bound counts as reached.
        TwoWayItemListController.Page<EpgDayHolder> emptyDay = controller.getPage(2).blockingFirst();
        assertNull(emptyDay.item);
        assertEquals(true, controller.isForwardBoundReached(emptyDay));
    }

    @Test
    public void currentProgramIsTheOneRunningElseTheNextElseTheLastEnded() {
        List<EpgProgram> programs = Arrays.asList(
                program(1, today, today + HOUR),
                program(2, today + HOUR, today + 2 * HOUR),
                program(3, today + 3 * HOUR, today + 4 * HOUR));
        // At one hour plus 1 ms, program 1 has just ended, so the running program 2 is chosen
        // (index 1).
        assertEquals(1, EpgListUtils.getClosestToTimeProgramPosition(programs, today + HOUR + 1));
        // At two hours plus 1 ms nothing is running; in the gap before 3 hours, the next program
        // is chosen (index 2).
        assertEquals(2, EpgListUtils.getClosestToTimeProgramPosition(programs, today + 2 * HOUR + 1));
        // At 5 hours every program has ended, so the last one to end is chosen (index 2).
        assertEquals(2, EpgListUtils.getClosestToTimeProgramPosition(programs, today + 5 * HOUR));
        // An empty list gives -1.
        assertEquals(-1, EpgListUtils.getClosestToTimeProgramPosition(Collections.emptyList(), today));
    }
}
