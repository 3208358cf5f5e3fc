/*
 * Converts a raw channel group into a TvChannelGroup. Its channels are converted with a
 * TvChannelConverter, and its title comes from configuration genres. The constructor that takes
 * subscriptions gives the channel converter a PurchaseInfoConverter built from those subscriptions
 * and a new SubscriptionConverter.
 */
package net.obretro.model.converters;

import java.util.List;

import net.obretro.model.Genre;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.raw.RawTvChannelGroup;

public class TvChannelGroupConverter extends BaseConverter<RawTvChannelGroup, TvChannelGroup> {

    private final ConfigurationHelper configHelper;
    private final TvChannelConverter channelsConverter;

    public TvChannelGroupConverter(ConfigurationHelper configurationHelper) {
        this.channelsConverter = new TvChannelConverter(configurationHelper);
        this.configHelper = configurationHelper;
    }

    public TvChannelGroupConverter(ConfigurationHelper configurationHelper,
                                   List<DomainSubscription> subscriptions) {
        this.channelsConverter = new TvChannelConverter(configurationHelper,
                new PurchaseInfoConverter(new SubscriptionConverter(), subscriptions));
        this.configHelper = configurationHelper;
    }

    @Override
    public TvChannelGroup convert(RawTvChannelGroup source) {
        // The argument order must match the TvChannelGroup constructor: id, title, type, channels,
        // favorite flag.
        return new TvChannelGroup(
                source.id,
                getTitleForGroup(source),
                source.type,
                channelsConverter.convertAll(source.channels),
                source.favorite
        );
    }

    /**
     * The group's id is looked up as a genre id. If a genre matches, its title is used; otherwise
     * the raw typeName is used.
     */
    private String getTitleForGroup(RawTvChannelGroup group) {
        Genre genre = configHelper.findGenre(group.id);
        return genre != null ? genre.getTitle() : group.typeName;
    }

}
