/*
 * A GuidedAction that also carries the FilterItem it stands for, so a clicked row can be mapped
 * back to its item.
 */
package net.obretro.catalogue.atv.categories.category.filters;

import android.content.Context;
import androidx.leanback.widget.GuidedAction;

import net.obretro.catalogue.filters.common.FilterItem;

class FilterItemAction<T> extends GuidedAction {

    private FilterItem<T> item;

    /**
     * Private, so instances come only from Builder.
     */
    private FilterItemAction() {
        // empty
    }

    public FilterItem<T> getItem() {
        return item;
    }

    public static class Builder<T> extends GuidedAction.Builder {

        private FilterItem<T> item;

        public Builder(Context context) {
            super(context);
        }

        public Builder<T> item(FilterItem<T> item) {
            this.item = item;
            return this;
        }

        @Override
        public GuidedAction build() {
            FilterItemAction action = new FilterItemAction<>();
            action.item = item;
            // applyValues copies the standard builder settings, such as id, title and checked
            // state, onto the new action. The item is set separately because the base builder has
            // no field for it.
            applyValues(action);
            return action;
        }
    }

}
