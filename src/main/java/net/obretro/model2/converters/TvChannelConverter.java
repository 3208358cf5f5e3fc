/*
 * Maps a raw TV channel to a domain channel, resolving genre ids through the configuration helper
 * and converting purchase info with a PurchaseInfoConverter. The programs list always starts
 * empty, and this converter never fills it.
 */
package net.obretro.model2.converters;

import java.util.ArrayList;

import net.obretro.model2.Image;
import net.obretro.model2.TvChannel;
import net.obretro.model2.raw.RawTvChannel;

public class TvChannelConverter extends BaseConverter<RawTvChannel, TvChannel> {
    private final ConfigurationHelper configurationHelper;
    private final PurchaseInfoConverter purchaseInfoConverter;

    public TvChannelConverter(ConfigurationHelper configurationHelper) {
        // The default PurchaseInfoConverter has no known subscriptions, so SVOD entries in channel
        // purchase info come out with empty subscription lists.
        this(configurationHelper, new PurchaseInfoConverter());
    }

    public TvChannelConverter(ConfigurationHelper configurationHelper,
                              PurchaseInfoConverter purchaseInfoConverter) {
        this.configurationHelper = configurationHelper;
        this.purchaseInfoConverter = purchaseInfoConverter;
    }

    @Override
    public TvChannel convert(RawTvChannel sourceChannel) {
        TvChannel result = new TvChannel();
        result.id = sourceChannel.id;
        result.epgId = sourceChannel.epgId;
        result.title = sourceChannel.title;
        result.isVod = sourceChannel.isVod;
        result.isFavorite = sourceChannel.isFavorite;
        result.isAvailable = sourceChannel.isAvailable;
        result.programs = new ArrayList<>();
        result.image = new Image();
        // Only a non-null, non-empty big image becomes the URL; other sizes are not consulted, and
        // the Image is attached either way.
        if (sourceChannel.image != null && sourceChannel.image.big != null && sourceChannel.image.big.length() > 0) {
            result.image.url = sourceChannel.image.big;
        }
        result.genres = new ArrayList<>();
        if (sourceChannel.genreIds != null) {
            result.genres.addAll(configurationHelper.getGenres(sourceChannel.genreIds));
        }

        result.purchaseInfo = purchaseInfoConverter.convert(sourceChannel.purchaseInfo);
        return result;
    }
}
