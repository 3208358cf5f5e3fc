/*
 * Converts a raw TV package into a TvPackage. It copies the descriptive fields, converts the
 * channel list and converts the package's own purchase info.
 */
package net.obretro.model.converters;

import net.obretro.model.TvPackage;
import net.obretro.model.raw.RawTvPackage;

public class TvPackageConverter extends BaseConverter<RawTvPackage, TvPackage> {

    private final TvChannelConverter channelConverter;
    private final PurchaseInfoConverter purchaseInfoConverter;


    /**
     * The TvChannelConverter built here gets its own default PurchaseInfoConverter. The
     * purchaseInfoConverter passed in is used only for the package's purchase info, not for its
     * channels.
     */
    public TvPackageConverter(ConfigurationHelper configurationHelper,
            PurchaseInfoConverter purchaseInfoConverter) {
        this(new TvChannelConverter(configurationHelper), purchaseInfoConverter);
    }

    public TvPackageConverter(TvChannelConverter channelConverter,
            PurchaseInfoConverter purchaseInfoConverter) {
        this.channelConverter = channelConverter;
        this.purchaseInfoConverter = purchaseInfoConverter;
    }


    @Override
    public TvPackage convert(RawTvPackage rawPackage) {
        TvPackage tvPackage = new TvPackage();

        tvPackage.id = rawPackage.id;
        tvPackage.channelsCount = rawPackage.channelsCount;
        tvPackage.title = rawPackage.title;
        tvPackage.description = rawPackage.description;
        tvPackage.promoPhrase = rawPackage.promoPhrase;
        tvPackage.channels = channelConverter.convertAll(rawPackage.channels);
        tvPackage.purchaseInfo = purchaseInfoConverter.convert(rawPackage.purchaseInfo);

        return tvPackage;
    }
}
