/*
 * Builds purchase info as a map from delivery type to a VOD model, adding one entry for each SVOD,
 * TVOD or DTO section present in the raw data. SVOD subscriptions are not converted but selected
 * by id from a list given at construction. TVOD and DTO subscriptions go through the shared
 * subscription converter after its tariff converter's default delivery type is switched. That
 * switch changes state held by the subscription converter, so the type stays set for any later
 * conversion sharing it.
 */
package net.obretro.model2.converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.PurchaseInfo;
import net.obretro.model2.billing.VodModel;
import net.obretro.model2.billing.raw.RawPurchaseInfo;

public class PurchaseInfoConverter extends BaseConverter<RawPurchaseInfo, PurchaseInfo> {

    private final SubscriptionConverter subscriptionConverter;
    /**
     * Known subscriptions that SVOD ids are matched against. The shorter constructors pass an
     * empty list, so SVOD models then hold no subscriptions.
     */
    private final List<DomainSubscription> subscriptions;

    public PurchaseInfoConverter() {
        this(new SubscriptionConverter(), Collections.<DomainSubscription>emptyList());
    }

    public PurchaseInfoConverter(SubscriptionConverter subscriptionConverter) {
        this(subscriptionConverter, Collections.<DomainSubscription>emptyList());
    }

    public PurchaseInfoConverter(SubscriptionConverter subscriptionConverter,
                                 List<DomainSubscription> subscriptions) {
        this.subscriptionConverter = subscriptionConverter;
        this.subscriptions = subscriptions;
    }

    @Override
    public PurchaseInfo convert(RawPurchaseInfo source) {
        PurchaseInfo result = new PurchaseInfo();

        // TvChannelConverter and TvPackageConverter pass their raw purchase info here without a
        // null check; null gives an empty purchase info instead.
        if (source == null) {
            return result;
        }

        if (source.svod != null) {
            // The third argument, filled from tvod.expires in the TVOD branch, is -1 here and in
            // the DTO branch.
            VodModel svod = new VodModel(
                    DeliveryType.SVOD,
                    source.svod.period,
                    -1,
                    existingSubscriptions(source.svod.getSubscriptions(), subscriptions)
            );

            result.models.put(DeliveryType.SVOD, svod);
        }

        if (source.tvod != null) {
            // Must precede convertAll so the tariffs built inside come out with TVOD as their
            // delivery type.
            subscriptionConverter.getTariffConverter().setDefaultDeliveryType(DeliveryType.TVOD);

            VodModel tvod = new VodModel(
                    DeliveryType.TVOD,
                    source.tvod.period,
                    source.tvod.expires,
                    subscriptionConverter.convertAll(source.tvod.getSubscriptions())
            );

            result.models.put(DeliveryType.TVOD, tvod);
        }

        if (source.dto != null) {
            subscriptionConverter.getTariffConverter().setDefaultDeliveryType(DeliveryType.DTO);

            // DTO takes Integer.MAX_VALUE as its period instead of a value from the source.
            VodModel dto = new VodModel(
                    DeliveryType.DTO,
                    Integer.MAX_VALUE,
                    -1,
                    subscriptionConverter.convertAll(source.dto.getSubscriptions())
            );

            result.models.put(DeliveryType.DTO, dto);
        }

        return result;
    }

    /**
     * Walks the known list and keeps items whose id appears in ids, so order follows the known
     * list and duplicate ids add nothing. For example, ids {3,1} over known [1,2,3] gives [1,3].
     */
    private static List<DomainSubscription> existingSubscriptions(int[] ids, List<DomainSubscription> list) {
        List<DomainSubscription> result = new ArrayList<>();
        for (DomainSubscription item : list) {
            if (contains(item.getId(), ids)) {
                result.add(item);
            }
        }
        return result;
    }

    private static boolean contains(int what, int[] where) {
        for (int i = 0; i < where.length; i++) {
            if (what == where[i]) return true;
        }
        return false;
    }

}
