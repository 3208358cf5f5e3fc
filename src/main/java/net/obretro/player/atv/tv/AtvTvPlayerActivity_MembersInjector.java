/*
 * Field injector for AtvTvPlayerActivity that implements Dagger's MembersInjector. It holds one
 * Provider per injected field, and on injectMembers it asks each provider for a value and writes
 * it straight into the activity's package-private fields. Each static inject method sets one field
 * and is reused by injectMembers. The static create factory only calls the constructor.
 */
package net.obretro.player.atv.tv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoNavigation;
import net.obretro.parentalcontrol.TvParentalControlNavigation;
import net.obretro.player.epg.EpgProgramSelectionNotifier;
import net.obretro.player.tv.TvPlayerControllerFactory;

public final class AtvTvPlayerActivity_MembersInjector
    implements MembersInjector<AtvTvPlayerActivity>
{
    /**
     * A value is fetched from each provider at every injectMembers call, so whether instances are
     * shared depends on how each binding is scoped.
     */
    private final Provider<ControllerStorage> controllerStorageProvider;
    private final Provider<TvPlayerControllerFactory> controllerFactoryProvider;
    private final Provider<VideoNavigation> videoNavigationProvider;
    private final Provider<EpgProgramSelectionNotifier> programSelectionNotifierProvider;
    private final Provider<TvParentalControlNavigation> parentalControlNavigationProvider;
    private final Provider<PurchaseNavigation> purchaseNavigationProvider;

    public AtvTvPlayerActivity_MembersInjector(
        Provider<ControllerStorage> controllerStorageProvider,
        Provider<TvPlayerControllerFactory> controllerFactoryProvider,
        Provider<VideoNavigation> videoNavigationProvider,
            Provider<EpgProgramSelectionNotifier> programSelectionNotifierProvider,
            Provider<TvParentalControlNavigation> parentalControlNavigationProvider, Provider<PurchaseNavigation> purchaseNavigationProvider) {
        this.controllerStorageProvider = controllerStorageProvider;
        this.controllerFactoryProvider = controllerFactoryProvider;
        this.videoNavigationProvider = videoNavigationProvider;
        this.programSelectionNotifierProvider = programSelectionNotifierProvider;
        this.parentalControlNavigationProvider = parentalControlNavigationProvider;
        this.purchaseNavigationProvider = purchaseNavigationProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the same six providers in the same
     * order.
     */
    public static MembersInjector<AtvTvPlayerActivity> create(
            Provider<ControllerStorage> controllerStorageProvider,
            Provider<TvPlayerControllerFactory> controllerFactoryProvider,
            Provider<VideoNavigation> videoNavigationProvider,
            Provider<EpgProgramSelectionNotifier> programSelectionNotifierProvider,
            Provider<TvParentalControlNavigation> parentalControlNavigationProvider, Provider<PurchaseNavigation> purchaseNavigationProvider) {
        return new AtvTvPlayerActivity_MembersInjector(controllerStorageProvider,
            controllerFactoryProvider, videoNavigationProvider, programSelectionNotifierProvider, parentalControlNavigationProvider, purchaseNavigationProvider);
    }

    /**
     * Sets all six fields in a fixed order; if a provider throws, the exception propagates and the
     * fields after it stay unset.
     */
    @Override
    public void injectMembers(AtvTvPlayerActivity instance) {
        injectControllerStorage(instance, controllerStorageProvider.get());
        injectControllerFactory(instance, controllerFactoryProvider.get());
        injectVideoNavigation(instance, videoNavigationProvider.get());
        injectProgramSelectionNotifier(instance, programSelectionNotifierProvider.get());
        injectParentalControlNavigation(instance, parentalControlNavigationProvider.get());
        injectPurchaseNavigation(instance, purchaseNavigationProvider.get());
    }

    /**
     * Assigns directly because the activity's fields are package-private in this same package; the
     * value is not checked for null.
     */
    public static void injectControllerStorage(AtvTvPlayerActivity instance,
        ControllerStorage controllerStorage) {
        instance.controllerStorage = controllerStorage;
    }

    public static void injectControllerFactory(AtvTvPlayerActivity instance,
        TvPlayerControllerFactory controllerFactory) {
        instance.controllerFactory = controllerFactory;
    }

    public static void injectVideoNavigation(AtvTvPlayerActivity instance,
        VideoNavigation videoNavigation) {
        instance.videoNavigation = videoNavigation;
    }

    public static void injectProgramSelectionNotifier(AtvTvPlayerActivity instance,
        EpgProgramSelectionNotifier programSelectionNotifier) {
        instance.programSelectionNotifier = programSelectionNotifier;
    }

    public static void injectParentalControlNavigation(AtvTvPlayerActivity instance,
            TvParentalControlNavigation parentalControlNavigation) {
        instance.parentalControlNavigation = parentalControlNavigation;
    }

    public static void injectPurchaseNavigation(AtvTvPlayerActivity instance, PurchaseNavigation purchaseNavigation) {
        instance.purchaseNavigation = purchaseNavigation;
    }
}
