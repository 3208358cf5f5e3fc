package net.obretro.catalogue.atv.iwatch.ui;

import android.content.Context;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.iwatch.TextPresenter;
import net.obretro.core.catalogue.presenters.atv.TvChannelCardPresenter;

/**
 * Channel cards of the favorite channels row plus its trailing "watch all" card.
 */
public class IWatchTvItemPresenter extends ItemOrStubPresenter {

    /**
     * The stub presenter gets the dimension resource ids for its size, not pixel values.
     */
    public IWatchTvItemPresenter(Context context) {
        super(new TvChannelCardPresenter(context), new TextPresenter(R.dimen.tv_stub_width, R.dimen.tv_stub_height));
    }
}
