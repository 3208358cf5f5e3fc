/*
 * Static builders that wire configuration-dependent converters together. The featured-group
 * converter shares one ConfigurationHelper among its video, TV channel and audio converters. Its
 * TV channel converter also gets the purchase data, and catch-up items are converted through that
 * channel converter.
 */
package net.obretro.api;

import java.util.List;

import net.obretro.model.Configuration;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.converters.AudioListConverter;
import net.obretro.model.converters.CatchUpConverter;
import net.obretro.model.converters.CompactAudioConverter;
import net.obretro.model.converters.CompactVideoConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.FeaturedGroupConverter;
import net.obretro.model.converters.PurchaseInfoConverter;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.converters.TvChannelConverter;

public final class ConverterFactory {

    /**
     * The private constructor leaves only the static factories.
     */
    private ConverterFactory() {
    }


    public static FeaturedGroupConverter newFeaturedGroupConverter(Configuration configuration, List<DomainSubscription> purchaseInfo) {
        ConfigurationHelper helper = new ConfigurationHelper(configuration);

        CompactVideoConverter videoConverter = new CompactVideoConverter(helper);

        SubscriptionConverter subscriptionConverter = new SubscriptionConverter();
        // Each converter is built before the one that takes it, ending in a FeaturedGroupConverter
        // that holds the video, catch-up and audio converters.
        PurchaseInfoConverter purchaseInfoConverter = new PurchaseInfoConverter(subscriptionConverter, purchaseInfo);

        TvChannelConverter tvChannelConverter = new TvChannelConverter(helper, purchaseInfoConverter);
        CatchUpConverter catchUpConverter = new CatchUpConverter(tvChannelConverter);

        CompactAudioConverter audioConverter = new CompactAudioConverter(helper);

        return new FeaturedGroupConverter(
            videoConverter, catchUpConverter, audioConverter
        );
    }

    public static AudioListConverter newAudioListConverter(Configuration configuration) {
        // This builds its own ConfigurationHelper, while the featured-group path shares a single
        // one among its converters.
        return new AudioListConverter(new CompactAudioConverter(new ConfigurationHelper(configuration)));
    }
}
