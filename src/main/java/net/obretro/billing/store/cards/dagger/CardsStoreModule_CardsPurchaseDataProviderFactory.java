/*
 * Supplies a CardsPurchaseDataProvider through Dagger's Factory interface by delegating to
 * CardsStoreModule.cardsPurchaseDataProvider. The constructor or create stores the module and
 * seven Providers. Each get() call pulls a value from every Provider and passes them, in a fixed
 * order, to the static helper, which calls the module method and rejects a null result. Nothing is
 * cached here, so whether repeated get() calls return the same object depends on the module method
 * and the Providers themselves.
 */
package net.obretro.billing.store.cards.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.store.cards.CardsPurchaseDataProvider;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

public final class CardsStoreModule_CardsPurchaseDataProviderFactory implements Factory<CardsPurchaseDataProvider> {
    /**
     * Receiver of every cardsPurchaseDataProvider call. It is held directly, not looked up through
     * a Provider.
     */
    private final CardsStoreModule module;

    private final Provider<ObretroApiService> apiServiceProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<ConfigurationManager> configManagerProvider;

    private final Provider<AppInfo> appInfoProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<ApiKey> apiKeyProvider;

    private final Provider<Platform> platformProvider;

    public CardsStoreModule_CardsPurchaseDataProviderFactory(
            CardsStoreModule module,
            Provider<ObretroApiService> apiServiceProvider,
            Provider<UserManager> userManagerProvider,
            Provider<ConfigurationManager> configManagerProvider,
            Provider<AppInfo> appInfoProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<ApiKey> apiKeyProvider,
            Provider<Platform> platformProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.userManagerProvider = userManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.appInfoProvider = appInfoProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.apiKeyProvider = apiKeyProvider;
        this.platformProvider = platformProvider;
    }

    /**
     * Every Provider's get() runs on each call, so dependencies are resolved when the object is
     * requested, not when the factory is built.
     */
    @Override
    public CardsPurchaseDataProvider get() {
        return cardsPurchaseDataProvider(
                module,
                apiServiceProvider.get(),
                userManagerProvider.get(),
                configManagerProvider.get(),
                appInfoProvider.get(),
                deviceInfoProvider.get(),
                apiKeyProvider.get(),
                platformProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor. It adds no checks and returns
     * a new factory on every call.
     */
    public static CardsStoreModule_CardsPurchaseDataProviderFactory create(
            CardsStoreModule module,
            Provider<ObretroApiService> apiServiceProvider,
            Provider<UserManager> userManagerProvider,
            Provider<ConfigurationManager> configManagerProvider,
            Provider<AppInfo> appInfoProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<ApiKey> apiKeyProvider,
            Provider<Platform> platformProvider) {
        return new CardsStoreModule_CardsPurchaseDataProviderFactory(
                module,
                apiServiceProvider,
                userManagerProvider,
                configManagerProvider,
                appInfoProvider,
                deviceInfoProvider,
                apiKeyProvider,
                platformProvider);
    }

    /**
     * Usable without a factory instance once all dependencies are already resolved.
     * Preconditions.checkNotNull throws a NullPointerException with the given message if the
     * module method returns null, so callers never receive null from this method.
     */
    public static CardsPurchaseDataProvider cardsPurchaseDataProvider(
            CardsStoreModule instance,
            ObretroApiService apiService,
            UserManager userManager,
            ConfigurationManager configManager,
            AppInfo appInfo,
            DeviceInfo deviceInfo,
            ApiKey apiKey,
            Platform platform) {
        return Preconditions.checkNotNull(
                instance.cardsPurchaseDataProvider(
                        apiService,
                        userManager,
                        configManager,
                        appInfo,
                        deviceInfo,
                        apiKey,
                        platform),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
