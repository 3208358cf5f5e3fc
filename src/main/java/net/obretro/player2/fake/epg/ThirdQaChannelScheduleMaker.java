/*
 * Produces a repeating fake programme guide for a QA channel. create anchors a fixed block of 18
 * programmes at startTimeMs and then at each later hour. It stops once a block's last programme
 * ends at or after endTimeMs. createChunk builds each block fresh from the anchor and hard-coded
 * offset strings passed to createDateWithOffset, so every block repeats the same titles, object
 * ids and ids. Nothing is shared between calls, because the class holds only constants.
 */
package net.obretro.player2.fake.epg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model2.player.epg.EpgProgram;

import static net.obretro.player2.fake.FakeUtils.createDateWithOffset;

/**
 * Stateless ScheduleMaker; each create call returns a new list built only from its two arguments.
 */
public class ThirdQaChannelScheduleMaker implements ScheduleMaker {

    /**
     * Ids are this base plus 1 to 18, giving 601 to 618. Every block reuses the same 18 ids, so a
     * list of several blocks holds duplicate ids.
     */
    private static final int EXTERNAL_ID_BASE = 600;
    /**
     * This is the gap between the anchors of consecutive blocks. It does not depend on how long a
     * block's programmes run.
     */
    private static final long CHUNK_DURATION_MS = TimeUnit.HOURS.toMillis(1);

    /**
     * Returns whole blocks only, so the list can run past endTimeMs. The do-while builds one block
     * before it tests, so even when endTimeMs is not after startTimeMs the result holds 18
     * programmes. Each pass adds 18, so a range first covered on the third pass yields 54
     * programmes, anchored at start, start plus one hour and start plus two hours.
     */
    @Override
    public List<EpgProgram> create(long startTimeMs, long endTimeMs) {
        long anchorTimeMs = startTimeMs;
        List<EpgProgram> programs = new ArrayList<>();
        EpgProgram lastChunkProgram;
        do {
            List<EpgProgram> chunk = createChunk(anchorTimeMs);
            programs.addAll(chunk);
            // The stop test reads the chunk's last entry, which is the one built with the greatest
            // offset string, 00:41:20. Adding an entry after it with an earlier offset would
            // change when the loop stops.
            lastChunkProgram = chunk.get(chunk.size() - 1);
            anchorTimeMs += CHUNK_DURATION_MS;
        } while (lastChunkProgram.getEndDate().getTime() < endTimeMs);
        return programs;
    }

