/*
 * Generates a repeating fake programme guide for the first QA channel. One fixed block of eighteen
 * programmes, laid out as offsets from an anchor time, is repeated every two hours from the
 * requested start. Repetition stops once the last block's final programme reaches the requested
 * end. Times come from FakeUtils.createDateWithOffset, so each start and end has its milliseconds
 * cleared.
 */
package net.obretro.player2.fake.epg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model2.player.epg.EpgProgram;
import net.obretro.player2.fake.FakeUtils;

public class FirstQaChannelScheduleMaker implements ScheduleMaker {

    /**
     * Programme ids in a block run from EXTERNAL_ID_BASE + 1 upward, giving 401 to 418, and every
     * block restarts at 401, so repeated blocks carry the same ids.
     */
    private static final int EXTERNAL_ID_BASE = 400;
    /**
     * Distance between block anchors; the last programme ends at offset 01:40:20, so each block is
     * followed by a 19 minute 40 second gap before the next starts.
     */
    private static final long CHUNK_DURATION_MS = TimeUnit.HOURS.toMillis(2);

    /**
     * Returns the eighteen programmes of one block in ascending start order, each with a title,
     * object id and start and end given as offsets from anchorTimeMs.
     */
    private static List<EpgProgram> createChunk(long anchorTimeMs) {
        List<EpgProgram> result = new ArrayList<>();

        // Incremented after each entry, so the order of the entries below fixes which id each
        // programme gets.
        int id = EXTERNAL_ID_BASE + 1;

        // 00:00 - 00:05
        result.add(new EpgProgram.Builder()
                .title("Эксперимент")
                .id(id++)
                .objectId(8138)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:00:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:05:05"))
                .build());

        // 00:15 - 00:20
        result.add(new EpgProgram.Builder()
                .title("8 первых свиданий")
                .id(id++)
                .objectId(1673021)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:15:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:20:19"))
                .build());

        // 00:25 - 00:35
        result.add(new EpgProgram.Builder()
                .title("Эксперимент")
                .id(id++)
                .objectId(8138)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:25:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:35:05"))
                .build());

        // 00:30 - 00:35
        result.add(new EpgProgram.Builder()
                .title("8 первых свиданий")
                .id(id++)
                .objectId(1673021)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:30:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:35:19"))
                .build());

        // 00:40 - 00:43
        result.add(new EpgProgram.Builder()
                .title("Джо")
                .id(id++)
                .objectId(261811)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:40:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:43:05"))
                .build());

        // 00:43 - 00:48
        result.add(new EpgProgram.Builder()
                .title("Убить гонца")
                .id(id++)
                .objectId(1065551)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:43:06"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:48:05"))
                .build());

        // 00:50 - 00:55
        result.add(new EpgProgram.Builder()
                .title("Эксперимент")
                .id(id++)
                .objectId(8138)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:50:30"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:55:20"))
                .build());

        // 00:55 - 00:58:20
        result.add(new EpgProgram.Builder()
                .title("Брюс Всемогущий")
                .id(id++)
                .objectId(1003761)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:55:20"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:58:20"))
                .build());

        // 00:58 - 01:02
        result.add(new EpgProgram.Builder()
                .title("Джо (1 серия)")
                .id(id++)
                .objectId(261831)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:58:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "01:02:05"))
                .build());

        // 01:02 - 01:07
        result.add(new EpgProgram.Builder()
                .title("Лесной Патруль")
                .id(id++)
                .objectId(1240591)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "01:02:06"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "01:07:05"))
                .build());

        // 01:07 - 01:12:20
        result.add(new EpgProgram.Builder()
                .title("Эксперимент")
                .id(id++)
                .objectId(8138)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "01:07:30"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "01:12:20"))
                .build());

        // 01:12:30 - 01:15:20
        result.add(new EpgProgram.Builder()
                .title("")
                .id(id++)
                .objectId(0)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "01:12:30"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "01:15:20"))
                .build());

        // 01:18 - 01:23
        result.add(new EpgProgram.Builder()
                .title("Эксперимент")
                .id(id++)
                .objectId(8138)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "01:18:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "01:23:05"))
                .build());

        // 01:23 - 01:25
        result.add(new EpgProgram.Builder()
                .title("Клинч")
                .id(id++)
                .objectId(2049561)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "01:23:06"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "01:25:05"))
                .build());

        // 01:25:30 - 01:28:20
        result.add(new EpgProgram.Builder()
                .title("Эксперимент")
                .id(id++)
                .objectId(8138)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "01:25:30"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "01:28:20"))
                .build());

        // 01:28:30 - 01:31:20
        result.add(new EpgProgram.Builder()
                .title("")
                .id(id++)
                .objectId(1000000000)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "01:28:30"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "01:31:20"))
                .build());

        // 01:31:30 - 01:35:20
        result.add(new EpgProgram.Builder()
                .title("8 первых свиданий")
                .id(id++)
                .objectId(1673021)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "01:31:30"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "01:35:20"))
                .build());

        // 01:35:30 - 01:40:20
        result.add(new EpgProgram.Builder()
                .title("1+1 (телеканал)")
                .id(id++)
                .objectId(1639111)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "01:35:30"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "01:40:20"))
                .build());

        // Not all slots are disjoint: the 00:30:00 entry starts inside the one that began at
        // 00:25:00, and the 00:58:00 entry starts before the one ending at 00:58:20 is over; the
        // two entries with empty titles use object ids 0 and 1000000000.
        return result;
    }

    @Override
    public List<EpgProgram> create(long startTimeMs, long endTimeMs) {
        // The first block is anchored exactly at the requested start, so the first programme
        // begins there with its milliseconds dropped.
        long anchorTimeMs = startTimeMs;
        List<EpgProgram> result = new ArrayList<>();
        EpgProgram lastChunkProgram;
        // As a do-while loop it builds at least one block even when endTimeMs is not after
        // startTimeMs; createChunk never returns an empty list, so get(size - 1) below is always
        // valid.
        do {
            List<EpgProgram> chunk = createChunk(anchorTimeMs);
            result.addAll(chunk);
            // The loop condition tests this programme's end, not the advanced anchor; for a 3-hour
            // window from S, the block at S ends at S+01:40:20, which is short, and the block at
            // S+2h ends at S+03:40:20, which ends the loop with 36 programmes, some past the
            // window.
            lastChunkProgram = chunk.get(chunk.size() - 1);
            anchorTimeMs += CHUNK_DURATION_MS;
        } while (lastChunkProgram.getEndDate().getTime() < endTimeMs);
        return result;
    }
}
