/*
 * Converts a raw channel group list into TvChannelGroups and then passes the result through
 * TvChannelGroupSanitizer. Callers therefore get a list that contains a favorite group. The
 * constructor that takes subscriptions passes them down so each channel's purchase info can use
 * them.
 */
package net.obretro.model.converters;

import java.util.List;

import net.obretro.model.Configuration;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.player.epg.raw.RawChannelGroupList;

public class TvChannelGroupListConverter extends BaseConverter<RawChannelGroupList, List<TvChannelGroup>> {

    private final TvChannelGroupConverter channelGroupConverter;

    public TvChannelGroupListConverter(Configuration configuration) {
        this.channelGroupConverter = new TvChannelGroupConverter(new ConfigurationHelper(configuration));
    }

    public TvChannelGroupListConverter(Configuration configuration, List<DomainSubscription> subscriptions) {
        this.channelGroupConverter = new TvChannelGroupConverter(
                new ConfigurationHelper(configuration),
                subscriptions);
    }

    @Override
    public List<TvChannelGroup> convert(RawChannelGroupList source) {
        List<TvChannelGroup> groups = channelGroupConverter.convertAll(source.channelGroups);
        // A new sanitizer is created on each call. It returns a copy of the list, with a favorite
        // group added in front if none was present.
        return new TvChannelGroupSanitizer().sanitize(groups);
    }

}
