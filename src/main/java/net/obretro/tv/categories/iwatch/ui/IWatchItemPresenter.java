/*
 * Chooses the card presenter for each object in an iWatch row by its class, delegating every
 * lookup to a ClassPresenterSelector that is filled once in the constructor.
 */
package net.obretro.tv.categories.iwatch.ui;

import android.content.Context;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.PresenterSelector;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;
import net.obretro.tv.R;
import net.obretro.tv.presenters.TextPresenter;
import net.obretro.tv.presenters.TvChannelCardPresenter;
import net.obretro.tv.presenters.VideoCardPresenter;
import net.obretro.tv.utils.TextStubCard;
import net.obretro.tv.utils.TvTextStubCard;

public class IWatchItemPresenter extends PresenterSelector {

    private final ClassPresenterSelector selector;

    public IWatchItemPresenter(Context context) {
        selector = new ClassPresenterSelector();

        selector.addClassPresenter(CompactVideo.class, new VideoCardPresenter(context));
        selector.addClassPresenter(TvChannel.class, new TvChannelCardPresenter(context));
        selector.addClassPresenter(TextStubCard.class, new TextPresenter());
        // TvTextStubCard gets a TextPresenter sized from the tv_stub width and height dimension
        // resources, while TextStubCard uses the no-argument TextPresenter.
        selector.addClassPresenter(TvTextStubCard.class, new TextPresenter(R.dimen.tv_stub_width, R.dimen.tv_stub_height));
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
