/*
 * Lets a controller be handed the navigator object of type N that it will use.
 */
package net.obretro.commons.controllers;

public interface NavigableController<N> {
    void setNavigator(N navigator);
}
