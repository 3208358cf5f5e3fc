/*
 * Turns a RawVideoGroup into a VideoGroup whose id, type and converted compact videos come from
 * the raw group, and whose title comes from the category with the same id.
 */
package net.obretro.model2.converters;

import net.obretro.model2.Category;
import net.obretro.model2.billing.VideoGroup;
import net.obretro.model2.billing.raw.RawVideoGroup;

class VideoGroupConverter extends BaseConverter<RawVideoGroup, VideoGroup> {
	private final CompactVideoConverter videoConverter;
	private final ConfigurationHelper configHelper;

	public VideoGroupConverter(ConfigurationHelper configHelper) {
		this.videoConverter = new CompactVideoConverter(configHelper);
		this.configHelper = configHelper;
	}

	@Override
	public VideoGroup convert(RawVideoGroup source) {
		return new VideoGroup(source.id, getTitleForGroup(source), source.type,
				videoConverter.convertAll(source.videos));
	}

	/**
	 * Gives an empty string rather than null when there is no ConfigurationHelper or when no
	 * category matches the group id.
	 */
	private String getTitleForGroup(RawVideoGroup source) {
		String title;
		if (configHelper == null) {
			title = "";
		} else {
			Category category = configHelper.findCategory(source.id);
			title = (category == null) ? "" : category.getTitle();
		}
		return title;
	}
}
