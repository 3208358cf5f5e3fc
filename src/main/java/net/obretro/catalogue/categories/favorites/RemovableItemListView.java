/*
 * Extends ItemListView with callbacks for replacing the items, offering or withdrawing an undo for
 * a removed item, and clearing the list. The nested Adapter gives every method an empty body, so
 * an implementer overrides only the callbacks it needs.
 */
package net.obretro.catalogue.categories.favorites;

import java.util.List;

import net.obretro.itemlist.ItemListView;

public interface RemovableItemListView extends ItemListView {
    void updateItems(List<Object> items, boolean animate);

    void showUndoAction(Object item);
    void hideUndoAction();

    void clear();

    /**
     * All four overrides below do nothing; a call to a method that is not overridden is silently
     * ignored.
     */
    class Adapter extends ItemListView.Adapter implements RemovableItemListView {

        @Override
        public void updateItems(List<Object> items, boolean animate) {
        }

        @Override
        public void showUndoAction(Object item) {
        }

        @Override
        public void hideUndoAction() {
        }

        @Override
        public void clear() {
        }
    }
}
