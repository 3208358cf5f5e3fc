/*
 * Dagger members injector for AtvTvPlaybackControlsFragment: it holds one Provider per injected
 * field and, on injectMembers, pulls a value from each one and writes it straight into the
 * fragment's package-private fields. The static inject methods allow setting a single field on its
 * own.
 */
package net.obretro.player.atv.tv.controls;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.epg.EpgListManager;
import net.obretro.parentalcontrol.TvParentalControlNavigation;

public final class AtvTvPlaybackControlsFragment_MembersInjector
        implements MembersInjector<AtvTvPlaybackControlsFragment> {

    private final Provider<EpgListManager.Factory> epgManagerFactoryProvider;

    private final Provider<TvParentalControlNavigation> parentalControlNavigationProvider;

    public AtvTvPlaybackControlsFragment_MembersInjector(
            Provider<EpgListManager.Factory> epgManagerFactoryProvider,
            Provider<TvParentalControlNavigation> parentalControlNavigationProvider) {
        this.epgManagerFactoryProvider = epgManagerFactoryProvider;
        this.parentalControlNavigationProvider = parentalControlNavigationProvider;
    }

    public static MembersInjector<AtvTvPlaybackControlsFragment> create(
            Provider<EpgListManager.Factory> epgManagerFactoryProvider,
            Provider<TvParentalControlNavigation> parentalControlNavigationProvider) {
        return new AtvTvPlaybackControlsFragment_MembersInjector(
                epgManagerFactoryProvider, parentalControlNavigationProvider);
    }

    @Override
    public void injectMembers(AtvTvPlaybackControlsFragment instance) {
        // Each call asks its provider for a value at injection time, so the provider's own scoping
        // decides whether instances are shared.
        injectEpgManagerFactory(instance, epgManagerFactoryProvider.get());
        injectParentalControlNavigation(instance, parentalControlNavigationProvider.get());
    }

    public static void injectEpgManagerFactory(
            AtvTvPlaybackControlsFragment instance, EpgListManager.Factory epgManagerFactory) {
        instance.epgManagerFactory = epgManagerFactory;
    }

    public static void injectParentalControlNavigation(
            AtvTvPlaybackControlsFragment instance,
            TvParentalControlNavigation parentalControlNavigation) {
        instance.parentalControlNavigation = parentalControlNavigation;
    }
}
