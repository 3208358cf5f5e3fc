/*
 * Builds an EpgHolder that pairs a TvChannel, made from the raw external id and title, with those
 * of the channel's programs that have positive start and end times.
 */
package net.obretro.model.converters;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgHolder;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.model.player.epg.raw.RawEpgChannel;
import net.obretro.model.player.epg.raw.RawEpgProgram;

public class EpgChannelConverter extends BaseConverter<RawEpgChannel, EpgHolder> {


    @Override
    public EpgHolder convert(RawEpgChannel rawModel) {
        List<EpgProgram> programs = new ArrayList<>();
        if (rawModel.epgPrograms != null) {
            // One program converter serves the whole loop, and it is created only when the raw
            // channel has a program list.
            final EpgProgramConverter converter = new EpgProgramConverter();
            for (RawEpgProgram rawEpgProgram : rawModel.epgPrograms) {
                // Programs with a zero or negative start or end time are skipped, so a start of 0
                // drops a program even when its end is valid.
                if (rawEpgProgram.startTimeInSeconds > 0 && rawEpgProgram.endTimeInSeconds > 0) {
                    programs.add(converter.convert(rawEpgProgram));
                }
            }
        }

        TvChannel channel = new TvChannel(rawModel.externalId, rawModel.title);
        return new EpgHolder(channel, programs);
    }

}
