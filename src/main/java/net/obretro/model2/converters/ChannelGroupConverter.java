/*
 * Maps a raw channel group to a domain ChannelGroup, converting its channels and naming it after
 * the configured genre that shares the group's id.
 */
package net.obretro.model2.converters;

import net.obretro.model2.Genre;
import net.obretro.model2.billing.ChannelGroup;
import net.obretro.model2.billing.raw.RawChannelGroup;

class ChannelGroupConverter extends BaseConverter<RawChannelGroup, ChannelGroup> {

    private final TvChannelConverter channelsConverter;
    private final ConfigurationHelper configHelper;

    public ChannelGroupConverter(ConfigurationHelper configHelper) {
        channelsConverter = new TvChannelConverter(configHelper);
        this.configHelper = configHelper;
    }

    @Override
    public ChannelGroup convert(RawChannelGroup source) {
        return new ChannelGroup(source.id, getTitleForGroup(source), source.type, channelsConverter.convertAll(source.channels));
    }

    /**
     * Looks up the group's type id as a genre id; a null helper or an unknown id gives an empty
     * title rather than null.
     */
    private String getTitleForGroup(RawChannelGroup source) {
        String title;
        if (configHelper == null) {
            title = "";
        } else {
            Genre genre = configHelper.findGenre(source.id);
            title = genre == null ? "" : genre.getTitle();
        }
        return title;
    }
}
