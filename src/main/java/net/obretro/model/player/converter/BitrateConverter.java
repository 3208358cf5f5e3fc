/*
 * Copies a raw bitrate entry into a Bitrate, changing only its size from kilobytes to bytes.
 */
package net.obretro.model.player.converter;

import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.Bitrate;
import net.obretro.model.player.raw.RawBitrate;

public class BitrateConverter extends BaseConverter<RawBitrate, Bitrate> {

    @Override
    public Bitrate convert(RawBitrate raw) {
        return new Bitrate(raw.title, raw.resolution, raw.media, raw.licenseServer,
                convertKilobytesToBytes(raw.size));
    }

    /**
     * Multiplies by 1024, so a size of 2 becomes 2048.
     */
    private static long convertKilobytesToBytes(long kilobytes) {
        return kilobytes * 1024;
    }
}
