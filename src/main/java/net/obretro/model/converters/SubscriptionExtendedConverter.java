/*
 * Converts an extended subscription. It first runs the plain subscription mapping, then adds the
 * converted channel, video and audio groups, the totals and the token id. The three group
 * converters are built from one ConfigurationHelper. The payment token list given at construction
 * is attached to every result.
 */
package net.obretro.model.converters;

import java.util.List;

import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.billing.PaymentToken;
import net.obretro.model.billing.raw.RawSubscriptionExtended;

public class SubscriptionExtendedConverter extends BaseConverter<RawSubscriptionExtended, DomainSubscriptionExtended> {

    private final SubscriptionConverter subscriptionConverter;
    private final VideoGroupConverter videoGroupConverter;
    private final TvChannelGroupConverter channelGroupConverter;
    private final AudioGroupConverter audioGroupConverter;
    private final List<PaymentToken> paymentTokens;

    /**
     * The channel group converter is built with only the helper, so its channels get a default
     * PurchaseInfoConverter.
     */
    public SubscriptionExtendedConverter(SubscriptionConverter subscriptionConverter,
            ConfigurationHelper configurationHelper, List<PaymentToken> paymentTokens) {
        this.subscriptionConverter = subscriptionConverter;
        this.videoGroupConverter = new VideoGroupConverter(configurationHelper);
        this.channelGroupConverter = new TvChannelGroupConverter(configurationHelper);
        this.audioGroupConverter = new AudioGroupConverter(configurationHelper);
        this.paymentTokens = paymentTokens;
    }


    @Override
    public DomainSubscriptionExtended convert(RawSubscriptionExtended source) {
        DomainSubscriptionExtended subscription = new DomainSubscriptionExtended();
        // This fills the base subscription fields and also updates the shared tariff converter
        // inside subscriptionConverter. The call is legal because the extended raw and domain
        // types are subtypes of the ones convertInternal accepts.
        subscriptionConverter.convertInternal(source, subscription);
        subscription.channelGroups = channelGroupConverter.convertAll(source.channelGroups);
        subscription.videoGroups = videoGroupConverter.convertAll(source.videoGroups);
        subscription.audioGroups = audioGroupConverter.convertAll(source.audioGroups);
        subscription.videosTotalCount = source.videoTotalCount;
        subscription.audioTotalCount = source.audioTotalCount;
        subscription.tokenId = source.tokenId;
        // The same list reference is assigned to every converted subscription, so a change to it
        // shows up in all of them.
        subscription.paymentTokens = paymentTokens;
        return subscription;
    }
}
