/*
 * Converts an EpgProgram and, recursively, its neighbouring programs into ExpiringEpgProgram
 * objects with computed expiration times. A program that has programs after it expires at the
 * start of the first of them. Otherwise it expires at the default passed down. All programs before
 * share the end of the last of them as their default.
 */
package net.obretro.epg;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.player.epg.EpgProgram;

public class ExpiringProgramTransformer {

    private final EpgProgram program;

    public ExpiringProgramTransformer(EpgProgram program) {
        this.program = program;
    }

    public ExpiringEpgProgram toExpiringProgram(long defaultExpirationTimeMs) {
        return createExpiringProgram(program, defaultExpirationTimeMs);
    }

    private ExpiringEpgProgram createExpiringProgram(EpgProgram program, long defaultExpirationTime) {
        List<ExpiringEpgProgram> programsBefore = null;
        // Example: programs before ending at 19:00 and 20:00 each get 20:00 as their default,
        // unless they carry programs after of their own.
        if (program.hasProgramsBefore()) {
            /**
             * using end date of the last program before as default expiration time
             * for the programs before
             */
            int lastProgramBeforeIndex = program.getProgramsBefore().size() - 1;
            long endDateOfLastProgramBefore = program.getProgramsBefore().get(lastProgramBeforeIndex).getEndDate().getTime();
            programsBefore = createExpiringProgramGroup(program.getProgramsBefore(), endDateOfLastProgramBefore);
        }

        List<ExpiringEpgProgram> programsAfter = null;
        if (program.hasProgramsAfter()) {
            // Programs after inherit the caller's default, so the last of them expires at that
            // same time unless it has programs after of its own.
            programsAfter = createExpiringProgramGroup(program.getProgramsAfter(), defaultExpirationTime);
        }

        long expirationTime = defaultExpirationTime;
        // Example: with a default of 22:00 and a first program after starting at 21:00, this
        // program expires at 21:00; with no programs after, it keeps 22:00.
        if (programsAfter != null && !programsAfter.isEmpty()) {
            // using start date of first program after as expiration time
            expirationTime = programsAfter.get(0).getStartDate().getTime();
        }
        return new ExpiringEpgProgram(program, expirationTime, programsBefore, programsAfter);
    }

    private List<ExpiringEpgProgram> createExpiringProgramGroup(List<EpgProgram> programs, long defaultExpirationTime) {
        if (programs == null) {
            return null;
        }
        List<ExpiringEpgProgram> expiringPrograms = new ArrayList<ExpiringEpgProgram>();
        for (EpgProgram program : programs) {
            expiringPrograms.add(createExpiringProgram(program, defaultExpirationTime));
        }
        return expiringPrograms;
    }
}
