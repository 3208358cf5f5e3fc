package net.obretro.player.epg.atv.adapter;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.PresenterSelector;

import java.util.Calendar;
import java.util.List;

import net.obretro.epg.ScheduleUtils;
import net.obretro.model.player.epg.EpgProgram;

/**
 * Schedule items in list order: programs plus loading and error markers at the edges.
 */
public class AtvEpgArrayAdapter extends ArrayObjectAdapter {

    public AtvEpgArrayAdapter(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }

    public void setItems(List<Object> items) {
        // Replaces the whole list: the old items are dropped before the new ones are inserted.
        clear();
        addAll(0, items);
    }

    public void addItem(Object item) {
        add(item);
    }

    public void addItem(int index, Object item) {
        add(index, item);
    }

    public void addItems(List<Object> items) {
        // Appends after the last item.
        addAll(size(), items);
    }

    public void addItems(int index, List<Object> items) {
        addAll(index, items);
    }

    public void removeItem(Object item) {
        // A null item is ignored.
        if (item != null) remove(item);
    }

    public void updateCurrentProgram(EpgProgram program) {
        // Every row is rebound, since any row may gain or lose the mark.
        notifyItemRangeChanged(0, size());
    }

    public void updateSelectedProgram(EpgProgram program) {
        notifyItemRangeChanged(0, size());
    }

    /**
     * The program at the position, or null for a marker or a position outside the list.
     */
    public EpgProgram getProgram(int position) {
        if (position < 0 || position >= size()) return null;
        Object item = get(position);
        return item instanceof EpgProgram ? (EpgProgram) item : null;
    }

    /**
     * True when the program at the position starts another day than the program before it.
     */
    public boolean startsNewDay(int position) {
        EpgProgram program = getProgram(position);
        EpgProgram previous = getProgram(position - 1);
        // Markers never start a day, and neither does a row right after a marker. The same program
        // twice in a row does not count as a new day.
        return program != null && previous != null
                && !ScheduleUtils.equalPrograms(program, previous)
                && dayOf(program) != dayOf(previous);
    }

    static long dayOf(EpgProgram program) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(program.getStartDate());
        // Unique per day, because DAY_OF_YEAR is at most 366. For example, day 5 of year Y gives
        // Y*1000+5. Uses the device time zone.
        return calendar.get(Calendar.YEAR) * 1000L + calendar.get(Calendar.DAY_OF_YEAR);
    }
}