    /**
     * Builds a new list of 18 programmes per call, each timed by offset strings applied to the
     * same anchor. Entries stay in insertion order rather than start order, and some time ranges
     * overlap, so the list is neither sorted by start nor free of overlaps.
     */
    private static List<EpgProgram> createChunk(long anchorTimeMs) {
        List<EpgProgram> programs = new ArrayList<>();
        programs.add(new EpgProgram.Builder()
                .title("Эксперимент")
                .id(EXTERNAL_ID_BASE + 1)
                .objectId(8138)
                .start(createDateWithOffset(anchorTimeMs, "00:00:15"))
                .end(createDateWithOffset(anchorTimeMs, "00:02:05"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("3D chanel")
                .id(EXTERNAL_ID_BASE + 2)
                .objectId(1861901)
                .start(createDateWithOffset(anchorTimeMs, "00:03:00"))
                .end(createDateWithOffset(anchorTimeMs, "00:05:19"))
                .build());
        // This entry starts at 00:05:19, the same offset at which the previous entry ends. It ends
        // after the next entry starts at 00:06:00.
        programs.add(new EpgProgram.Builder()
                .title("Эксперимент")
                .id(EXTERNAL_ID_BASE + 3)
                .objectId(8138)
                .start(createDateWithOffset(anchorTimeMs, "00:05:19"))
                .end(createDateWithOffset(anchorTimeMs, "00:07:05"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("8 первых свиданий")
                .id(EXTERNAL_ID_BASE + 4)
                .objectId(1673021)
                .start(createDateWithOffset(anchorTimeMs, "00:06:00"))
                .end(createDateWithOffset(anchorTimeMs, "00:09:19"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("Джо")
                .id(EXTERNAL_ID_BASE + 5)
                .objectId(261811)
                .start(createDateWithOffset(anchorTimeMs, "00:10:00"))
                .end(createDateWithOffset(anchorTimeMs, "00:12:05"))
                .build());
        // Starts at 00:08:25, before the previous entry's 00:10:00, so the block is not in start
        // order here.
        programs.add(new EpgProgram.Builder()
                .title("Убить гонца")
                .id(EXTERNAL_ID_BASE + 6)
                .objectId(1065551)
                .start(createDateWithOffset(anchorTimeMs, "00:08:25"))
                .end(createDateWithOffset(anchorTimeMs, "00:13:05"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("Эксперимент")
                .id(EXTERNAL_ID_BASE + 7)
                .objectId(8138)
                .start(createDateWithOffset(anchorTimeMs, "00:14:30"))
                .end(createDateWithOffset(anchorTimeMs, "00:16:20"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("Брюс Всемогущий")
                .id(EXTERNAL_ID_BASE + 8)
                .objectId(1003761)
                .start(createDateWithOffset(anchorTimeMs, "00:16:20"))
                .end(createDateWithOffset(anchorTimeMs, "00:18:20"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("Джо (1 серия)")
                .id(EXTERNAL_ID_BASE + 9)
                .objectId(261831)
                .start(createDateWithOffset(anchorTimeMs, "00:19:00"))
                .end(createDateWithOffset(anchorTimeMs, "00:21:05"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("Лесной Патруль")
                .id(EXTERNAL_ID_BASE + 10)
                .objectId(1240591)
                .start(createDateWithOffset(anchorTimeMs, "00:21:06"))
                .end(createDateWithOffset(anchorTimeMs, "00:23:05"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("Эксперимент")
                .id(EXTERNAL_ID_BASE + 11)
                .objectId(8138)
                .start(createDateWithOffset(anchorTimeMs, "00:23:30"))
                .end(createDateWithOffset(anchorTimeMs, "00:25:20"))
                .build());
        // One of two entries with an empty title; this one has object id 0 and the other has
        // 1000000000.
        programs.add(new EpgProgram.Builder()
                .title("")
                .id(EXTERNAL_ID_BASE + 12)
                .objectId(0)
                .start(createDateWithOffset(anchorTimeMs, "00:25:30"))
                .end(createDateWithOffset(anchorTimeMs, "00:27:20"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("ONUKA")
                .id(EXTERNAL_ID_BASE + 13)
                .objectId(2893821)
                .start(createDateWithOffset(anchorTimeMs, "00:28:00"))
                .end(createDateWithOffset(anchorTimeMs, "00:30:05"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("Маша и медведь, сезон -2, серия -56")
                .id(EXTERNAL_ID_BASE + 14)
                .objectId(2169541)
                .start(createDateWithOffset(anchorTimeMs, "00:30:06"))
                .end(createDateWithOffset(anchorTimeMs, "00:32:05"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("Букашки. Приключение в Долине муравьев")
                .id(EXTERNAL_ID_BASE + 15)
                .objectId(1240991)
                .start(createDateWithOffset(anchorTimeMs, "00:31:30"))
                .end(createDateWithOffset(anchorTimeMs, "00:34:20"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("")
                .id(EXTERNAL_ID_BASE + 16)
                .objectId(1000000000)
                .start(createDateWithOffset(anchorTimeMs, "00:34:30"))
                .end(createDateWithOffset(anchorTimeMs, "00:36:20"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("Призрак в доспехах (Предзаказ)")
                .id(EXTERNAL_ID_BASE + 17)
                .objectId(2405581)
                .start(createDateWithOffset(anchorTimeMs, "00:37:30"))
                .end(createDateWithOffset(anchorTimeMs, "00:39:20"))
                .build());
        programs.add(new EpgProgram.Builder()
                .title("1+1 (телеканал)")
                .id(EXTERNAL_ID_BASE + 18)
                .objectId(1639111)
                .start(createDateWithOffset(anchorTimeMs, "00:39:30"))
                .end(createDateWithOffset(anchorTimeMs, "00:41:20"))
                .build());
        return programs;
    }

}
