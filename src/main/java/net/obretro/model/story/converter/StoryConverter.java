/*
 * Maps one parsed story to a domain Story. Stream, meta and subtitles are handed to the three
 * injected converters. Duration and type are converted here. A null stream or meta stays null
 * instead of being passed to its converter.
 */
package net.obretro.model.story.converter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.Subtitles;
import net.obretro.model.player.converter.SubtitleConverter;
import net.obretro.model.story.Story;
import net.obretro.model.story.StoryMeta;
import net.obretro.model.story.StoryStream;
import net.obretro.model.story.raw.RawStory;

public class StoryConverter extends BaseConverter<RawStory, Story> {

    private final StoryStreamConverter streamConverter;
    private final StoryMetaConverter metaConverter;
    private final SubtitleConverter subtitleConverter;

    public StoryConverter(StoryStreamConverter streamConverter, StoryMetaConverter metaConverter, SubtitleConverter subtitleConverter) {
        this.streamConverter = streamConverter;
        this.metaConverter = metaConverter;
        this.subtitleConverter = subtitleConverter;
    }

    @Override
    public Story convert(RawStory rawStory) {
        // The raw duration is whole seconds and Story keeps milliseconds, so 90 becomes 90000.
        long duration = TimeUnit.SECONDS.toMillis(rawStory.duration);
        // Stream and meta are optional, and the null checks keep null values away from the
        // converters, which read fields without checking.
        StoryStream stream = rawStory.stream == null ? null : streamConverter.convert(rawStory.stream);
        StoryMeta meta = rawStory.meta == null ? null : metaConverter.convert(rawStory.meta);
        // Enum.valueOf needs the exact constant name. Any other text throws
        // IllegalArgumentException, and a null type throws NullPointerException, so one bad story
        // fails the whole conversion.
        Story.Type type = Story.Type.valueOf(rawStory.type);
        List<Subtitles> subtitles = subtitleConverter.convertAll(rawStory.subtitles);

        return new Story(rawStory.id, rawStory.title, rawStory.description, rawStory.watched, type, rawStory.preview,
                duration, stream, meta, subtitles);
    }

}
