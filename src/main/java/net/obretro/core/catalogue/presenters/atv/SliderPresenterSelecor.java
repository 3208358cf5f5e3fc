/*
 * Chooses a slider card presenter by slider type: URL and collection sliders get the simple
 * variant, object sliders the video variant, and catch-up sliders the catch-up variant.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import net.obretro.model.Slider;

public class SliderPresenterSelecor extends PresenterSelector {

    private Context context;

    public SliderPresenterSelecor(Context context) {
        this.context = context;
    }

    @Override
    public Presenter getPresenter(Object item) {
        Slider slider = (Slider) item;

        // A new presenter is built on every call, and a type not listed here returns null.
        switch (slider.getType()) {
            case URL:
            case COLLECTION:
                return new SliderCardPresenter.SimpleSlider(context);
            case OBJECT:
                return new SliderCardPresenter.VideoSlider(context);
            case CATCH_UP:
                return new SliderCardPresenter.CatchUpSlider(context);
        }

        return null;
    }
}
