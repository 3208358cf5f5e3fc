/*
 * Fills the subscriptionsStateManager field of BillingModule.EagerSingletons from a provider.
 * injectMembers is the path the factory uses, and it refuses a null instance with a
 * NullPointerException. The static injectSubscriptionsStateManager sets the same field on a given
 * instance without any null check of its own.
 */
package net.obretro.tv.dagger;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.billing.SubscriptionsStateManager;

public final class BillingModule_EagerSingletons_MembersInjector implements MembersInjector<BillingModule.EagerSingletons> {

	private final Provider<SubscriptionsStateManager> subscriptionsStateManagerProvider;

	public BillingModule_EagerSingletons_MembersInjector(Provider<SubscriptionsStateManager>
			                                                     subscriptionsStateManagerProvider) {

		assert subscriptionsStateManagerProvider != null;
		this.subscriptionsStateManagerProvider = subscriptionsStateManagerProvider;
	}

	public static MembersInjector<BillingModule.EagerSingletons> create(Provider<SubscriptionsStateManager>
			                                                                    subscriptionsStateManagerProvider) {

		return new BillingModule_EagerSingletons_MembersInjector(subscriptionsStateManagerProvider);
	}

	@Override
	public void injectMembers(BillingModule.EagerSingletons instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Reading the provider here obtains the SubscriptionsStateManager, creating it if its
		// provider has none yet.
		instance.subscriptionsStateManager = subscriptionsStateManagerProvider.get();
	}

	public static void injectSubscriptionsStateManager(BillingModule.EagerSingletons instance,
	                                                   Provider<SubscriptionsStateManager> subscriptionsStateManagerProvider) {

		// A null instance here fails with a plain NullPointerException on the field write.
		instance.subscriptionsStateManager = subscriptionsStateManagerProvider.get();
	}
}
