/*
 * Fetches the menu for one menu id and device, converts it to MenuListItem objects and caches it
 * in a replaying stream until invalidate marks it stale. Every fetched list is also pushed to a
 * PublishSubject that getMenuItemsChanges exposes, and an error marks the cache stale so the next
 * getMenuItems call fetches again.
 */
package net.obretro.api;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import net.obretro.model.MenuListItem;
import net.obretro.model.converters.MenuListItemConverter;
import net.obretro.vendor.DeviceInfo;

public class MenuManager {

    private ConnectableObservable<List<MenuListItem>> observable;
    /**
     * Null before the first fetch; both null and TRUE start a new fetch, while FALSE reuses the
     * cached stream.
     */
    private Boolean isInvalidated;
    private final ObretroApiService apiService;
    private final DeviceInfo deviceInfo;
    private String menuId;
    private PublishSubject<List<MenuListItem>> menuItemsChanges;

    public MenuManager(ObretroApiService apiService, DeviceInfo deviceInfo, String menuId) {
        this.apiService = apiService;
        this.deviceInfo = deviceInfo;
        this.menuId = menuId;
        menuItemsChanges = PublishSubject.create();
    }

    public Observable<List<MenuListItem>> getMenuItems() {
        if (isInvalidated == null || isInvalidated) {
            isInvalidated = Boolean.FALSE;
            // replay caches what the request emits, so later subscribers of the returned stream
            // get the list without a new request.
            observable = apiService
                    .menu(menuId, deviceInfo.getDeviceId())
                    .subscribeOn(Schedulers.io())
                    .map(list -> new MenuListItemConverter().convertAll(list.items))
                    .share()
                    .replay();
            observable.subscribe(new Observer<List<MenuListItem>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(List<MenuListItem> menuItems) {
                    menuItemsChanges.onNext(menuItems);
                }

                @Override
                public void onError(Throwable e) {
                    // Subscribers of the returned stream still get the replayed error; only the
                    // next getMenuItems call retries.
                    invalidate();
                }

                @Override
                public void onComplete() {
                }
            });
            // Starts the request at once, even if the caller never subscribes; its Disposable is
            // dropped, so this fetch is not cancelled from here.
            observable.connect();
        }

        return observable;
    }

    public Observable<List<MenuListItem>> getMenuItemsChanges() {
        return menuItemsChanges;
    }

    public void invalidate() {
        isInvalidated = Boolean.TRUE;
    }
}
