/*
 * Builds the single app-wide Dagger graph for the TV app and injects the ObretroTvApp instance
 * through AndroidInjector. Every listed module's bindings are merged into this one @Singleton
 * component. The two android-injection modules supply the injector maps that the many binding
 * modules add activities and fragments to. Child graphs for data and support info are opened with
 * the plus methods, each taking the module instance it needs. The create methods return holder
 * objects whose injection forces certain objects to be built at the moment of the call;
 * AppModule.EagerSingletons, for example, pulls in FirebaseUserDataManager.
 */
package net.obretro.tv.dagger;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import net.obretro.analytics.dagger.AnalyticsModule;
import net.obretro.analytics.tracker.dagger.ObretroTrackerModule;
import net.obretro.api.advert.dagger.AdvertCoreModule;
import net.obretro.api.dagger.ApiCoreModule;
import net.obretro.api.dagger.ApiServiceModule;
import net.obretro.api.dagger.InteractiveApiModule;
import net.obretro.api.dagger.ObretroCookieModule;
import net.obretro.api.dagger.ObretroUserModule;
import net.obretro.auth.atv.dagger.AtvAuthBindingModule;
import net.obretro.auth.signout.atv.dagger.AtvSignOutBindingModule;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule;
import net.obretro.billing.core.dagger.BillingModule;
import net.obretro.catalogue.atv.dagger.TvCatalogueBindingModule;
import net.obretro.catalogue.atv.iwatch.dagger.IWatchFragmentModule;
import net.obretro.catalogue.gifts.atv.dagger.AtvGiftsFeatureModule;
import net.obretro.download.dagger.DownloadStorageModule;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.epg.dagger.ScheduleCacheModule;
import net.obretro.firebase.dagger.FirebaseModule;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule;
import net.obretro.parentalcontrol.dagger.AgeRestrictionModule;
import net.obretro.player.atv.tv.dagger.AtvTvPlayerBindingModule;
import net.obretro.player.atv.vod.dagger.AtvVodPlayerBindingModule;
import net.obretro.player.epg.atv.dagger.AtvEpgBindingModule;
import net.obretro.promotion.dagger.PromotionBindingModule;
import net.obretro.supportinfo.dagger.SupportInfoComponent;
import net.obretro.supportinfo.dagger.SupportInfoModule;
import net.obretro.tos.atv.dagger.TvTosBindingModule;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.auth.check.dagger.AuthCheckBindingModule;
import net.obretro.tv.categories.main.dagger.MainFragmentModule;
import net.obretro.tv.deeplinking.dagger.DeepLinkProxyActivityBindingModule;
import net.obretro.tv.profile.dagger.ProfileFragmentModule;
import net.obretro.tv.recommendation.dagger.TvRecommendationBindingModule;
import net.obretro.tv.recommendation.dagger.TvRecommendationModule;
import net.obretro.tv.search.dagger.GlobalSearchBindingModule;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule;
import net.obretro.video.atv.dagger.CommentsFragmentModule;
import net.obretro.video.comments.dagger.CommentsSharedModule;

@Singleton
@Component(
        modules = {
                AndroidInjectionModule.class,
                AndroidSupportInjectionModule.class,

                ScheduleCacheModule.class,
                EpgModule.class,

                TvRecommendationBindingModule.class,

                FeedbackModule.class,
                FirebaseModule.class,

                ObretroCookieModule.class,
                ObretroUserModule.class,

                ApiServiceModule.class,
                InteractiveApiModule.class,
                ApiCoreModule.class,

                AppModule.class,
                ConfigurationModule.class,
                AnalyticsModule.class,

                AdvertCoreModule.class,

                PlayerGlobalScopeModule.class,

                NavigationModule.class,
                TvBillingBindingModule.class,

                TvCatalogueBindingModule.class,
                IWatchFragmentModule.class,
                AgeRestrictionModule.class,

                AtvVideoInfoBindingModule.class,
                CommentsFragmentModule.class,

                MainFragmentModule.class,
                ProfileFragmentModule.class,

                AtvGiftsFeatureModule.class,

                TvTosModule.class,
                TvTosBindingModule.class,


                LoginRequiredBindingModule.class,
                AtvVodPlayerBindingModule.class,
                AtvEpgBindingModule.class,
                AtvTvPlayerBindingModule.class,

                AtvManageRestrictionsBindingModule.class,

                RestrictionsNavigationBindingModule.class,

                DeepLinkProxyActivityBindingModule.class,

                GlobalSearchBindingModule.class,

                AuthCheckBindingModule.class,

                AtvAuthBindingModule.class,

                AuthBackdropModule.class,
                AtvSignOutBindingModule.class,

                NoOpCredentialModule.class,

                ObretroTrackerModule.class,

                PromotionBindingModule.class,

                DownloadStorageModule.class,
                CommentsSharedModule.class
        }
)
public interface AppComponent extends AndroidInjector<ObretroTvApp> {

    // Opens a child graph that can use every binding of this component plus those of the
    // DataModule instance passed in. Each call creates a new child, so callers must keep the
    // returned DataComponent if they want its scoped objects shared.
    DataComponent plus(DataModule module);

    // Same pattern for support info: the child sees all app bindings as well as the
    // SupportInfoModule instance given.
    SupportInfoComponent plus(SupportInfoModule module);

    // Calling this makes Dagger resolve the injected field of the returned holder.
    // FirebaseUserDataManager is therefore built at this call rather than on its first use
    // elsewhere.
    AppModule.EagerSingletons createAppEagerSingletons();

    // Returns the billing holder, so its injected dependencies are resolved when this is called.
    BillingModule.EagerSingletons createBillingEagerSingletons();

    // Returns the recommendation holder, so its dependencies are built when this is called rather
    // than lazily.
    TvRecommendationModule.ChangesListenerHolder createRecommendationSingletons();
}
