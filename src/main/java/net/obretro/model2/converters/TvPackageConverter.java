/*
 * Maps a raw TV package, converting its channels with a channel converter. The package's own
 * purchase info goes through the purchase info converter given by the caller.
 */
package net.obretro.model2.converters;

import net.obretro.model2.TvPackage;
import net.obretro.model2.raw.RawTvPackage;

public class TvPackageConverter extends BaseConverter<RawTvPackage, TvPackage> {

    private final TvChannelConverter channelConverter;
    private final PurchaseInfoConverter purchaseInfoConverter;

    public TvPackageConverter(ConfigurationHelper configurationHelper,
                              PurchaseInfoConverter purchaseInfoConverter) {
        // The channel converter built here gets its own default PurchaseInfoConverter. Channels
        // therefore do not share the package's purchase info converter or its subscription list.
        this(new TvChannelConverter(configurationHelper), purchaseInfoConverter);
    }

    public TvPackageConverter(TvChannelConverter channelConverter,
                              PurchaseInfoConverter purchaseInfoConverter) {
        this.channelConverter = channelConverter;
        this.purchaseInfoConverter = purchaseInfoConverter;
    }

    @Override
    public TvPackage convert(RawTvPackage source) {
        TvPackage result = new TvPackage();
        result.id = source.id;
        result.channelsCount = source.channelsCount;
        result.title = source.title;
        result.description = source.description;
        result.promoPhrase = source.promoPhrase;
        result.channels = channelConverter.convertAll(source.channels);
        result.purchaseInfo = purchaseInfoConverter.convert(source.purchaseInfo);
        return result;
    }
}
