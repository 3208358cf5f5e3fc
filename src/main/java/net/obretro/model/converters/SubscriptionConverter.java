/*
 * Maps a raw billing subscription onto a DomainSubscription. Field copying lives in
 * convertInternal, so a subclass-typed destination can reuse it. A Currency built from the raw
 * code and string prices the promo and, through the shared TariffConverter, every tariff. That
 * tariff converter keeps the currency and the downloadable flag from the most recent call.
 */
package net.obretro.model.converters;

import net.obretro.model.billing.Currency;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.raw.RawMetadata;
import net.obretro.model.billing.raw.RawMetadataImage;
import net.obretro.model.billing.raw.RawSubscription;

public class SubscriptionConverter extends BaseConverter<RawSubscription, DomainSubscription> {

    private final TariffConverter tariffConverter;
    /**
     * Acts as a gate on tariff downloads: when false, every tariff converted here gets
     * downloadable = false, whatever the subscription says.
     */
    private final boolean downloadEnabled;


    /**
     * By default the tariffs use SVOD as their delivery type, and downloads are off.
     */
    public SubscriptionConverter() {
        this.tariffConverter = new TariffConverter(DeliveryType.SVOD);
        this.downloadEnabled = false;
    }

    public SubscriptionConverter(TariffConverter tariffConverter) {
        this(tariffConverter, false);
    }

    public SubscriptionConverter(TariffConverter tariffConverter, boolean downloadEnabled) {
        this.tariffConverter = tariffConverter;
        this.downloadEnabled = downloadEnabled;
    }


    /**
     * Returns the same instance this converter changes on each call. Its default currency and
     * downloadable flag therefore reflect the last subscription converted.
     */
    public TariffConverter getTariffConverter() {
        return tariffConverter;
    }


    /**
     * Fills an existing destination so that SubscriptionExtendedConverter can pass its extended
     * types through the same mapping. The raw description becomes shortDescription and promoPhrase
     * becomes fullDescription.
     */
    protected void convertInternal(RawSubscription source, DomainSubscription destination) {
        destination.id = source.id;
        destination.title = source.title;
        destination.type = DomainSubscription.Type.of(source.optionType);
        destination.shortDescription = source.description;
        destination.fullDescription = source.promoPhrase;
        destination.isArchive = source.isArchive;
        destination.isBought = source.isBought;
        destination.isAutoRenewable = source.isAutoRenewable;
        destination.isPurchasable = source.isPurchasable;
        destination.expiration = source.expirationData;
        destination.products = source.products;
        destination.restriction = source.restriction;
        destination.purchasedGeo = source.purchasedGeo;
        destination.downloadable = source.downloadable;

        Currency currency = new Currency(source.currencyCode, source.currencyString);

        // A new PromoConverter is made on each call so the promo is built with this subscription's
        // currency.
        destination.promo = new PromoConverter(currency).convert(source.promo);

        // These setters must run before convertAll, because the tariff converter reads both values
        // while it converts each tariff. A tariff is downloadable only if both flags are true; for
        // example, downloadEnabled true with source.downloadable false gives false.
        tariffConverter.setDefaultCurrency(currency);
        tariffConverter.setDownloadable(downloadEnabled && source.downloadable);
        destination.tariffs = tariffConverter.convertAll(source.tariffs);

        RawMetadata metadata = source.metadata;
        if (metadata != null) {
            // If several images have the type "mobile_icon", the last one wins. If none match, or
            // metadata is null, iconType keeps its default.
            for (RawMetadataImage image : metadata.images) {
                if ("mobile_icon".equals(image.type)) {
                    destination.iconType = image.image;
                }
            }
        }

        destination.purchaseManagement = source.purchaseManagement;
    }

    @Override
    public DomainSubscription convert(RawSubscription source) {
        DomainSubscription subscription = new DomainSubscription();
        convertInternal(source, subscription);
        return subscription;
    }

}
