/*
 * Supplies a RotatorTracker to Dagger by handing the ExternalApiService from its provider to
 * PromotionModule's rotatorTracker method. get() resolves the provider on each call and routes
 * through the static rotatorTracker, which turns a null module result into a NullPointerException.
 */
package net.obretro.promotion.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.promotion.RotatorTracker;

public final class PromotionModule_RotatorTrackerFactory implements Factory<RotatorTracker> {
    private final PromotionModule module;

    private final Provider<ExternalApiService> apiServiceProvider;

    public PromotionModule_RotatorTrackerFactory(PromotionModule module, Provider<ExternalApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RotatorTracker get() {
        return rotatorTracker(module, apiServiceProvider.get());
    }

    public static PromotionModule_RotatorTrackerFactory create(PromotionModule module, Provider<ExternalApiService> apiServiceProvider) {
        return new PromotionModule_RotatorTrackerFactory(module, apiServiceProvider);
    }

    public static RotatorTracker rotatorTracker(PromotionModule instance, ExternalApiService apiService) {
        // The module method is not marked nullable, so a null result is treated as an error here
        // instead of being passed on.
        return Preconditions.checkNotNull(instance.rotatorTracker(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
