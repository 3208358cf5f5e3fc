/*
 * Drives a filter picker. bindView builds the full list of entries from the available values,
 * works out the initial selection and hands both to the view. Each tap goes through
 * onFilterItemSelected. In single mode it replaces the selection and reports the chosen values at
 * once. In multiple mode it toggles entries, and picking the default entry clears the rest. The
 * provider supplies ids and titles, and subclasses override getSelectionMode and
 * isSupportDefaultItem to change behaviour. bindView must run before onFilterItemSelected, because
 * it creates the selection list.
 */
package net.obretro.catalogue.filters.common;

import java.util.ArrayList;
import java.util.List;

import net.obretro.commons.controllers.Controller;

public abstract class FilterItemController<T> implements Controller<FilterItemView<T>> {

	private final FilterItemProvider<T> provider;

	private final List<T> availableItems;
	private final List<T> previousItems;

	/**
	 * Entry with NO_ID and a null value, set only when isSupportDefaultItem returns true.
	 */
	private FilterItem<T> defaultFilter;
	private FilterItemView<T> view;

	private List<FilterItem<T>> selectedFilters;

    public interface Factory<T, C extends FilterItemController<T>> {

        C createController(FilterItemProvider<T> provider,
                                    List<T> availableItems,
                                    List<T> previousItems);

    }

	public FilterItemController(FilterItemProvider<T> provider,
								List<T> availableItems,
								List<T> previousItems) {
		this.provider = provider;
		this.availableItems = availableItems;
		this.previousItems = previousItems;
	}

	@Override
	public void bindView(FilterItemView<T> view) {
		this.view = view;

		if(isSupportDefaultItem()) {
			defaultFilter = new FilterItem<>(FilterItem.NO_ID, provider.getDefaultFilterTitle(), null);
		}

		List<FilterItem<T>> items = new ArrayList<>();

		if(defaultFilter != null) {
			items.add(defaultFilter);
		}

		for(T item : availableItems) {
			items.add(createFilterItem(item));
		}
		selectedFilters = new ArrayList<>();

		// Previously chosen values win; otherwise the default entry, or else the first listed
		// entry, starts selected. With no default entry and an empty availableItems list,
		// items.get(0) throws.
		if(previousItems != null && previousItems.size() > 0){
			for(T item : previousItems) {
				selectedFilters.add(createFilterItem(item));
			}
		} else if(defaultFilter != null) {
			selectedFilters.add(defaultFilter);
		} else {
			selectedFilters.add(items.get(0));
		}

		view.onShowFilters(items, selectedFilters);
	}

	protected SelectionMode getSelectionMode() {
		return SelectionMode.SINGLE;
	}

	/**
	 * Skips the default entry's null value, so choosing only the default reports an empty list.
	 */
	private void onFilterSelectionCompleted() {
		List<T> selectedItems = new ArrayList<>();

		for(FilterItem<T> item : selectedFilters) {

			T singleItem = item.getItem();
			if(singleItem != null) {
				selectedItems.add(singleItem);
			}
		}
		view.onCompleted(selectedItems);
	}

	private FilterItem<T> createFilterItem(T item) {
		return new FilterItem<>(provider.getFilterId(item), provider.getFilterTitle(item), item);
	}

	public void onFilterItemSelected(FilterItem<T> filterItem) {
		clearSlection();
		switch (getSelectionMode()) {
			case SINGLE:
				selectedFilters.clear();
				selectedFilters.add(filterItem);

				onFilterSelectionCompleted();
				break;
			case MULTIPLE:
				if (defaultFilter != null && defaultFilter.equals(filterItem)) {
					selectedFilters.clear();
					selectedFilters.add(defaultFilter);
				} else if (selectedFilters.contains(filterItem)) {
					selectedFilters.remove(filterItem);
				} else {
					selectedFilters.add(filterItem);
				}
		}
		filterItem.setSelected(selectedFilters.contains(filterItem));
	}

	private void clearSlection() {
		if(selectedFilters == null) {
			return;
		}
		for(FilterItem item : selectedFilters) {
			item.setSelected(false);
		}
	}

	@Override
	public void unbindView() {
		this.view = null;
	}

	@Override
	public void dispose() {

	}

	protected boolean isSupportDefaultItem() {
		return true;
	}


	public enum SelectionMode {
		SINGLE,
		MULTIPLE
	}
}
