/*
 * Builds a VirtualStream from a RawVirtualStream. It runs the inherited conversion first, then
 * copies the raw stream's ids, air time and air window onto that result.
 */
package net.obretro.model.player.converter;

import java.util.concurrent.TimeUnit;

import net.obretro.model.player.VirtualStream;
import net.obretro.model.player.raw.RawVirtualStream;

public class VirtualStreamConverter extends RawBaseStreamConverter<RawVirtualStream, VirtualStream>
{
    public VirtualStreamConverter(BitrateConverter bitrateConverter, AudioTrackConverter audioTrackConverter,
                                  SubtitleConverter subtitleConverter) {
        super(bitrateConverter, audioTrackConverter, subtitleConverter);
    }

    @Override
    protected VirtualStream createResult() {
        return new VirtualStream();
    }

    @Override
    public VirtualStream convert(RawVirtualStream source) {
        VirtualStream virtualStream = super.convert(source);
        // The raw stream's own id is stored as parentId, so the result's link back to its source
        // lives in this field.
        virtualStream.parentId = source.id;
        virtualStream.virtualId = source.virtualId;
        virtualStream.previousId = source.previousId;
        virtualStream.nextId = source.nextId;
        virtualStream.airTime = source.airTime;
        // Air start and end arrive in seconds and are kept in milliseconds; for example, 90
        // seconds becomes 90000.
        virtualStream.airStartTimeMs = TimeUnit.SECONDS.toMillis(source.airStartTimeInSeconds);
        virtualStream.airEndTimeMs = TimeUnit.SECONDS.toMillis(source.airEndTimeInSeconds);
        return virtualStream;
    }
}
