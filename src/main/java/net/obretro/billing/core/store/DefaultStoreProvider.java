/*
 * Builds, for one tariff, the list of stores that can take payment, each with a price and an
 * optional discount. getStores takes each list of payment systems from PaymentSystemManager and
 * keeps the systems the tariff has a PaymentSystemInfo for. It pairs each one with the Store
 * registered for its type and drops stores whose checker reports them unavailable. It then asks
 * each remaining store's price provider for the tariff price. Stores are looked up in
 * registeredStores while the pipeline runs, so a type counts only if registerStore was called for
 * it before that lookup.
 */
package net.obretro.billing.core.store;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.PriceRequest;
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.model.billing.Discount;
import net.obretro.model.billing.PaymentSystem;
import net.obretro.model.billing.PaymentSystemInfo;
import net.obretro.model.billing.PaymentSystemType;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.Tariff;

public class DefaultStoreProvider implements StoreListProvider {

    private final PaymentSystemManager paymentSystemManager;
    private final Map<PaymentSystemType, Store> registeredStores;

    public DefaultStoreProvider(PaymentSystemManager paymentSystemManager) {
        this.registeredStores = new EnumMap<>(PaymentSystemType.class);
        this.paymentSystemManager = paymentSystemManager;
    }

    /**
     * Holds one store per type; registering a type again replaces the earlier store.
     */
    public void registerStore(PaymentSystemType type, Store store) {
        registeredStores.put(type, store);
    }

    @Override
    public Observable<List<StoreData>> getStores(final Tariff tariff) {
        // Emits one List<StoreData> for each list the payment system manager emits. A failed price
        // lookup is replaced by the tariff's own price, so one failing store does not fail the
        // list. Errors from the payment systems or from availability checks still end the stream.
        // Because flatMap merges inner results, the list order may differ from the payment system
        // order when price lookups finish at different times.
        return paymentSystemManager.getPaymentSystems()
                .flatMap(paymentSystems -> getStores(getPaymentSystems(paymentSystems, tariff))
                        .flatMap(storeEntries -> Observable.fromIterable(storeEntries)
                                .flatMap(storeEntry -> storeEntry.getStore().getStorePriceProvider()
                                        .getPrice(Collections.singletonList(new PriceRequest(tariff.getId(),
                                                storeEntry.systemEntry.systemInfo)))
                                        .onErrorReturn(error -> Collections.singletonMap(tariff.getId(), tariff.getPrice()))
                                        .toObservable()
                                        .map(priceMap -> {
                                            // A price that is absent or null in the map, as
                                            // DefaultStorePriceProvider returns for every tariff,
                                            // falls back to tariff.getPrice().
                                            Price price = priceMap.get(tariff.getId());
                                            if (price == null) {
                                                price = tariff.getPrice();
                                            }
                                            return new StoreData(
                                                    storeEntry.store.getStoreInfo(),
                                                    storeEntry.systemEntry.system.getId(),
                                                    storeEntry.systemEntry.system.getProvider().getServiceUrl(),
                                                    storeEntry.systemEntry.systemInfo.getExternalId(),
                                                    price,
                                                    maybeGetDiscount(storeEntry, tariff)
                                            );
                                        })
                                )
                                .toList()
                                .toObservable()));
    }

    /**
     * Only CARD and MIXPLAT systems carry the tariff's discount. Every other type gets null, which
     * StoreData keeps as is.
     */
    private Discount maybeGetDiscount(StoreEntry storeEntry, Tariff tariff) {
        switch (storeEntry.systemEntry.system.type) {
            case CARD:
            case MIXPLAT:
                return tariff.getDiscount();
        }
        return null;
    }

    /**
     * Keeps only the entries whose type has a registered store and whose checker's first emitted
     * value is true. zip with a one-item Observable uses only that first value, and a checker that
     * completes without emitting drops the entry. Emits a single list once every check has
     * finished.
     */
    private Observable<List<StoreEntry>> getStores(final List<SystemEntry> systemEntries) {
        return Observable.just(registeredStores)
                .flatMap(storeMap -> Observable.fromIterable(systemEntries)
                        .map(systemEntry -> new StoreEntry(
                                storeMap.get(systemEntry.system.getType()), systemEntry
                        ))
                        .filter(entry -> entry.store != null)
                        .flatMap(storeEntry -> Observable.zip(
                                Observable.just(storeEntry),
                                storeEntry.store.getStoreChecker().isAvailable(),
                                (entry, available) -> new CheckEntry(entry, available)
                        ))
                        .filter(CheckEntry::isAvailable)
                        .map(checkEntry -> checkEntry.storeEntry))
                .toList()
                .toObservable();
    }

    /**
     * Keeps, in manager order, the systems that have a matching info on the tariff. For example,
     * systems 1, 2, 3 with tariff infos for 3 and 1 yield entries for 1 and 3.
     */
    private List<SystemEntry> getPaymentSystems(List<PaymentSystem> paymentSystems, Tariff tariff) {
        List<SystemEntry> entries = new ArrayList<>();
        for (PaymentSystem system : paymentSystems) {
            PaymentSystemInfo info = findPaymentSystemInfo(tariff.getPaymentSystemInfos(), system);
            if (info != null) {
                entries.add(new SystemEntry(system, info));
            }
        }
        return entries;
    }

    /**
     * Linear search that returns the first info whose payment system id equals the system's id, or
     * null when none matches.
     */
    private PaymentSystemInfo findPaymentSystemInfo(List<PaymentSystemInfo> systemInfos, PaymentSystem system) {
        for (PaymentSystemInfo info : systemInfos) {
            if (system.getId() == info.getPaymentSystemId()) {
                return info;
            }
        }
        return null;
    }

    /**
     * Pairs a payment system with the tariff info that supplies the price request data and the
     * external id.
     */
    private static final class SystemEntry {
        private final PaymentSystem system;
        private final PaymentSystemInfo systemInfo;

        private SystemEntry(PaymentSystem system, PaymentSystemInfo systemInfo) {
            this.system = system;
            this.systemInfo = systemInfo;
        }
    }

    /**
     * Carries a store entry through the availability filter together with its check result.
     */
    private static final class CheckEntry {
        private final StoreEntry storeEntry;
        private final boolean available;

        private CheckEntry(StoreEntry storeEntry, boolean available) {
            this.storeEntry = storeEntry;
            this.available = available;
        }

        public boolean isAvailable() {
            return available;
        }
    }

    /**
     * Store may be null right after the lookup by type; getStores filters such entries out before
     * any other use.
     */
    private static class StoreEntry {

        private final Store store;
        private final SystemEntry systemEntry;

        StoreEntry(Store store, SystemEntry systemEntry) {
            this.store = store;
            this.systemEntry = systemEntry;
        }

        public Store getStore() {
            return store;
        }
    }
}
