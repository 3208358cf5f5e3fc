/*
 * Picks the presenter for a given item. It may return null when no presenter fits.
 */
package net.obretro.core.adapter;

public interface PresenterSelector {
    Presenter getPresenter(Object item);
}
