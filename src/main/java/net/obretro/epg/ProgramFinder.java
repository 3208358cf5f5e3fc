/*
 * Picks the program airing at, before or after an instant from one channel's list and turns it
 * into an ExpiringEpgProgram. find copies the list, optionally drops gap entries and locates a
 * target index. It then takes the expiration time from the next entry's start, or from the last
 * entry's end, and hands the result to ExpiringProgramTransformer.
 */
package net.obretro.epg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.obretro.model.player.epg.EpgProgram;

class ProgramFinder {

    private List<EpgProgram> programs;

    ProgramFinder(List<EpgProgram> programs) {
        this.programs = programs;
    }

    ExpiringEpgProgram find(long when, ProgramProvider.SearchPolicy policy, boolean acceptGap) {
        if (programs == null) {
            return null;
        }
        // Filtering works on a copy, so the caller's list is left untouched.
        List<EpgProgram> airedList = new ArrayList<>(programs);
        if (!acceptGap) {
            for (int i = 0; i < airedList.size();) {
                EpgProgram program = airedList.get(i);
                if (program.isGap()) {
                    // The index is not advanced after a removal, because the next element has just
                    // shifted into position i.
                    airedList.remove(i);
                } else {
                    i++;
                }
            }
        }

        if (airedList.isEmpty()) {
            return null;
        }

        int targetProgramIndex = findTargetIndex(airedList, when, policy);
        long lastProgramEndTime = airedList.get(airedList.size() - 1).getEndDate().getTime();

        return targetProgramIndex != -1 ? createExpiringProgram(airedList, targetProgramIndex, lastProgramEndTime) : null;
    }

    /**
     * Linear scan using half-open intervals [start, end). Example with 10:00–11:00 and
     * 11:30–12:00, searching 11:15: EXACT finds nothing, ACCEPT_PREVIOUS returns 0 and ACCEPT_NEXT
     * returns 1. The chosen neighbour is the adjacent one only when the list is ordered by start
     * time.
     */
    private int findTargetIndex(List<EpgProgram> programs, long searchTime, ProgramProvider.SearchPolicy policy) {
        int i = 0;
        while (i < programs.size()) {
            EpgProgram program = programs.get(i);
            Date startDate = program.getStartDate();
            Date endDate = program.getEndDate();
            if (searchTime >= startDate.getTime() && searchTime < endDate.getTime()) {
                break;
            } else if (policy == ProgramProvider.SearchPolicy.ACCEPT_PREVIOUS && searchTime < startDate.getTime()) {
                // If the first program already starts after searchTime, this yields -1, which find
                // treats as no result.
                i--;
                break;
            } else if (policy == ProgramProvider.SearchPolicy.ACCEPT_NEXT && searchTime < startDate.getTime()) {
                break;
            }
            i++;
        }
        // Running off the end means no program matched; under ACCEPT_PREVIOUS this includes a
        // searchTime after every program.
        return i == programs.size() ? -1 : i;
    }

    private ExpiringEpgProgram createExpiringProgram(List<EpgProgram> programs, int index, long lastEndTime) {
        EpgProgram program = programs.get(index);

        long expirationTime = calculateExpirationTime(programs, index, lastEndTime);
        ExpiringProgramTransformer transformer = new ExpiringProgramTransformer(program);
        return transformer.toExpiringProgram(expirationTime);
    }

    private long calculateExpirationTime(List<EpgProgram> programs, int programIndex, long lastProgramEndTime) {
        // Example: a target of 10:00–11:00 followed by an entry at 11:30 expires at 11:30, not
        // 11:00.
        return isLastAvailableProgram(programs, programIndex) ?
                lastProgramEndTime : programs.get(programIndex + 1).getStartDate().getTime();
    }

    private boolean isLastAvailableProgram(List<EpgProgram> programs, int programIndex) {
        if (programIndex < 0 || programIndex > programs.size() - 1) {
            throw new IllegalStateException("Program index is out of bounds.");
        }
        return programIndex == programs.size() - 1;
    }

}
