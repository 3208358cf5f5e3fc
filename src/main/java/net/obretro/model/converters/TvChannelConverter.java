/*
 * Converts a raw TV channel into a TvChannel: flags, images, genres resolved through
 * ConfigurationHelper, and purchase info from a PurchaseInfoConverter. The one-argument
 * constructor supplies a default PurchaseInfoConverter; the other lets callers such as
 * TvChannelGroupConverter provide one tied to subscriptions.
 */
package net.obretro.model.converters;

import java.util.ArrayList;

import net.obretro.model.Image;
import net.obretro.model.TvChannel;
import net.obretro.model.raw.RawChannelImage;
import net.obretro.model.raw.RawTvChannel;

public class TvChannelConverter extends BaseConverter<RawTvChannel, TvChannel> {

    private final ConfigurationHelper configurationHelper;
    private final PurchaseInfoConverter purchaseInfoConverter;

    public TvChannelConverter(ConfigurationHelper configurationHelper) {
        this(configurationHelper, new PurchaseInfoConverter());
    }

    public TvChannelConverter(ConfigurationHelper configurationHelper,
            PurchaseInfoConverter purchaseInfoConverter) {
        this.configurationHelper = configurationHelper;
        this.purchaseInfoConverter = purchaseInfoConverter;
    }

    @Override
    public TvChannel convert(RawTvChannel rawTvChannel) {
        TvChannel tvChannel = new TvChannel();
        tvChannel.id = rawTvChannel.id;
        tvChannel.title = rawTvChannel.title;
        tvChannel.isVod = rawTvChannel.isVod;
        tvChannel.isDvr = rawTvChannel.isDvr;
        tvChannel.isFavorite = rawTvChannel.isFavorite;
        tvChannel.isAvailable = rawTvChannel.isAvailable;
        RawChannelImage rawImage = rawTvChannel.image;
        // colorImage is always a new Image. When the raw image is null it wraps an empty string
        // instead of a logo.
        tvChannel.colorImage = new Image(getColorLogo(rawImage));
        // The main image is picked from the same raw image through ConverterUtils.findBigImage,
        // separately from the color logo.
        tvChannel.image = ConverterUtils.findBigImage(rawImage);
        tvChannel.parentalControlRequired = rawTvChannel.parentalControlRequired;
        // genres is always a list that can be changed. It stays empty when the raw channel has no
        // genre ids, and otherwise holds what the configuration helper returns for those ids.
        tvChannel.genres = new ArrayList<>();
        if (rawTvChannel.genreIds != null) {
            tvChannel.genres.addAll(configurationHelper.getGenres(rawTvChannel.genreIds));
        }

        tvChannel.purchaseInfo = purchaseInfoConverter.convert(rawTvChannel.purchaseInfo);

        return tvChannel;
    }

    private String getColorLogo(RawChannelImage image) {
        return image != null ?
                image.colorLogo : "";
    }
}
