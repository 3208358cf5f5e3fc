/*
 * Supplies the app-wide bindings of the TV app, starting from the Application passed to the
 * constructor. Most providers are @Singleton, so one instance is shared across the graph.
 * TransformErrorInfoConverter, PendingActionsManager, GeneralPriceProvider, StorePriceProvider and
 * the two named strings are unscoped and built again for each injection. Casting and download
 * bindings return objects that report no cast, no downloads and no first download attempt. Prices
 * reach SubscriptionsManager through CachedPriceProvider, which wraps GeneralPriceProvider and a
 * singleton map that all cache instances share.
 */
package net.obretro.tv.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import net.obretro.api.CastStatusFactory;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.api.StorePriceProvider;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.billing.CachedPriceProvider;
import net.obretro.billing.GeneralPriceProvider;
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.billing.core.store.DefaultStorePriceProvider;
import net.obretro.billing.store.google.GooglePriceProvider;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.controllers.LruControllerStorage;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.commons.views.atv.Background;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.pending.DefaultPendingActionsManager;
import net.obretro.core.pending.PendingActionsManager;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.download.model.DownloadItem;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.errors.TransformErrorInfoConverter;
import net.obretro.firebase.FirebaseUserDataManager;
import net.obretro.model.billing.Price;
import net.obretro.navigation.TosNavigation;
import net.obretro.tv.NoOpObretroDownloadManager;
import net.obretro.tv.helpers.DefaultBackground;
import net.obretro.tv.navigation.AndroidTvNavigation;
import net.obretro.tv.recommendation.RecommendationChannelsManager;
import net.obretro.tv.recommendation.RecommendationChannelsManagerImpl;
import net.obretro.tv.support.SupportManager;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.video.videoinfo.VideoCastHelper;

@Module
public class AppModule {

    /**
     * Source of both the Context and Application bindings; it is fixed for the module's lifetime.
     */
    private final Application app;

