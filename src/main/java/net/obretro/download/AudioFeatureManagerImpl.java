/*
 * Decides whether the audio feature is on, which it is when the menu holds an inline item with
 * static id audio_section. Each answer is saved through the feature persister. If menu items do
 * not arrive within 10 seconds, or the lookup fails, the saved answer is used instead. A false
 * answer still becomes true when audio downloads exist. The constructor keeps the saved answer
 * current by re-checking on every menu change.
 */
package net.obretro.download;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.api.AudioFeatureManager;
import net.obretro.api.AudioFeaturePersister;
import net.obretro.api.MenuManager;
import net.obretro.model.MenuListItem;

import static io.reactivex.Observable.fromIterable;
import static io.reactivex.Observable.just;

public class AudioFeatureManagerImpl implements AudioFeatureManager {

    private final MenuManager menuManager;
    private final AudioFeaturePersister featurePersister;
    private final ObretroDownloadManager obretroDownloadManager;

    public AudioFeatureManagerImpl(MenuManager menuManager,
                                   AudioFeaturePersister featurePersister,
                                   ObretroDownloadManager obretroDownloadManager) {
        this.menuManager = menuManager;
        this.featurePersister = featurePersister;
        this.obretroDownloadManager = obretroDownloadManager;

        menuManager.getMenuItemsChanges()
                .subscribeOn(Schedulers.io())
                .flatMap(this::isAudioEnabledInternal)
                .subscribe();
    }

    @Override
    public Observable<Boolean> isAudioFeatureEnabled() {
        return menuManager.getMenuItems()
                .timeout(10, TimeUnit.SECONDS)
                .flatMap(this::isAudioEnabledInternal)
                .onErrorResumeNext(throwable -> {
                    return isAudioEnabled();
                })
                .flatMap(this::checkDownloadsExistence);
    }

    private Observable<Boolean> checkDownloadsExistence(Boolean enabled) {
        // Example: a menu without audio_section but with stored audio downloads still reports
        // true.
        return enabled
                ? just(true)
                : obretroDownloadManager.hasAudioDownloads()
                .toObservable();

    }

    /**
     * firstElement stops at the first match; an empty list or no match gives false. Either way the
     * answer is persisted.
     */
    private Observable<Boolean> isAudioEnabledInternal(List<MenuListItem> menuItems) {
        return fromIterable(menuItems)
                .filter(item -> item.isInline() && "audio_section".equals(item.getStaticId()))
                .firstElement()
                .map((item) -> true)
                .defaultIfEmpty(false)
                .toObservable()
                .doOnNext(this::saveIsAudioEnable);
    }

    private void saveIsAudioEnable(boolean enable) {
        featurePersister.saveAudioFeatureEnabled(enable);
    }

    private Observable<Boolean> isAudioEnabled() {
        return featurePersister.isAudioFeatureEnabled().toObservable();
    }

}
