/*
 * Loads the configuration once per locale and shares that load among callers, while pushing each
 * loaded configuration to a subject for change listeners. getConfiguration reuses the cached
 * replaying observable until the locale changes or a load fails, then starts a new request.
 */
package net.obretro.api;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

import net.obretro.model.Configuration;
import net.obretro.model.converters.ConfigurationConverter;

public class ConfigurationManagerImpl implements ConfigurationManager {

    private final ObretroApiService apiService;
    private final LocaleProvider localeProvider;
    private final PublishSubject<Configuration> subject;

    private ConnectableObservable<Configuration> configuration;
    /**
     * Boxed so that null marks that no load has started yet; only FALSE lets the cached load be
     * reused.
     */
    private Boolean isInvalidated;
    private Locale locale;

    public ConfigurationManagerImpl(ObretroApiService apiService, LocaleProvider localeProvider) {
        this.apiService = apiService;
        this.localeProvider = localeProvider;

        this.subject = PublishSubject.create();
    }

    @Override
    public Observable<Configuration> getConfiguration() {
        final Locale locale = localeProvider.getLocale();
        // Example: after a load in locale A, asking in locale B, or after a failed load, starts a
        // new request. Asking again in A reuses the replayed result.
        if (configuration == null || !Boolean.FALSE.equals(isInvalidated) || !locale.equals(this.locale)) {
            isInvalidated = false;
            this.locale = locale;

            configuration = apiService
                .configuration()
                .map(new ConfigurationConverter())
                .subscribeOn(Schedulers.io())
                .doOnNext(subject::onNext)
                .share().replay();
            // This internal subscriber only watches for failure, marking the cache invalid so the
            // next call reloads.
            configuration.subscribe(new Observer<Configuration>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Configuration value) {
                }

                @Override
                public void onError(Throwable e) {
                    isInvalidated = true;
                }

                @Override
                public void onComplete() {
                }
            });


            // connect starts the request now, and replay hands its result to anyone who subscribes
            // later.
            configuration.connect();
        }
        return configuration;
    }

    @Override
    public Observable<Configuration> getConfigurationChanges() {
        // A PublishSubject delivers only configurations loaded after subscription; it does not
        // replay the current one.
        return subject;
    }
}
