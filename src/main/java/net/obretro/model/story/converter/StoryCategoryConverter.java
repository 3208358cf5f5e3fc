/*
 * Turns a parsed story category into a StoryCategory. Its raw stories go through a StoryConverter
 * that this class builds itself, and its image string is wrapped in an Image.
 */
package net.obretro.model.story.converter;

import java.util.List;

import net.obretro.model.Image;
import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.converter.SubtitleConverter;
import net.obretro.model.story.Story;
import net.obretro.model.story.StoryCategory;
import net.obretro.model.story.raw.RawStoryCategory;

public class StoryCategoryConverter extends BaseConverter<RawStoryCategory, StoryCategory> {

    private final StoryConverter storyConverter;

    public StoryCategoryConverter(SubtitleConverter subtitlesConverter) {
        // Only the subtitle converter comes from the caller. The stream and meta converters are
        // created here with their no-argument constructors.
        storyConverter = new StoryConverter(new StoryStreamConverter(), new StoryMetaConverter(), subtitlesConverter);
    }

    @Override
    public StoryCategory convert(RawStoryCategory rawStoryCategory) {
        // Each raw story goes through StoryConverter.convert, so the rules on null stream or meta
        // and on type names apply to every story in the category.
        List<Story> stories = storyConverter.convertAll(rawStoryCategory.stories);
        Image image = new Image(rawStoryCategory.image);
        return new StoryCategory(rawStoryCategory.id, rawStoryCategory.title, image, stories);
    }
}
