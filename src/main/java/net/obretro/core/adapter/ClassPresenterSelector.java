/*
 * Presenter selector keyed by the item's exact class, with a second map that delegates to nested
 * selectors; a direct presenter wins over a selector for the same class.
 */
package net.obretro.core.adapter;

import java.util.HashMap;
import java.util.Map;

public final class ClassPresenterSelector implements PresenterSelector {

    private final Map<Class<?>, Presenter> presenters = new HashMap<>();
    private final Map<Class<?>, PresenterSelector> selectors = new HashMap<>();

    public ClassPresenterSelector() {
    }

    /**
     * Copies both maps' entries; the presenters and selectors themselves are shared.
     */
    public ClassPresenterSelector(ClassPresenterSelector src) {
        presenters.putAll(src.presenters);
        selectors.putAll(src.selectors);
    }

    public static ClassPresenterSelector singleType(Class<?> type, Presenter presenter) {
        return new ClassPresenterSelector().addClassPresenter(type, presenter);
    }

    public ClassPresenterSelector addClassPresenter(Class<?> cls, Presenter presenter) {
        presenters.put(cls, presenter);
        return this;
    }

    public ClassPresenterSelector addClassPresenterSelector(Class<?> cls, PresenterSelector selector) {
        selectors.put(cls, selector);
        return this;
    }

    @Override
    public Presenter getPresenter(Object item) {

        // Exact-class lookup, so a subclass of a registered class is not matched and ends in the
        // exception.
        Presenter presenter = presenters.get(item.getClass());
        if (presenter != null) {
            return presenter;
        }

        PresenterSelector selector = selectors.get(item.getClass());
        if (selector != null) {
            return selector.getPresenter(item);
        }

        throw new IllegalArgumentException("No presenter for " + item.getClass());
    }
}
