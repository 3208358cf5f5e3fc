/*
 * Builds a CatchUp from a raw catch-up record, converting its second-based times to milliseconds
 * and handing the channel to the injected TvChannelConverter.
 */
package net.obretro.model.converters;

import java.util.concurrent.TimeUnit;

import net.obretro.model.CatchUp;
import net.obretro.model.Genre;
import net.obretro.model.Image;
import net.obretro.model.raw.RawCatchUp;

public class CatchUpConverter extends BaseConverter<RawCatchUp, CatchUp> {
    private final TvChannelConverter tvChannelConverter;

    public CatchUpConverter(TvChannelConverter tvChannelConverter) {
        this.tvChannelConverter = tvChannelConverter;
    }

    @Override
    public CatchUp convert(RawCatchUp rawModel) {
        CatchUp result = new CatchUp();

        result.title = rawModel.title;

        // Raw times arrive in seconds, so 3600 becomes 3,600,000 ms.
        result.startTimestamp = TimeUnit.SECONDS.toMillis(rawModel.startTimestamp);
        result.endTimestamp = TimeUnit.SECONDS.toMillis(rawModel.endTimestamp);

        // Only the raw genre's title is used, and -1 fills the id.
        result.genre = rawModel.genre != null ? new Genre(-1, rawModel.genre.title) : null;
        result.channel = tvChannelConverter.convert(rawModel.channel);

        // Without a raw image the result's image keeps its default.
        if (rawModel.image != null) {
            result.image = new Image(rawModel.image.original);
        }

        return result;
    }

}
