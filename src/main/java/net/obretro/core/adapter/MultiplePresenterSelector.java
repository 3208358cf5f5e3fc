/*
 * Chains presenter selectors and returns the first non-null presenter, asking them in the order
 * they were added. If there are no selectors, or none matches, it returns null.
 */
package net.obretro.core.adapter;

import java.util.ArrayList;
import java.util.List;

public class MultiplePresenterSelector implements PresenterSelector {

    private final List<PresenterSelector> selectors = new ArrayList<>();

    public void addPresenterSelector(PresenterSelector selector) {
        selectors.add(selector);
    }

    @Override
    public Presenter getPresenter(Object item) {
        for (PresenterSelector selector : selectors) {
            Presenter presenter = selector.getPresenter(item);
            if (presenter != null) {
                return presenter;
            }
        }
        return null;
    }

}
