/*
 * Dagger factory that builds the VastProvider chain by resolving the API service and URL processor
 * and passing them to PlayerAdvertModule.vastProvider. The result is the recursive wrapper built
 * there, and a null result raises a NullPointerException with the fixed message.
 */
package net.obretro.player.advert.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.player.advert.VastProvider;
import net.obretro.player.advert.VastUrlProcessor;

public final class PlayerAdvertModule_VastProviderFactory implements Factory<VastProvider> {

	private final PlayerAdvertModule module;
	private final Provider<ExternalApiService> serviceProvider;
	private final Provider<VastUrlProcessor> vastUrlProcessorProvider;

	public PlayerAdvertModule_VastProviderFactory(PlayerAdvertModule module,
												  Provider<ExternalApiService> serviceProvider,
												  Provider<VastUrlProcessor> vastUrlProcessorProvider) {
		this.module = module;
		this.serviceProvider = serviceProvider;
		this.vastUrlProcessorProvider = vastUrlProcessorProvider;
	}

	@Override
	public VastProvider get() {
		// The URL processor provider returns the singleton-scoped DelegatingVastUrlProcessor when
		// the component honours that scope, while the VAST provider itself is rebuilt on each
		// call.
		return vastProvider(module, serviceProvider.get(), vastUrlProcessorProvider.get());
	}

	public static PlayerAdvertModule_VastProviderFactory create(PlayerAdvertModule module,
																Provider<ExternalApiService> serviceProvider,
																Provider<VastUrlProcessor> vastUrlProcessorProvider) {
		return new PlayerAdvertModule_VastProviderFactory(module, serviceProvider, vastUrlProcessorProvider);
	}

	/**
	 * Entry point for already-resolved values; it skips the Provider lookups but keeps the null
	 * check.
	 */
	public static VastProvider vastProvider(PlayerAdvertModule instance, ExternalApiService apiService, VastUrlProcessor vastUrlProcessor) {
		return Preconditions.checkNotNull(instance.vastProvider(apiService, vastUrlProcessor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
