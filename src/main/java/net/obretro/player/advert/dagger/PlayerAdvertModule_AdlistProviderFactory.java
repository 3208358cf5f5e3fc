/*
 * Dagger factory that builds an AdlistProvider by resolving its two dependencies from providers
 * and passing them to PlayerAdvertModule.adlistProvider. The static adlistProvider method rejects
 * a null result with a NullPointerException carrying the fixed message, because the module method
 * is not marked @Nullable.
 */
package net.obretro.player.advert.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.EnumSet;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.model.advert.AdvertType;
import net.obretro.player.advert.AdlistProvider;

public final class PlayerAdvertModule_AdlistProviderFactory implements Factory<AdlistProvider> {

	private final PlayerAdvertModule module;
	private final Provider<ExternalApiService> serviceProvider;
	private final Provider<EnumSet<AdvertType>> supportedAdvertInternalTypesProvider;

	public PlayerAdvertModule_AdlistProviderFactory(PlayerAdvertModule module,
													Provider<ExternalApiService> serviceProvider,
													Provider<EnumSet<AdvertType>> supportedAdvertInternalTypesProvider) {

		this.module = module;
		this.serviceProvider = serviceProvider;
		this.supportedAdvertInternalTypesProvider = supportedAdvertInternalTypesProvider;
	}

	@Override
	public AdlistProvider get() {
		// Both providers are asked for a value on every get() call, the API service first, so how
		// many instances appear depends on how those providers are scoped.
		return adlistProvider(module, serviceProvider.get(), supportedAdvertInternalTypesProvider.get());
	}

	/**
	 * Only stores the providers; nothing is resolved until get() is called.
	 */
	public static PlayerAdvertModule_AdlistProviderFactory create(PlayerAdvertModule module,
																  Provider<ExternalApiService> serviceProvider,
																  Provider<EnumSet<AdvertType>> supportedAdvertInternalTypesProvider) {
		return new PlayerAdvertModule_AdlistProviderFactory(module, serviceProvider, supportedAdvertInternalTypesProvider);
	}

	/**
	 * Can also be called with ready values, skipping the Provider lookups entirely.
	 */
	public static AdlistProvider adlistProvider(PlayerAdvertModule instance,
												ExternalApiService apiService,
												EnumSet<AdvertType> supportedAdvertInternalTypes) {
		return Preconditions.checkNotNull(instance.adlistProvider(apiService, supportedAdvertInternalTypes), "Cannot return null from a non-@Nullable @Provides method");
	}
}
