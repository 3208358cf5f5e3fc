/*
 * Generates a repeating fake guide for the second QA channel: one block of six short programmes is
 * repeated every ten minutes from the requested start until the last block's final programme
 * reaches the requested end.
 */
package net.obretro.player2.fake.epg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model2.player.epg.EpgProgram;
import net.obretro.player2.fake.FakeUtils;

public class SecondQaChannelScheduleMaker implements ScheduleMaker {

    /**
     * Ids within a block run from 501 to 506 and restart in every block.
     */
    private static final int EXTERNAL_ID_BASE = 500;
    /**
     * The block's last programme ends at offset 00:09:30, so consecutive blocks are 30 seconds
     * apart.
     */
    private static final long CHUNK_DURATION_MS = TimeUnit.MINUTES.toMillis(10);

    private static List<EpgProgram> createChunk(long anchorTimeMs) {
        List<EpgProgram> result = new ArrayList<>();

        // Incremented after each entry, so the listing order below sets each programme's id.
        int id = EXTERNAL_ID_BASE + 1;

        // 00:00 - 00:00:45
        result.add(new EpgProgram.Builder()
                .title("Котобудильник")
                .id(id++)
                .objectId(1264941)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:00:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:00:45"))
                .build());

        // 00:01 - 00:01:45
        result.add(new EpgProgram.Builder()
                .title("Впусти меня")
                .id(id++)
                .objectId(1264951)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:01:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:01:45"))
                .build());

        // 00:02 - 00:02:45
        result.add(new EpgProgram.Builder()
                .title("Вместо обеда")
                .id(id++)
                .objectId(1264961)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:02:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:02:45"))
                .build());

        // 00:03 - 00:04:50
        result.add(new EpgProgram.Builder()
                .title("С меня хватит")
                .id(id++)
                .objectId(1264971)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:03:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:04:50"))
                .build());

        // 00:05 - 00:07:20
        result.add(new EpgProgram.Builder()
                .title("Мушиная охота")
                .id(id++)
                .objectId(1264981)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:05:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:07:20"))
                .build());

        // 00:08 - 00:09:30
        result.add(new EpgProgram.Builder()
                .title("Сокровища")
                .id(id++)
                .objectId(1265081)
                .start(FakeUtils.createDateWithOffset(anchorTimeMs, "00:08:00"))
                .end(FakeUtils.createDateWithOffset(anchorTimeMs, "00:09:30"))
                .build());

        return result;
    }

    @Override
    public List<EpgProgram> create(long startTimeMs, long endTimeMs) {
        // Works like the first channel's maker: at least one block is always built, anchored at
        // start, then start plus 10 minutes, and so on.
        long anchorTimeMs = startTimeMs;
        List<EpgProgram> result = new ArrayList<>();
        EpgProgram lastChunkProgram;
        do {
            // For a 25-minute window from S, blocks are built at S, S+10 and S+20 minutes, with
            // last programmes ending at S+09:30, S+19:30 and S+29:30; only the third reaches the
            // end, so 18 programmes are returned and the last runs past the window.
            List<EpgProgram> chunk = createChunk(anchorTimeMs);
            result.addAll(chunk);
            lastChunkProgram = chunk.get(chunk.size() - 1);
            anchorTimeMs += CHUNK_DURATION_MS;
        } while (lastChunkProgram.getEndDate().getTime() < endTimeMs);
        return result;
    }
}
