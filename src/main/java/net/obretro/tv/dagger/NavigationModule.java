/*
 * Supplies the TV app's navigation interfaces to a Dagger graph, binding each one to a concrete
 * class, mostly from the tv navigation package. No method here is scoped, so the graph calls the
 * provider again for each injection. All but one provider take no arguments. The VOD player
 * navigation is the exception: it is assembled from the graph's own VideoNavigation binding plus a
 * NavigationManager that the graph must supply.
 */
package net.obretro.tv.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.binding.atv.DeviceBindingActivity;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.navigation.AudioNavigation;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.DeviceBindingNavigation;
import net.obretro.navigation.MemberNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.TosNavigation;
import net.obretro.navigation.VideoNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;
import net.obretro.parentalcontrol.TvParentalControlNavigation;
import net.obretro.player.atv.vod.navigation.PlayerVodAtvNavigation;
import net.obretro.promotion.PromotionNavigation;
import net.obretro.promotion.PromotionNavigationImpl;
import net.obretro.purchase.StoreNavigation;
import net.obretro.tv.navigation.AtvPlaybackNavigation;
import net.obretro.tv.navigation.AudioNavigationImpl;
import net.obretro.tv.navigation.AuthNavigationImpl;
import net.obretro.tv.navigation.BundlesNavigationImpl;
import net.obretro.tv.navigation.MemberNavigationImpl;
import net.obretro.tv.navigation.PlayerVodAtvNavigationImpl;
import net.obretro.tv.navigation.PurchaseNavigationImpl;
import net.obretro.tv.navigation.StoreNavigationimpl;
import net.obretro.tv.navigation.TosNavigationImpl;
import net.obretro.tv.navigation.TvParentalControlNavigationImpl;
import net.obretro.tv.navigation.VideoNavigationImpl;

/**
 * The providers are instance methods, so the component needs a NavigationModule object; the class
 * declares no constructor, so the implicit public no-argument one is used.
 */
@Module
public class NavigationModule {

    @Provides
    public AuthNavigation authNavigation() {
        return new AuthNavigationImpl();
    }

    @Provides
    public VideoNavigation videoNavigation() {
        return new VideoNavigationImpl();
    }

    @Provides
    public AudioNavigation audioNavigation() {
        return new AudioNavigationImpl();
    }

    /**
     * VideoNavigation arrives through the graph instead of being built here, so changing the
     * binding above changes what the VOD player wraps. NavigationManager needs a binding from
     * another module, or Dagger reports a missing binding.
     */
    @Provides
    public PlayerVodAtvNavigation videoNavigationWithAd(VideoNavigation videoNavigation, NavigationManager navigationManager) {
        return new PlayerVodAtvNavigationImpl(videoNavigation, navigationManager);
    }

    @Provides
    public BundlesNavigation bundlesNavigation() {
        return new BundlesNavigationImpl();
    }

    @Provides
    public PurchaseNavigation purchaseNavigation() {
        return new PurchaseNavigationImpl();
    }

    @Provides
    public StoreNavigation storeNavigation() {
        return new StoreNavigationimpl();
    }

    @Provides
    public MemberNavigation memberNavigation() {
        return new MemberNavigationImpl();
    }

    @Provides
    public TosNavigation tosNavigation() {
        return new TosNavigationImpl();
    }

    @Provides
    public VideoPlaybackNavigation playbackNavigation() {
        return new AtvPlaybackNavigation();
    }

    /**
     * This provider and the two after it are package-private, so only classes in this package can
     * call them directly.
     */
    @Provides
    TvParentalControlNavigation tvParentalControlNavigation() {
        return new TvParentalControlNavigationImpl();
    }

    @Provides
    DeviceBindingNavigation deviceBindingNavigation() {
        // A method reference is returned, so DeviceBindingNavigation must be a functional
        // interface whose single method matches DeviceBindingActivity.show's parameters.
        return DeviceBindingActivity::show;
    }

    @Provides
    PromotionNavigation promotionNavigation() {
        return new PromotionNavigationImpl();
    }
}
