/*
 * Builds the advert pieces meant to be shared as singletons: a random ID generator and a VAST URL
 * processor. The URL processor is put together from two matcher-and-factory pairs and one
 * delegating processor that receives the matcher list. Both bindings are @Singleton, so within a
 * component with that scope this wiring is built once.
 */
package net.obretro.player.advert.dagger;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import net.obretro.api.advert.eid1.Eid1Factory;
import net.obretro.api.advert.eid3.Eid3Provider;
import net.obretro.api.advert.lpdid.LpdIdDataManager;
import net.obretro.api.advert.weborama.WeboramaDataManager;
import net.obretro.player.advert.DelegatingVastUrlProcessor;
import net.obretro.player.advert.Eid1Formatter;
import net.obretro.player.advert.Eid3Formatter;
import net.obretro.player.advert.ImhoRandomIdGenerator;
import net.obretro.player.advert.ImhoVastUrlBuilder;
import net.obretro.player.advert.ImhoVastUrlProcessor;
import net.obretro.player.advert.MailruVastUrlProcessor;
import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.VastUrlProcessor;
import net.obretro.player.advert.WeboramaFormatter;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.DeviceInfo;

@dagger.Module
public class PlayerAdvertSharedModule {

    /**
     * Takes no dependencies, so the single instance is created on first request with nothing to
     * resolve.
     */
    @Provides
    @Singleton
    RandomIdGenerator randomIdGenerator() {
        return new ImhoRandomIdGenerator();
    }

    @Provides
    @Singleton
    VastUrlProcessor vastUrlProcessor(AdvertisingIdProvider advertisingIdProvider, DeviceInfo deviceInfo, WeboramaDataManager weboramaDataManager, LpdIdDataManager lpdIdDataManager, Eid3Provider eid3Provider) {
        // The list is filled here and then handed to DelegatingVastUrlProcessor; it is not kept or
        // touched anywhere else in this method.
        List<VastUrlProcessor.Matcher> processorMatchers = new ArrayList<>();

        MailruVastUrlProcessor.Factory mailruVastUrlProcessorFactory = new MailruVastUrlProcessor.Factory(advertisingIdProvider, deviceInfo);
        MailruVastUrlProcessor.Matcher mailruVastUrlProcessorMatcher = new MailruVastUrlProcessor.Matcher(mailruVastUrlProcessorFactory);

        // The Weborama formatter is built with the fixed argument 10, and the Eid1 and Eid3
        // formatters are built with no arguments.
        ImhoVastUrlBuilder.Factory imhoVastUrlBuilderFactory = new ImhoVastUrlBuilder.Factory(
                new WeboramaFormatter(10), new Eid1Formatter(), new Eid3Formatter()
        );
        // The Eid1Factory is created here rather than injected, so each build of this processor
        // gets its own instance, while the other three collaborators come from the graph.
        ImhoVastUrlProcessor.Factory imhoVastUrlProcessorFactory = new ImhoVastUrlProcessor.Factory(
                weboramaDataManager, lpdIdDataManager, eid3Provider, new Eid1Factory(), imhoVastUrlBuilderFactory
        );

        ImhoVastUrlProcessor.Matcher imhoVastUrlProcessorMatcher = new ImhoVastUrlProcessor.Matcher(imhoVastUrlProcessorFactory);

        // List order is the order the matchers reach DelegatingVastUrlProcessor: the Mailru
        // matcher first, then the Imho one.
        processorMatchers.add(mailruVastUrlProcessorMatcher);
        processorMatchers.add(imhoVastUrlProcessorMatcher);

        return new DelegatingVastUrlProcessor(processorMatchers);
    }
}
