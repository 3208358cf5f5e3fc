/*
 * Removes items from a shown list with a delayed commit and an undo. removeItem hides the item at
 * once by recording it in markedAsRemoved, then schedules the real removal request after
 * REMOVAL_DELAY. Until the request fires, undoLatest cancels it and brings the item back. The
 * shown list is rebuilt from the DataManager's pages minus the marked items, keyed by the
 * DataManager's int id. removeItem and immediatelyPerformActions need a bound view.
 */
package net.obretro.catalogue.categories;

import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.obretro.catalogue.categories.favorites.RemovableItemListView;
import net.obretro.itemlist.ItemListData;
import net.obretro.itemlist.ItemListPage;

public class RemovableListManager {

    /**
     * Milliseconds the undo stays available before the removal request is sent.
     */
    private static final int REMOVAL_DELAY = 3000;

    private RemovableItemListView view;

    /**
     * Hidden items, keyed by DataManager id. Entries remain after the request is sent, so a
     * committed item stays hidden until invalidate or failedRemove.
     */
    private final SparseArray<Object> markedAsRemoved = new SparseArray<>();
    /**
     * Pending delayed removals, keyed by the item itself, so the item's equals and hashCode decide
     * which entry matches.
     */
    private final Map<Object, Disposable> disposableMap = new HashMap<>();

    private final DataManager dataManager;

    public RemovableListManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void bindView(RemovableItemListView view) {
        this.view = view;
    }

    public void unbindView() {
        view = null;
    }

    public Disposable removeItem(final Object item) {
        // Any removal still pending is committed first, so only the newest item waits for undo.
        immediatelyPerformActions();

        markedAsRemoved.put(dataManager.getId(item), item);
        updateItems();
        view.showUndoAction(item);

        // The runnable is emitted after the delay on RxJava's default computation scheduler, so
        // its body runs off the calling thread. The view is copied to a local because it may be
        // unbound in the meantime.
        Disposable disposable = Observable.<Runnable>just(() -> {
            RemovableItemListView boundView = view;
            if (boundView != null) {
                boundView.hideUndoAction();
            }
            disposableMap.remove(item);
            dataManager.sendRemovalRequest(item);
        })
                .delay(REMOVAL_DELAY, TimeUnit.MILLISECONDS)
                .subscribe(Runnable::run);

        disposableMap.put(item, disposable);

        return disposable;
    }

    public void undoLatest() {
        // Cancels every pending removal and unhides those items; removals already sent stay
        // hidden.
        for (Object item : disposableMap.keySet()) {
            disposableMap.get(item).dispose();
            markedAsRemoved.remove(dataManager.getId(item));
        }

        disposableMap.clear();
        updateItems(true);
    }

    public void invalidate() {
        markedAsRemoved.clear();
        disposableMap.clear();
    }

    public void updateItems() {
        updateItems(false);
    }

    public void updateItems(boolean updateWithAnimation) {
        if (view == null) {
            return;
        }

        List<Object> result = getResultList(markedAsRemoved);

        if (!result.isEmpty()) {
            view.updateItems(result, updateWithAnimation);
        } else {
            view.showEmpty();
        }
    }

    public void immediatelyPerformActions() {
        // Cancels each timer and sends its removal request right away instead of waiting.
        for (Object item : disposableMap.keySet()) {
            disposableMap.get(item).dispose();
            dataManager.sendRemovalRequest(item);
        }
        disposableMap.clear();
        view.hideUndoAction();
    }

    public void successfulRemove(int id) {

    }

    /**
     * Restores an item whose removal failed and cancels any timer still pending for it. An unknown
     * id removes nothing and only refreshes the view.
     */
    public void failedRemove(int id) {
        Object item = markedAsRemoved.get(id);
        markedAsRemoved.remove(id);

        Disposable disposable = disposableMap.remove(item);
        if (disposable != null) {
            disposable.dispose();
        }

        updateItems(true);
    }

    private List getList() {
        List list = new ArrayList<>();
        ItemListData data = dataManager.getData();

        if (data != null) {
            for (ItemListPage page : data.getPages()) {
                list.addAll(page.getItems());
            }
        }
        return list;
    }

    /**
     * Drops items whose id is present in ignore, so getId must return the same id that was used as
     * the key when marking.
     */
    private List<Object> getResultList(SparseArray ignore) {
        List<Object> resultList = new ArrayList<>();
        List list = getList();

        for (Object item : list) {
            if (ignore.get(dataManager.getId(item)) == null) {
                resultList.add(item);
            }
        }

        return resultList;
    }

    /**
     * Supplies the paged list data, an int id for each item and the operation that actually
     * deletes an item.
     */
    public interface DataManager {

        ItemListData getData();

        int getId(Object item);

        void sendRemovalRequest(Object item);
    }
}
