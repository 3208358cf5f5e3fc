/*
 * Supplies two leanback card presenters built from the injected Context. Both share the Presenter
 * type, so they are told apart by the @Named qualifiers "channel" and "video".
 */
package net.obretro.billing.bundles.atv.dagger;

import android.content.Context;

import androidx.leanback.widget.Presenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.obretro.core.catalogue.presenters.atv.TvChannelCardPresenter;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;

/**
 * Card presenters of the subscription details rows: one for channels, one for videos.
 */
@Module
public class TvBundlesPresentersModule {

    /**
     * No scope annotation, so each injection point gets a new presenter.
     */
    @Provides
    @Named("channel")
    public Presenter channelPresenter(Context context) {
        return new TvChannelCardPresenter(context);
    }

    @Provides
    @Named("video")
    public Presenter videoPresenter(Context context) {
        return new VideoCardPresenter(context);
    }
}
