/*
 * Clips overlapping programs so each starts no earlier than its predecessor ends and ends no later
 * than its successor starts, taking list order as time order. Programs are changed in place, the
 * same list is returned, and gaps are left as they are.
 */
package net.obretro.epg;

import java.util.Date;
import java.util.List;

public class ProgramTimestampNormalizer {

    private final List<ExpiringEpgProgram> programGroup;

    public ProgramTimestampNormalizer(List<ExpiringEpgProgram> programGroup) {
        this.programGroup = programGroup;
    }

    public List<ExpiringEpgProgram> normalize() {
        // With zero or one program there is no neighbour to clip against.
        if (programGroup.size() < 2) {
            return programGroup;
        }

        for (int i = 0; i < programGroup.size(); i++) {
            boolean firstProgram = i == 0;
            boolean lastProgram = i == programGroup.size() - 1;
            ExpiringEpgProgram program = programGroup.get(i);
            if (!firstProgram) {
                ExpiringEpgProgram juniorProgram = programGroup.get(i - 1);
                // Example: the previous program ends at 10:30 and this one starts at 10:15, so the
                // start moves to 10:30; a 10:40 start would be kept.
                long startTime = Math.max(program.getStartDate().getTime(), juniorProgram.getEndDate().getTime());
                program.setStartDate(new Date(startTime));
            }

            if (!lastProgram) {
                ExpiringEpgProgram olderProgram = programGroup.get(i + 1);
                // The next program's start is still unclipped here; it is clipped on the following
                // pass against this already trimmed end.
                long endTime = Math.min(program.getEndDate().getTime(), olderProgram.getStartDate().getTime());
                program.setEndDate(new Date(endTime));
            }
        }

        return programGroup;
    }
}
