/*
 * Converts an extended subscription in two steps. The shared subscription converter's
 * convertInternal first fills the base fields, then channel groups, video groups and the video
 * total are added.
 */
package net.obretro.model2.converters;

import net.obretro.model2.billing.DomainSubscriptionExtended;
import net.obretro.model2.billing.raw.RawSubscriptionExtended;

public class SubscriptionExtendedConverter extends BaseConverter<RawSubscriptionExtended, DomainSubscriptionExtended> {

    private final SubscriptionConverter subscriptionConverter;
    private final VideoGroupConverter videoGroupConverter;
    private final ChannelGroupConverter channelGroupConverter;

    public SubscriptionExtendedConverter(SubscriptionConverter subscriptionConverter) {
        // Passes a null configuration helper on to both group converters it builds.
        this(subscriptionConverter, null);
    }

    public SubscriptionExtendedConverter(SubscriptionConverter subscriptionConverter, ConfigurationHelper cfgHelper) {
        this.subscriptionConverter = subscriptionConverter;
        this.videoGroupConverter = new VideoGroupConverter(cfgHelper);
        this.channelGroupConverter = new ChannelGroupConverter(cfgHelper);
    }

    @Override
    public DomainSubscriptionExtended convert(RawSubscriptionExtended source) {
        DomainSubscriptionExtended result = new DomainSubscriptionExtended();
        // RawSubscriptionExtended and DomainSubscriptionExtended are accepted where the base types
        // are expected, so one copy routine serves both converters.
        subscriptionConverter.convertInternal(source, result);

        result.channelGroups = channelGroupConverter.convertAll(source.channelGroups);
        result.videoGroups = videoGroupConverter.convertAll(source.videoGroups);
        result.videosTotalCount = source.videoTotalCount;

        return result;
    }


}
