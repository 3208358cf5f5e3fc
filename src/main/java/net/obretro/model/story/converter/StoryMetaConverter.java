/*
 * Maps parsed story metadata to StoryMeta. The timestamp is scaled from seconds to milliseconds
 * and the other fields are copied unchanged.
 */
package net.obretro.model.story.converter;

import java.util.concurrent.TimeUnit;

import net.obretro.model.converters.BaseConverter;
import net.obretro.model.story.StoryMeta;
import net.obretro.model.story.raw.RawStoryMeta;

public class StoryMetaConverter extends BaseConverter<RawStoryMeta, StoryMeta> {

    public StoryMetaConverter() { }

    @Override
    public StoryMeta convert(RawStoryMeta rawMeta) {
        // Seconds become milliseconds, so 1500000000 becomes 1500000000000. TimeUnit.convert
        // saturates at Long.MAX_VALUE instead of overflowing.
        long timestamp = TimeUnit.MILLISECONDS.convert(rawMeta.timestamp, TimeUnit.SECONDS);
        return new StoryMeta(rawMeta.objectId, rawMeta.actionUrl, timestamp, rawMeta.favorite);
    }

}
