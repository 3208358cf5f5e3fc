/*
 * Assigns the factory field of SubscriptionDetailsActivity from a Provider, as a Dagger
 * MembersInjector. injectMembers throws NullPointerException for a null activity and asks the
 * provider for a factory on each call. injectFactory does the same assignment for a given provider
 * without that explicit check. The field is package-private so this class, in the same package,
 * can set it.
 */
package net.obretro.tv.bundles.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.bundles.details.SubscriptionDetailsController;

public final class SubscriptionDetailsActivity_MembersInjector implements MembersInjector<SubscriptionDetailsActivity> {

    private final Provider<SubscriptionDetailsController.Factory> factoryProvider;

    public SubscriptionDetailsActivity_MembersInjector(Provider<SubscriptionDetailsController.Factory> factoryProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails on first
        // injection.
        assert factoryProvider != null;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<SubscriptionDetailsActivity> create(Provider<SubscriptionDetailsController.Factory> factoryProvider) {
        return new SubscriptionDetailsActivity_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(SubscriptionDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.factory = factoryProvider.get();
    }

    public static void injectFactory(SubscriptionDetailsActivity instance, Provider<SubscriptionDetailsController.Factory> factoryProvider) {
        instance.factory = factoryProvider.get();
    }
}
