/*
 * Keeps only the registered stores whose StoreChecker reports them available and emits them as one
 * list. flatMap runs each store's availability check, the results are filtered on the flag, and
 * toList gathers the remaining stores once every check has completed.
 */
package net.obretro.billing.stores;

import java.util.ArrayList;
import java.util.List;

import net.obretro.billing.core.store.Store;
import net.obretro.billing.core.store.StoreChecker;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class StoreProvider {
    /**
     * This list is iterated when getAvailableStores is subscribed, not when it is called.
     */
    private final List<Store> registeredStores = new ArrayList<>();

    public void registerStore(Store store) {
        registeredStores.add(store);
    }

    public Observable<List<Store>> getAvailableStores() {
        return Observable.from(registeredStores)
                .flatMap(new Func1<Store, Observable<StoreEntry>>() {
                    @Override
                    public Observable<StoreEntry> call(Store store) {
                        StoreChecker checker = store.getStoreChecker();
                        // zip pairs the store with the checker's first value, and because just
                        // emits once, later availability values are ignored. An error from any
                        // checker fails the whole list.
                        return Observable.zip(Observable.just(store), checker.isAvailable(), new Func2<Store, Boolean, StoreEntry>() {
                            @Override
                            public StoreEntry call(Store store, Boolean available) {
                                return new StoreEntry(store, available);
                            }
                        });
                    }
                })
                .filter(new Func1<StoreEntry, Boolean>() {
                    @Override
                    public Boolean call(StoreEntry entry) {
                        return entry.isAvailable();
                    }
                })
                .map(new Func1<StoreEntry, Store>() {
                    @Override
                    public Store call(StoreEntry entry) {
                        return entry.getStore();
                    }
                })
                .toList();
    }

    /**
     * Carries a store and its availability flag from the zip to the filter.
     */
    private static final class StoreEntry {

        StoreEntry(Store store, boolean available) {
            this.store = store;
            this.available = available;
        }

        public boolean isAvailable() {
            return available;
        }

        public Store getStore() {
            return store;
        }

        private final Store store;
        private final boolean available;
    }
}
