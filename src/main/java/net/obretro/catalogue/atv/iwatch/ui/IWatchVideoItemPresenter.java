package net.obretro.catalogue.atv.iwatch.ui;

import android.content.Context;

import net.obretro.catalogue.atv.iwatch.TextPresenter;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;

/**
 * Video cards of an I-watch row plus its trailing "watch all" card.
 */
public class IWatchVideoItemPresenter extends ItemOrStubPresenter {

    public IWatchVideoItemPresenter(Context context) {
        super(new VideoCardPresenter(context), new TextPresenter());
    }
}
