/*
 * Builds an EpgProgram from a raw one, turning its second-based start and end times into Date
 * objects.
 */
package net.obretro.model2.converters;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.obretro.model2.player.epg.EpgProgram;
import net.obretro.model2.player.epg.raw.RawEpgProgram;

public class EpgProgramConverter extends BaseConverter<RawEpgProgram, EpgProgram> {

    @Override
    public EpgProgram convert(RawEpgProgram sourceEpgProgram) {
        // Date takes milliseconds since the epoch, so seconds are scaled by 1000, e.g. 90 becomes
        // 90000; toMillis saturates instead of overflowing.
        long startTimeMs = TimeUnit.SECONDS.toMillis(sourceEpgProgram.startTimeInSeconds);
        Date startDate = new Date(startTimeMs);
        long endTimeMs = TimeUnit.SECONDS.toMillis(sourceEpgProgram.endTimeInSeconds);
        Date endDate = new Date(endTimeMs);
        return new EpgProgram.Builder()
                .id(sourceEpgProgram.externalId)
                .objectId(sourceEpgProgram.objectId)
                .title(sourceEpgProgram.title)
                .start(startDate)
                .end(endDate)
                .build();
    }

}
