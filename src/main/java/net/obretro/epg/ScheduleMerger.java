/*
 * Combines several program lists into one without duplicates. Non-empty chunks are collected and
 * unioned through a HashSet. A result of two or more programs is then passed to ScheduleSanitizer.
 */
package net.obretro.epg;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.obretro.model.player.epg.EpgProgram;

class ScheduleMerger {

    private final List<List<EpgProgram>> chunks = new ArrayList<>();

    ScheduleMerger addChunk(List<EpgProgram> chunk) {
        if (chunk != null && !chunk.isEmpty()) {
            chunks.add(chunk);
        }
        return this;
    }

    List<EpgProgram> merge() {
        if (chunks.isEmpty()) {
            return new ArrayList<>();
        }

        List<EpgProgram> merged = mergeChunks();
        if (merged.size() < 2) {
            return merged;
        }

        return new ScheduleSanitizer(merged).process();
    }

    private List<EpgProgram> mergeChunks() {
        // Duplicates are detected through EpgProgram's equals and hashCode, and the set keeps no
        // order, so mergeChunks returns programs in arbitrary order.
        Set<EpgProgram> mergedSet = new HashSet<>();
        for (List<EpgProgram> chunk : chunks) {
            mergedSet.addAll(chunk);
        }
        return new ArrayList<>(mergedSet);
    }

}
