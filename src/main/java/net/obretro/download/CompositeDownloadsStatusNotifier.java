/*
 * Combines two download status notifiers into one stream of download item updates.
 */
package net.obretro.download;

import io.reactivex.Observable;

import net.obretro.download.model.DownloadItem;

public class CompositeDownloadsStatusNotifier implements ObretroDownloadsStatusNotifier {

    private final ObretroDownloadsStatusNotifier defaultStatusNotifier;
    private final ObretroDownloadsStatusNotifier storageStatusNotifier;

    public CompositeDownloadsStatusNotifier(ObretroDownloadsStatusNotifier defaultStatusNotifier,
                                            ObretroDownloadsStatusNotifier storageStatusNotifier) {
        this.defaultStatusNotifier = defaultStatusNotifier;
        this.storageStatusNotifier = storageStatusNotifier;
    }

    @Override
    public Observable<DownloadItem> observeDownloads() {
        // merge interleaves items from both sources as they arrive. It completes only after both
        // complete, and an error from either ends the combined stream.
        return Observable.merge(
                defaultStatusNotifier.observeDownloads(),
                storageStatusNotifier.observeDownloads()
        );
    }
}
