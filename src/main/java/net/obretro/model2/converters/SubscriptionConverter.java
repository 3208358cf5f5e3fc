/*
 * Maps a raw subscription into a domain subscription, converting its tariffs with an owned tariff
 * converter. The field copying lives in convertInternal, which fills an object passed in.
 * SubscriptionExtendedConverter reuses it on its subtype before adding its own fields.
 */
package net.obretro.model2.converters;

import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.PricePlan;
import net.obretro.model2.billing.raw.RawMetadata;
import net.obretro.model2.billing.raw.RawMetadataImage;
import net.obretro.model2.billing.raw.RawSubscription;

public class SubscriptionConverter extends BaseConverter<RawSubscription, DomainSubscription> {

    private final TariffConverter tariffConverter;

    public SubscriptionConverter() {
        tariffConverter = new TariffConverter(DeliveryType.SVOD, new PricePlan());
    }

    public SubscriptionConverter(TariffConverter tariffConverter) {
        this.tariffConverter = tariffConverter;
    }

    /**
     * Exposes the owned tariff converter so callers such as PurchaseInfoConverter can change its
     * default delivery type before converting.
     */
    public TariffConverter getTariffConverter() {
        return tariffConverter;
    }

    /**
     * Expects a non-null result to fill; it overwrites the listed fields and leaves any others as
     * they were.
     */
    protected void convertInternal(RawSubscription source, DomainSubscription result) {
        result.id = source.id;
        result.title = source.title;
        result.type = DomainSubscription.Type.of(source.optionType);
        result.shortDescription = source.description;
        result.fullDescription = source.promoPhrase;
        result.isArchive = source.isArchive;
        result.isBought = source.isBought;
        result.expiration = source.expirationData;
        result.products = source.products;
        result.restriction = source.restriction;

        result.tariffs = tariffConverter.convertAll(source.tariffs);

        RawMetadata metadata = source.metadata;
        if (metadata != null) {
            // When several images have type mobile_icon the last one wins; images of other types
            // are ignored.
            for (RawMetadataImage image : metadata.images) {
                if ("mobile_icon".equals(image.type)) {
                    result.iconType = image.image;
                }
            }
        }
    }

    @Override
    public DomainSubscription convert(RawSubscription source) {
        DomainSubscription result = new DomainSubscription();
        convertInternal(source, result);
        return result;
    }

}
