/*
 * Declares the billing, redeem and loyalty bindings for the dependency graph and includes
 * GoogleStoreModule. Purchase results and purchase flow are both served by one AndroidBilling
 * object that the module creates lazily and keeps. SubscriptionsStateManager ties subscriptions,
 * the user and purchase-result notifications together. Methods marked @Singleton are built once
 * per component, and the rest run on every request.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.AndroidBilling;
import net.obretro.billing.PurchaseManager;
import net.obretro.billing.SubscriptionsManager;
import net.obretro.billing.SubscriptionsStateManager;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.PurchaseResultsNotifier;
import net.obretro.billing.core.store.PricePlanProvider;
import net.obretro.billing.store.google.GoogleStore;
import net.obretro.billing.stores.DefaultPriceMapProvider;
import net.obretro.billing.stores.DefaultPricePlanProvider;
import net.obretro.billing.stores.StoreProvider;
import net.obretro.tv.bundles.AndroidTvPurchaseManager;
import net.obretro.tv.loyalty.LoyaltyBalanceProvider;
import net.obretro.tv.loyalty.LoyaltyController;
import net.obretro.tv.redeem.RedeemController;
import net.obretro.tv.redeem.RedeemManager;
import net.obretro.vendor.DeviceInfo;

@dagger.Module(
		includes = GoogleStoreModule.class
)
public class BillingModule {

	/**
	 * Shared backing object for the PurchaseResultsNotifier and PurchaseFlowManager bindings. It
	 * stays null until either one is first requested.
	 */
	private AndroidBilling billing;

	@Provides
	@Singleton
	public SubscriptionsStateManager subscriptionsStateManager(
			SubscriptionsManager subscriptionsManager, UserManager userManager,
			PurchaseResultsNotifier purchaseResultsNotifier) {
		return new SubscriptionsStateManager(subscriptionsManager, userManager,
				purchaseResultsNotifier);
	}

	@Provides
	@Singleton
	public PurchaseResultsNotifier purchaseResultsNotifier() {
		// Returns the same AndroidBilling that purchaseFlowManager returns, so notifications and
		// the purchase flow act on one instance.
		return createIfNeeded();
	}

	@Provides
	@Singleton
	public PurchaseFlowManager purchaseFlowManager() {
		return createIfNeeded();
	}

	/**
	 * Creates the object on the first call and returns the stored one afterwards. For example, if
	 * purchaseResultsNotifier runs first and purchaseFlowManager second, both get the object made
	 * by the first call.
	 */
	private AndroidBilling createIfNeeded() {
		if (billing == null) {
			billing = new AndroidBilling();
		}
		return billing;
	}

	@Provides
	public StoreProvider storeProvider(GoogleStore googleStore) {
		// Unscoped, so each request gets a new StoreProvider with the Google store registered in
		// it.
		final StoreProvider storeProvider = new StoreProvider();
		storeProvider.registerStore(googleStore);

		return storeProvider;
	}

	@Provides
	public PricePlanProvider pricingPlanProvider(final Context context) {
		// Registers the default price map provider on a new DefaultPricePlanProvider. This plan
		// provider is the one subscriptionsManager receives.
		final DefaultPricePlanProvider provider = new DefaultPricePlanProvider();
		provider.registerPriceMapProvider(new DefaultPriceMapProvider());
		return provider;
	}

	@Provides
	@Singleton
	public SubscriptionsManager subscriptionsManager(ObretroApiService apiService,
	                                                 PricePlanProvider pricingPlanProvider) {
		return new SubscriptionsManager(apiService, pricingPlanProvider);
	}

	@Provides
	@Singleton
	public PurchaseManager purchaseManager() {
		return new AndroidTvPurchaseManager();
	}

	@Provides
	public RedeemController redeemController(RedeemManager redeemManager, UserManager userManager) {
		return new RedeemController(redeemManager, userManager);
	}

	@Provides
	public RedeemManager redeemManager(ObretroApiService apiService, DeviceInfo deviceInfo) {
		return new RedeemManager(apiService, deviceInfo);
	}

	@Provides
	public LoyaltyController loyaltyController(LoyaltyBalanceProvider provider, UserManager userManager) {
		return new LoyaltyController(provider, userManager);
	}

	@Provides
	public LoyaltyBalanceProvider loyaltyBalanceProvider(ObretroApiService apiService) {
		return new LoyaltyBalanceProvider(apiService);
	}

	/**
	 * Injecting this class forces SubscriptionsStateManager to be built, together with the
	 * SubscriptionsManager, UserManager and purchase-result notifier it needs, as soon as an
	 * EagerSingletons is requested.
	 */
	public static class EagerSingletons {

		@Inject
		SubscriptionsStateManager subscriptionsStateManager;

		@Inject
		public EagerSingletons() {
		}
	}

}
