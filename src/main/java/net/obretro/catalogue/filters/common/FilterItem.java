/*
 * Wraps a value of type T with an integer id and a display title for filter lists, plus mutable
 * selected and icon fields whose setters return the item for chaining. Equality and hash code use
 * only the id, so two items sharing an id count as the same filter in lists and sets.
 */
package net.obretro.catalogue.filters.common;

public final class FilterItem<T> {

    /**
     * Id the controller gives its default entry, which wraps a null value.
     */
    public static final int NO_ID = -1;

    private final int id;
    private final String title;
    private final T item;

    private boolean selected;
    private int iconId;

    public FilterItem(int id, String title, T item) {
        this.id = id;
        this.title = title;
        this.item = item;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public T getItem() {
        return item;
    }

    public FilterItem setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public FilterItem setIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public int getIconId() {
        return iconId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterItem item = (FilterItem) o;
        return id == item.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
