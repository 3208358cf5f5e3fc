/*
 * Turns a raw EPG program into an EpgProgram by converting its second-based start and end times to
 * Date values and recursively converting the programs grouped under "before" and "after". Nested
 * programs go back through convert, so their own groups are converted too, to any depth.
 */
package net.obretro.model.converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.obretro.model.player.epg.EpgProgram;
import net.obretro.model.player.epg.raw.RawEpgProgram;

public class EpgProgramConverter extends BaseConverter<RawEpgProgram, EpgProgram> {

    private static final String KEY_AFTER_PROGRAMS = "after";
    private static final String KEY_BEFORE_PROGRAMS = "before";

    @Override
    public EpgProgram convert(RawEpgProgram rawEpgProgram) {
        // Raw times are whole seconds and Date takes milliseconds, so 1500 s becomes 1,500,000 ms.
        long startTime = TimeUnit.SECONDS.toMillis(rawEpgProgram.startTimeInSeconds);
        Date startData = new Date(startTime);
        long endTime = TimeUnit.SECONDS.toMillis(rawEpgProgram.endTimeInSeconds);
        Date endDate = new Date(endTime);

        // Both lists stay null when the raw program has no groups map or the map lacks the key,
        // and the builder then receives null.
        List<EpgProgram> before = null;
        List<EpgProgram> after = null;
        Map<String, List<RawEpgProgram>> groupedPrograms = rawEpgProgram.groupedPrograms;
        if (groupedPrograms != null) {
            before = convertInnerPrograms(groupedPrograms.get(KEY_BEFORE_PROGRAMS));
            after = convertInnerPrograms(groupedPrograms.get(KEY_AFTER_PROGRAMS));
        }

        return new EpgProgram.Builder()
                .id(rawEpgProgram.externalId)
                .obretroId(rawEpgProgram.vodObjectId)
                .virtualId(rawEpgProgram.virtualObjectId)
                .title(rawEpgProgram.title)
                .start(startData)
                .end(endDate)
                .before(before)
                .after(after)
                .build();
    }

    /**
     * Keeps null apart from empty: a missing group gives null and an empty group gives an empty
     * list. Output order matches input order.
     */
    private List<EpgProgram> convertInnerPrograms(List<RawEpgProgram> programs) {
        if (programs == null) {
            return null;
        }
        List<EpgProgram> result = new ArrayList<>();
        for (RawEpgProgram program : programs) {
            result.add(convert(program));
        }
        return result;
    }
}
