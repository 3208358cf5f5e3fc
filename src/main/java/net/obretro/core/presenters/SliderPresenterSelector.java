/*
 * Chooses a presenter for each Slider by its type. The three presenters are created once in the
 * constructor and shared by all slides.
 */
package net.obretro.core.presenters;

import net.obretro.core.adapter.Presenter;
import net.obretro.core.adapter.PresenterSelector;
import net.obretro.model.Slider;

public class SliderPresenterSelector implements PresenterSelector {

    private final Presenter collectionPresenter;
    private final Presenter objectPresenter;
    private final Presenter catchUpPresenter;

    public SliderPresenterSelector() {
        collectionPresenter = new SliderSimplePresenter();
        objectPresenter = new SliderVideoPresenter();
        catchUpPresenter = new SliderCatchUpPresenter();
    }

    @Override
    public Presenter getPresenter(Object item) {
        Slider slider = (Slider) item;
        // OBJECT and CATCH_UP have their own presenters, COLLECTION and URL share one, and any
        // other type gets null.
        switch (slider.getType()) {
            case OBJECT:
                return objectPresenter;
            case CATCH_UP:
                return catchUpPresenter;
            case COLLECTION:
            case URL:
                return collectionPresenter;
            default:
                return null;
        }
    }
}
