/*
 * Reports whether the download feature is enabled. Existing downloads make it true outright.
 * Otherwise the flag comes from the current configuration, then from the last configuration saved
 * in the local database, then false. The constructor copies every configuration change into that
 * database so the fallback has a value.
 */
package net.obretro.download;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.ConfigurationManager;
import net.obretro.download.room.ConfigurationDao;
import net.obretro.download.room.ConfigurationDatabase;
import net.obretro.download.room.converter.RoomConfigurationConverter;
import net.obretro.model.Configuration;

import static io.reactivex.Observable.just;

public class DownloadFeatureManagerImpl implements DownloadFeatureManager {

    private final ConfigurationDao configDao;
    private final ConfigurationManager configManager;
    private final ObretroDownloadManager downloadManager;
    private final RoomConfigurationConverter converter;

    public DownloadFeatureManagerImpl(ConfigurationDatabase database, ConfigurationManager configManager, ObretroDownloadManager downloadManager) {

        this.configDao = database.configurationDao();
        this.configManager = configManager;
        this.downloadManager = downloadManager;
        this.converter = new RoomConfigurationConverter();

        // Each configuration change is written to the database inside doOnNext on the io
        // scheduler, so the stored copy follows the latest configuration.
        this.configManager.getConfigurationChanges()
                .subscribeOn(Schedulers.io())
                .doOnNext(config -> configDao.saveConfiguration(converter.convert(config)))
                .subscribe();
    }

    @Override
    public Observable<Boolean> isDownloadEnabled() {
        // Example: with no downloads, a failed configuration request and a saved configuration
        // that enables downloads, the result is true. With no readable saved configuration, it is
        // false.
        return downloadManager.hasDownloads()
                .subscribeOn(Schedulers.io())
                .flatMapObservable(hasDownload -> hasDownload
                        ? just(true)
                        : configManager.getConfiguration()
                        .subscribeOn(Schedulers.io())
                        .map(Configuration::isDownloadEnabled)
                        .onErrorResumeNext(error -> {
                            return getLastLocalOrFalse();
                        })
                );
    }

    /**
     * Any error reading or converting the saved configuration becomes false.
     */
    private Observable<Boolean> getLastLocalOrFalse() {
        return configDao.getConfiguration()
                .subscribeOn(Schedulers.io())
                .toObservable()
                .map((config) -> converter.reverseConvert(config).isDownloadEnabled())
                .onErrorReturn(error -> false);
    }
}