    public AppModule(Application app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public Context context() {
        // Gives the application context rather than an activity, so singletons holding it never
        // keep a screen alive.
        return app.getApplicationContext();
    }

    @Provides
    @Singleton
    public Application app() {
        return app;
    }

    @Provides
    @Singleton
    ControllerStorage controllerStorage() {
        return new LruControllerStorage();
    }

    @Provides
    @Singleton
    Background defaultBackground() {
        return new DefaultBackground();
    }

    @Provides
    @Singleton
    BackgroundController backgroundController(Background defaultBackground) {
        return new BackgroundController(defaultBackground);
    }

    @Provides
    @Singleton
    SharedPreferences sharedPreferences(Context context) {
        // Uses the package's default preferences file, so every injection site reads and writes
        // the same store.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    NavigationManager navigationManger(
            Navigation navigation,
            @Named("app_nav_scheme") String scheme
    ) {
        // The scheme comes from appNavScheme() below, so NavigationManager is built with
        // "obretro".
        return new NavigationManager(scheme, navigation);
    }

    @Provides
    @Singleton
    public Navigation navigation(TosNavigation tosNavigation) {
        return new AndroidTvNavigation(tosNavigation);
    }

    @Provides
    @Singleton
    MenuManager menuManager(ObretroApiService apiService, DeviceInfo deviceInfo) {
        // Passes the fixed menu string "android_tv_menu" along with the API service and device
        // info.
        return new MenuManager(apiService, deviceInfo, "android_tv_menu");
    }

    @Provides
    @Singleton
    SupportManager supportInfoManager(UserManager userManager, ConfigurationManager configurationManager,
                                      AppInfo appInfo) {
        return new SupportManager(userManager, configurationManager, appInfo);
    }

    @Provides
    @Singleton
    public ErrorInfoConverter errorInfoConverter(Context context) {
        return new BaseErrorInfoConverter(context);
    }

    @Provides
    @Singleton
    public VideoCastHelper videoCastHelper() {
        // The helper's single method always answers false.
        return () -> false;
    }

    @Provides
    @Singleton
    public RecommendationChannelsManager recommendationChannelsService(Context context) {
        return new RecommendationChannelsManagerImpl(context);
    }

    @Provides
    @Singleton
    public CastStatusFactory castStatusFactory() {
        // Ignores the activity and returns a status whose single method always answers false.
        return activity -> () -> false;
    }

    @Provides
    @Singleton
    public ObretroDownloadManager obretroDownloadManager() {
        return new NoOpObretroDownloadManager();
    }

    @Provides
    @Singleton
    public ObretroDownloadsStatusNotifier obretroDownloadsStatusNotifier() {
        // observeDownloads completes at once without emitting, so subscribers never receive a
        // download item.
        return new ObretroDownloadsStatusNotifier() {
            @Override
            public Observable<DownloadItem> observeDownloads() {
                return Observable.empty();
            }
        };
    }

    /**
     * Unscoped, so each injection gets its own wrapper, but all wrappers delegate convert() to the
     * singleton ErrorInfoConverter. transform() re-emits the throwable unchanged as an error.
     */
    @Provides
    TransformErrorInfoConverter offlineErrorInfoConverter(final ErrorInfoConverter errorInfoConverter) {
        return new TransformErrorInfoConverter() {
            @Override
            public <T> Observable<T> transform(Throwable throwable) {
                return Observable.error(throwable);
            }

            @Override
            public ErrorInfo convert(Throwable throwable) {
                return errorInfoConverter.convert(throwable);
            }
        };
    }

    @Provides
    @Singleton
    FirstDownloadAttemptPersister firstDownloadAttemptPersister() {
        // Nothing is stored: restore completes at once, the check always returns false, and save
        // does nothing, so every attempt looks like the first.
        return new FirstDownloadAttemptPersister() {
            @Override
            public Completable restoreToDefault() {
                return Completable.complete();
            }

            @Override
            public boolean isFirstDownloadAttemptHappened(ContentType contentType) {
                return false;
            }

            @Override
            public void saveFirstDownloadAttempt(ContentType contentType) {
            }
        };
    }

    @Provides
    PendingActionsManager pendingActionsManager() {
        return new DefaultPendingActionsManager();
    }

    @Provides
    @Singleton
    SubscriptionsManager subscriptionsManager(
            ObretroApiService service,
            StorePriceProvider storePriceProvider) {
        // As a singleton it keeps the StorePriceProvider it was built with, one
        // CachedPriceProvider instance, for the app's lifetime.
        return new SubscriptionsManager(service, storePriceProvider);
    }

    @Provides
    GeneralPriceProvider generalPriceProvider(PaymentSystemManager paymentSystemManager, GooglePriceProvider googlePriceProvider, DefaultStorePriceProvider defaultStorePriceProvider) {
        // The constructor takes the default store provider before the Google one, which is the
        // reverse of this method's parameter order.
        return new GeneralPriceProvider(paymentSystemManager, defaultStorePriceProvider, googlePriceProvider);
    }

    @Provides
    @Singleton
    @Named("cached_prices")
    Map<Integer, Price> cachedPrices() {
        // Singleton so every CachedPriceProvider, though each is created anew, reads and writes
        // this same map.
        return new HashMap<>();
    }

    @Provides
    StorePriceProvider storePriceProvider(@Named("cached_prices") Map<Integer, Price> cachedPrices, GeneralPriceProvider generalPriceProvider) {
        // A new cache wrapper is built for each injection, but all share the map from
        // cachedPrices().
        return new CachedPriceProvider(cachedPrices, generalPriceProvider);
    }

    @Provides
    @Named("app_link_authority")
    String appLinkAuthority() {
        return "obretro.app";
    }

    @Provides
    @Named("app_nav_scheme")
    String appNavScheme() {
        return "obretro";
    }

    /**
     * Holder built through AppComponent.createAppEagerSingletons; the constructor is empty and the
     * field is filled after construction, which forces FirebaseUserDataManager to be created.
     */
    public static class EagerSingletons {

        @Inject FirebaseUserDataManager firebaseUserDataManager;

        @Inject
        public EagerSingletons() {
        }
    }
}
