/*
 * Flattens EPG days into one mixed list of programs plus optional header and divider items, and
 * finds which program in a list best matches a given time. The list builders go from many days
 * down to one day per call and join each day's items in order. The time search is a single forward
 * scan with fallbacks.
 */
package net.obretro.player.epg.utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.epg.DividerItem;
import net.obretro.player.epg.EpgDayHolder;
import net.obretro.player.epg.HeaderItem;

public class EpgListUtils {

    public static List<Object> convertDayToItems(EpgDayHolder inputItem) {
        return convertDayToItems(inputItem, false, false);
    }

    public static List<Object> convertDaysToItems(List<EpgDayHolder> days) {
        return convertDaysToItems(days, false, false);
    }

    /**
     * Days are processed in list order, and headers and dividers are added per day rather than
     * once for the whole list.
     */
    public static List<Object> convertDaysToItems(List<EpgDayHolder> days, boolean addDayHeaders, boolean addDayDividers) {
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            result.addAll(convertDayToItems(days.get(i), addDayHeaders, addDayDividers));
        }
        return result;
    }

    public static List<Object> convertDayToItems(EpgDayHolder inputItem, boolean addHeader, boolean addDivider) {
        List<Object> result = new ArrayList<>();
        List<EpgProgram> programs = inputItem.getPrograms();
        // An empty day yields an empty list, so no header or divider is emitted for it either.
        if (!programs.isEmpty()) {
            if (addHeader) {
                EpgProgram program = programs.get(0);
                result.add(new HeaderItem(program.getStartDate()));
            }

            result.addAll(programs);

            if (addDivider) {
                result.add(new DividerItem());
            }
        }

        return result;
    }

    /**
     * Returns the index of the program whose [start, end) range holds time. Otherwise it returns
     * the first program starting at or after time, then the last index ending before time, and
     * finally -1, which includes the empty-list case. Example with [10,20) and [20,30): time 25
     * gives 1, time 5 gives 0, time 35 gives 1.
     */
    public static int getClosestToTimeProgramPosition(List<EpgProgram> items, long time) {
        int totalSize = items.size();
        int selectedPosition = -1;
        int nextProgramPosition = -1;
        int previousProgramPosition = -1;
        for(int i = 0; i < totalSize; i++) {
            Date startDate = items.get(i).getStartDate();
            Date endDate = items.get(i).getEndDate();
            boolean isSuitable = time >= startDate.getTime() && time < endDate.getTime();
            if(isSuitable) {
                selectedPosition = i;
                break;
            } else {
                if(endDate.getTime() < time) {
                    previousProgramPosition = i;
                }
                if(nextProgramPosition == -1 && startDate.getTime() >= time) {
                    nextProgramPosition = i;
                }
            }
        }
        if(selectedPosition == -1) {
            if (nextProgramPosition != -1) {
                selectedPosition = nextProgramPosition;
            } else if (previousProgramPosition != -1) {
                selectedPosition = previousProgramPosition;
            }
        }

        return selectedPosition;
    }
}
