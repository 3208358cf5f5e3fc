/*
 * Supplies a StartScreenProvider to Dagger by passing four resolved dependencies, an Android
 * Context, the ObretroApiService, SharedPreferences and DeviceInfo, to PromotionModule's
 * startScreenProvider method. The constructor and create() only store the module and providers.
 * Each get() call resolves all four providers in that order and hands them to the static
 * startScreenProvider, which returns the module's result or throws NullPointerException if it is
 * null.
 */
package net.obretro.promotion.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.promotion.StartScreenProvider;
import net.obretro.vendor.DeviceInfo;

public final class PromotionModule_StartScreenProviderFactory implements Factory<StartScreenProvider> {
    private final PromotionModule module;

    /**
     * A general Android Context, unlike the promotion controller factory, which receives the
     * PromotionActivity itself.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ObretroApiService> apiServiceProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    public PromotionModule_StartScreenProviderFactory(PromotionModule module, Provider<Context> contextProvider, Provider<ObretroApiService> apiServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public StartScreenProvider get() {
        return startScreenProvider(module, contextProvider.get(), apiServiceProvider.get(), sharedPreferencesProvider.get(), deviceInfoProvider.get());
    }

    public static PromotionModule_StartScreenProviderFactory create(PromotionModule module, Provider<Context> contextProvider, Provider<ObretroApiService> apiServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider) {
        return new PromotionModule_StartScreenProviderFactory(module, contextProvider, apiServiceProvider, sharedPreferencesProvider, deviceInfoProvider);
    }

    /**
     * Can be called directly with resolved values; the null check applies on this path as well as
     * through get().
     */
    public static StartScreenProvider startScreenProvider(PromotionModule instance, Context context, ObretroApiService apiService, SharedPreferences sharedPreferences, DeviceInfo deviceInfo) {
        return Preconditions.checkNotNull(instance.startScreenProvider(context, apiService, sharedPreferences, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
