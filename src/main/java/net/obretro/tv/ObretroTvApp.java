/*
 * Application entry point that builds the dependency graph and installs process-wide hooks.
 * DaggerApplication calls applicationInjector from within its own onCreate. So by the time
 * super.onCreate returns, appComponent is set, the eager singletons exist and appLifecycleObserver
 * has been injected. onCreate then sets the Rx error handler, lowers Glide memory use, adjusts
 * density and registers the observer. Both component and getSupportInfoComponent read
 * appComponent, so they only work after that injection.
 */
package net.obretro.tv;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import net.obretro.analytics.tracker.AppLifecycleObserver;
import net.obretro.api.RxErrorHandler;
import net.obretro.firebase.dagger.FirebaseModule;
import net.obretro.supportinfo.dagger.SupportInfoComponent;
import net.obretro.supportinfo.dagger.SupportInfoComponentProvider;
import net.obretro.supportinfo.dagger.SupportInfoModule;
import net.obretro.tv.analytics.DefaultAnalyticsWrapper;
import net.obretro.tv.dagger.AppComponent;
import net.obretro.tv.dagger.AppModule;
import net.obretro.tv.dagger.DaggerAppComponent;
import net.obretro.tv.helpers.DensityHelper;

public class ObretroTvApp extends DaggerApplication implements SupportInfoComponentProvider {

    @Inject AppLifecycleObserver appLifecycleObserver;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // Receives errors that RxJava cannot deliver to a subscriber, for example those raised
        // after disposal, so they do not reach the default handler.
        RxJavaPlugins.setErrorHandler(new RxErrorHandler());
        
        // MemoryCategory.LOW lets Glide use half of its default memory and bitmap pool sizes.
        Glide.get(this).setMemoryCategory(MemoryCategory.LOW);

        DensityHelper.updateDensityIfNeeded(this);

        // listening of app foreground/background states
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
    }

    public AppComponent component() {
        return appComponent;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .firebaseModule(new FirebaseModule(new DefaultAnalyticsWrapper(FirebaseAnalytics.getInstance(this))))
                .build();

        // Calling these right after build creates the singletons at startup rather than on first
        // injection.
        appComponent.createAppEagerSingletons();
        appComponent.createBillingEagerSingletons();
        appComponent.createRecommendationSingletons();

        return appComponent;
    }

    @Override
    public SupportInfoComponent getSupportInfoComponent() {
        // Each call builds a new subcomponent on top of appComponent with a fresh
        // SupportInfoModule.
        return appComponent.plus(new SupportInfoModule());
    }
}
