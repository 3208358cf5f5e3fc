/*
 * Selector that ignores the item and returns the presenter given at construction, even if that
 * presenter is null.
 */
package net.obretro.core.adapter;

public class SinglePresenterSelector implements PresenterSelector {

    private final Presenter presenter;

    public SinglePresenterSelector(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Presenter getPresenter(Object item) {
        return presenter;
    }

}
