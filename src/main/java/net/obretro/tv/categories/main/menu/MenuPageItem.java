/*
 * Read-only view of a main-menu page entry: identity, title, ordering, flags.
 */
package net.obretro.tv.categories.main.menu;

public interface MenuPageItem{

    int getIdentifier();

    String getTitle();

    int getPriority();

    boolean isUpdatable();

    boolean isPrimary();
}
