/*
 * Builds a VideoGroup from a raw group. The id and type pass through unchanged, and the video list
 * goes through a compact video converter. The title comes from the category that the configuration
 * helper finds under the group id.
 */
package net.obretro.model.converters;

import net.obretro.model.Category;
import net.obretro.model.billing.VideoGroup;
import net.obretro.model.billing.raw.RawVideoGroup;

class VideoGroupConverter extends BaseConverter<RawVideoGroup, VideoGroup> {

    private final CompactVideoConverter videoConverter;
    private final ConfigurationHelper configHelper;

    public VideoGroupConverter(ConfigurationHelper configHelper) {
        videoConverter = new CompactVideoConverter(configHelper);
        this.configHelper = configHelper;
    }

    @Override
    public VideoGroup convert(RawVideoGroup s) {
        return new VideoGroup(
                s.id,
                getTitleForGroup(s),
                s.type,
                videoConverter.convertAll(s.videos)
        );
    }

    private String getTitleForGroup(RawVideoGroup group) {
        Category category = configHelper.findCategory(group.id);
        // A group id with no matching category yields a null title instead of an error.
        return category == null ? null : category.getTitle();
    }
}
