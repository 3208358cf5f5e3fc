/*
 * Lifecycle contract: bind and unbind a view of type V, and dispose, which LruControllerStorage
 * calls when it evicts a controller.
 */
package net.obretro.commons.controllers;

public interface Controller<V> {

    void bindView(V view);

    void unbindView();

    void dispose();

}
