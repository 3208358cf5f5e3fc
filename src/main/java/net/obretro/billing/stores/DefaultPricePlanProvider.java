/*
 * Merges the price maps from every registered PriceMapProvider into one PricePlan. Each provider's
 * map is folded into the plan in arrival order, and the single resulting plan is delivered on the
 * I/O scheduler.
 */
package net.obretro.billing.stores;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.obretro.billing.core.store.PriceMapProvider;
import net.obretro.billing.core.store.PricePlanProvider;
import net.obretro.model2.billing.PriceMap;
import net.obretro.model2.billing.PricePlan;
import net.obretro.model2.billing.raw.RawSubscription;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class DefaultPricePlanProvider implements PricePlanProvider {
    /**
     * Observable.from iterates this list when the returned observable is subscribed, so providers
     * registered before that point are included.
     */
    private final List<PriceMapProvider> providers = new ArrayList<>();

    public void registerPriceMapProvider(PriceMapProvider provider) {
        providers.add(provider);
    }

    @Override
    public Observable<PricePlan> getPricingPlan(final List<? extends RawSubscription> subscriptions) {
        return Observable.from(providers)
                .flatMap(new Func1<PriceMapProvider, Observable<Map<String, PriceMap>>>() {
                    @Override
                    public Observable<Map<String, PriceMap>> call(PriceMapProvider provider) {
                        return provider.getPriceMap(subscriptions);
                    }
                })
                .onErrorResumeNext(Observable.<Map<String, PriceMap>>empty())
                .reduce(new PricePlan(), new Func2<PricePlan, Map<String, PriceMap>, PricePlan>() {
                    @Override
                    public PricePlan call(PricePlan pricePlan, Map<String, PriceMap> priceMap) {
                        return pricePlan.addTariffPriceMap(priceMap);
                    }
                })
                .observeOn(Schedulers.io());
    }

}
