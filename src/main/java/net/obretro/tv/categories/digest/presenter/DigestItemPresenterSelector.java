/*
 * Chooses the card presenter for a digest row item by its class. Videos, sliders, collections and
 * text stub cards each get their own presenter, held in a ClassPresenterSelector that both methods
 * delegate to.
 */
package net.obretro.tv.categories.digest.presenter;

import android.content.Context;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.PresenterSelector;

import net.obretro.model2.Collection;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Slider;
import net.obretro.tv.presenters.TextPresenter;
import net.obretro.tv.presenters.VideoCardPresenter;
import net.obretro.tv.utils.TextStubCard;

public class DigestItemPresenterSelector extends PresenterSelector {

    private final ClassPresenterSelector selector;

    public DigestItemPresenterSelector(Context context) {
        // Presenters are built once per selector, and DigestRows creates one selector per row, so
        // rows do not share presenter instances.
        selector = new ClassPresenterSelector();
        selector.addClassPresenter(CompactVideo.class, new VideoCardPresenter(context));
        selector.addClassPresenter(Slider.class, new SliderCardPresenter(context));
        selector.addClassPresenter(Collection.class, new CollectionCardPresenter(context));
        selector.addClassPresenter(TextStubCard.class, new TextPresenter());
    }

    @Override
    public Presenter getPresenter(Object item) {
        return selector.getPresenter(item);
    }

    @Override
    public Presenter[] getPresenters() {
        return selector.getPresenters();
    }
}
