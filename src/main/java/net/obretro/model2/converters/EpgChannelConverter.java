/*
 * Converts a raw EPG channel and its programs, keeping only programs with positive start and end
 * times, in their original order.
 */
package net.obretro.model2.converters;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model2.player.epg.EpgChannel;
import net.obretro.model2.player.epg.EpgProgram;
import net.obretro.model2.player.epg.raw.RawEpgChannel;
import net.obretro.model2.player.epg.raw.RawEpgProgram;

public class EpgChannelConverter extends BaseConverter<RawEpgChannel, EpgChannel> {

    @Override
    public EpgChannel convert(RawEpgChannel sourceEpgChannel) {
        List<EpgProgram> programs = new ArrayList<>();
        if (sourceEpgChannel.epgPrograms != null) {
            // One program converter is created per call, and only when the raw list exists.
            EpgProgramConverter programConverter = new EpgProgramConverter();
            for (RawEpgProgram rawEpgProgram : sourceEpgChannel.epgPrograms) {
                // A non-positive time skips the program, e.g. start 100 with end 0 is dropped.
                if (rawEpgProgram.startTimeInSeconds > 0 && rawEpgProgram.endTimeInSeconds > 0) {
                    EpgProgram program = programConverter.convert(rawEpgProgram);
                    programs.add(program);
                }
            }
        }
        return new EpgChannel(sourceEpgChannel.externalId, sourceEpgChannel.title, programs);
    }
}
