/*
 * Runs an item validator over every episode of a downloaded season and rebuilds the season from
 * the results, keeping its id, video id, title and order.
 */
package net.obretro.download.storage;

import io.reactivex.Observable;
import io.reactivex.Single;

import net.obretro.download.DownloadValidator;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.DownloadedSeason;
import net.obretro.download.model.EpisodeDownloadItem;

public class DownloadedSeasonStorageValidator implements DownloadValidator<DownloadedSeason> {

    private final DownloadValidator<DownloadItem> downloadItemValidator;

    public DownloadedSeasonStorageValidator(DownloadValidator<DownloadItem> downloadItemValidator) {
        this.downloadItemValidator = downloadItemValidator;
    }

    @Override
    public Single<DownloadedSeason> validate(DownloadedSeason downloadedSeason) {
        // flatMap emits each result when its Single finishes, so the rebuilt list follows
        // completion order; each result is cast back to EpisodeDownloadItem, so a validator
        // returning another subtype fails the Single with ClassCastException, and an empty season
        // yields an empty list.
        return Observable.fromIterable(downloadedSeason.getEpisodeDownloadItems())
            .flatMap(downloadItem -> downloadItemValidator.validate(downloadItem).toObservable())
            .map(item -> (EpisodeDownloadItem) item)
            .toList()
            .map(items -> new DownloadedSeason(
                downloadedSeason.getId(),
                downloadedSeason.getVideoId(),
                downloadedSeason.getTitle(),
                downloadedSeason.getOrder(),
                items));
    }

}
