/*
 * Flattens an expiring program and its before and after neighbours into one time-ordered list,
 * with only the given program flagged as the anchor. It then clips adjacent time ranges so entries
 * do not overlap. The clipping rewrites the start and end dates on the program objects themselves,
 * so callers see the changed times.
 */
package net.obretro.player.tv.utils

import java.util.ArrayList
import java.util.Date
import net.obretro.epg.ExpiringEpgProgram

class GroupedProgramHelper {

    fun flattenGroupedProgram(program: ExpiringEpgProgram): List<Pair<ExpiringEpgProgram, Boolean>> {
        val programs = ArrayList<Pair<ExpiringEpgProgram, Boolean>>()

        if (program.hasProgramsBefore()) {
            program.getExpiringProgramsBefore().forEach {
                programs.add(Pair(it, false))
            }
        }

        programs.add(Pair(program, true))

        if (program.hasProgramsAfter()) {
            program.getExpiringProgramsAfter().forEach {
                programs.add(Pair(it, false))
            }
        }

        return normalizeTimestamps(programs)
    }

    // Trims neighbouring programs so that their time ranges don't overlap.
    private fun normalizeTimestamps(group: List<Pair<ExpiringEpgProgram, Boolean>>): List<Pair<ExpiringEpgProgram, Boolean>> {
        if (group.size < 2) {
            return group
        }

        // Each program's end is cut to the next one's start before the next one is visited, so the
        // earlier program gives up the overlap: 10:00–10:40 followed by 10:30–11:00 becomes
        // 10:00–10:30 and 10:30–11:00.
        for (i in 0 until group.size) {
            val program = group[i].first
            val firstProgram = i == 0
            val lastProgram = i == group.size - 1

            if (!firstProgram) {
                val previousProgram = group[i - 1].first
                val programStartTime = program.startDate.time
                val previousProgramEndTime = previousProgram.endDate.time
                program.startDate = Date(Math.max(programStartTime, previousProgramEndTime))
            }

            if (!lastProgram) {
                val nextProgram = group[i + 1].first
                val programEndTime = program.endDate.time
                val nextProgramStartTime = nextProgram.startDate.time
                program.endDate = Date(Math.min(programEndTime, nextProgramStartTime))
            }
        }

        return group
    }

}
