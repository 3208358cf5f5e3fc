/*
 * Loads one channel's schedule a calendar day per page and tracks two marked programs, the one on
 * air and the one selected in the player. The constructor fixes a start day at local midnight, and
 * page i covers the half-open span from midnight i days after it to the following midnight.
 * start() subscribes to the program on air and to selections for this channel, caches each in a
 * field and pushes it to the view if one is bound; bindView replays the cached values to a newly
 * bound view. Choosing a program is only forwarded to navigation, and the selection mark changes
 * only when the notifier reports it back.
 */
package net.obretro.player.epg;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.obretro.epg.CurrentProgramProvider;
import net.obretro.epg.ScheduleProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.PlayerEpgNavigation;

/**
 * Pages the schedule of one channel by calendar days, starting from the day of the selected program
 * (or today), and marks the program on air and the one selected in the player.
 */
public class EpgController extends TwoWayItemListController<EpgDayHolder, EpgItemListView> {

    private final EpgProgramSelectionNotifier selectionNotifier;
    private final CurrentProgramProvider currentProgramProvider;
    private final ScheduleProvider scheduleProvider;
    private final TvChannel channel;
    /**
     * Local midnight that page 0 starts at; every page boundary is derived from it.
     */
    private final long startDayMs;

    /**
     * Both marks are cached so a view bound after they arrive still gets them in bindView.
     */
    private EpgProgram currentProgram;
    private EpgProgram selectedProgram;
    private PlayerEpgNavigation navigation;

    public EpgController(EpgProgramSelectionNotifier selectionNotifier,
                         CurrentProgramProvider currentProgramProvider,
                         ScheduleProvider scheduleProvider,
                         ErrorInfoConverter errorInfoConverter,
                         TvChannel channel,
                         @Nullable EpgProgramSelectionNotifier.ProgramSelection programSelection) {
        super(errorInfoConverter);
        this.selectionNotifier = selectionNotifier;
        this.currentProgramProvider = currentProgramProvider;
        this.scheduleProvider = scheduleProvider;
        this.channel = channel;
        if (programSelection != null) {
            selectedProgram = programSelection.getProgram();
        }
        // Example: a selected program starting at 14:30 gives that day's 00:00, so page 0 is the
        // day of the selection, page -1 the day before; with no selection page 0 is today.
        startDayMs = dayStart(selectedProgram != null
                ? selectedProgram.getStartDate().getTime() : System.currentTimeMillis(), 0);
    }

    public void setNavigation(@Nullable PlayerEpgNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void bindView(EpgItemListView view) {
        super.bindView(view);
        if (currentProgram != null) view.setCurrentProgram(currentProgram);
        if (selectedProgram != null) view.setSelectedProgram(selectedProgram);
    }

    @Override
    public void start() {
        super.start();
        // Errors are swallowed, leaving the last program on air in place.
        addStoppableSubscription(currentProgramProvider.getCurrentProgram(channel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(program -> {
                    currentProgram = program;
                    if (getView() != null) getView().setCurrentProgram(program);
                }, throwable -> { }));
        // The notifier replays its latest selection, so subscribing here can at once replace the
        // selection given to the constructor when it is for this channel.
        addStoppableSubscription(selectionNotifier.observeSelection()
                .filter(selection -> selection.getChannel() != null
                        && selection.getChannel().getId() == channel.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selection -> {
                    selectedProgram = selection.getProgram();
                    if (getView() != null) {
                        getView().setSelectedProgram(selectedProgram);
                        // Only a selection the user made scrolls the list; other selections just
                        // move the mark.
                        if (selection.isUserManualSelect()) getView().scrollToProgram(selectedProgram);
                    }
                }));
    }

    public void selectProgram(EpgProgram program) {
        if (navigation != null) {
            // A no-op until setNavigation is called with a non-null value.
            navigation.selectProgram(program);
        }
    }

    @Override
    protected Observable<Page<EpgDayHolder>> getPage(int pageIndex) {
        // Example: pageIndex -1 gives from = midnight of the previous day and to = startDayMs;
        // Calendar day arithmetic keeps both at midnight even when a day is 23 or 25 hours long.
        final long from = dayStart(startDayMs, pageIndex);
        final long to = dayStart(startDayMs, pageIndex + 1);
        return scheduleProvider.getSchedule(channel, from, to)
                .subscribeOn(Schedulers.io())
                .map(holder -> {
                    // The provider may return programs that overlap the span but start earlier;
                    // keeping only those starting inside it lists each program on exactly one day.
                    List<EpgProgram> programs = programsStartingWithin(holder.getPrograms(), from, to);
                    return programs.isEmpty()
                            ? Page.<EpgDayHolder>emptyPage(pageIndex)
                            : new Page<>(pageIndex, new EpgDayHolder(new Date(from), programs));
                });
    }

    @Override
    protected Observable<PageRange<EpgDayHolder>> getStartPages(int anchorIndex) {
        // zip emits once all three pages arrive, in the order anchor, previous, next; a failure of
        // any one fails the whole start range.
        return Observable.zip(getPage(anchorIndex), getPage(anchorIndex - 1), getPage(anchorIndex + 1),
                PageRange::new);
    }

    /**
     * A day without programs ends the schedule in that direction.
     */
    @Override
    protected boolean isBackwardBoundReached(Page<EpgDayHolder> page) {
        return page.item == null;
    }

    @Override
    protected boolean isForwardBoundReached(Page<EpgDayHolder> page) {
        // Same rule as the backward bound: a page with no item stops loading further ahead.
        return page.item == null;
    }

    /**
     * A program belongs to the day it starts in, so one running past midnight is listed once.
     */
    static List<EpgProgram> programsStartingWithin(@Nullable List<EpgProgram> programs, long from, long to) {
        List<EpgProgram> result = new ArrayList<>();
        // A null list is treated as a day with no programs.
        if (programs == null) return result;
        for (EpgProgram program : programs) {
            long start = program.getStartDate().getTime();
            // Half-open span: a program starting exactly at to, 00:00 of the next day, belongs to
            // the next page.
            if (start >= from && start < to) {
                result.add(program);
            }
        }
        return result;
    }

    /**
     * Uses the default time zone from Calendar.getInstance. Example: 14:30 on some day with
     * dayOffset 1 returns 00:00 of the following day.
     */
    static long dayStart(long timeMs, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar.getTimeInMillis();
    }

    public interface Factory {
        EpgController createController(TvChannel channel,
                                       @Nullable EpgProgramSelectionNotifier.ProgramSelection programSelection);
    }
}
