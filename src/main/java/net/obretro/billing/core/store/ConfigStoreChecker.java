/*
 * Decides whether a store can be used by checking that the app configuration lists its payment
 * system. Each isAvailable call maps the configuration stream to true when the configured payment
 * systems contain the one given at construction, relying on PaymentSystem equality.
 */
package net.obretro.billing.core.store;

import net.obretro.api.ConfigurationManager;
import net.obretro.model2.Configuration;
import net.obretro.model2.PaymentSystem;

import rx.Observable;
import rx.functions.Func1;

public class ConfigStoreChecker implements StoreChecker {

    private final ConfigurationManager configManager;
    private final PaymentSystem paymentSystem;

    public ConfigStoreChecker(ConfigurationManager configManager, PaymentSystem paymentSystem) {
        this.configManager = configManager;
        this.paymentSystem = paymentSystem;
    }

    @Override
    public Observable<Boolean> isAvailable() {
        return configManager.getConfiguration().map(new Func1<Configuration, Boolean>() {
            @Override
            public Boolean call(Configuration config) {
                return config.getPaymentSystems().contains(paymentSystem);
            }
        });
    }
}
