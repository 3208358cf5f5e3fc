/*
 * Lists the four fixed recommendation channels, one per ChannelType, with titles read from string
 * resources through the stored context.
 */
package net.obretro.tv.recommendation;

import android.content.Context;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.obretro.tv.R;

public class RecommendationChannelsManagerImpl implements RecommendationChannelsManager {

    private final Context context;

    public RecommendationChannelsManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Observable<List<RecommendationChannel>> getRecommendationChannels() {
        // The order of the adds is the order subscribers see: recommended, history, favorite
        // channels, premieres.
        final List<RecommendationChannel> list = new ArrayList<>();
        list.add(new RecommendationChannel(context.getString(R.string.title_recommended), RecommendationChannel.ChannelType.RECOMMENDED));
        list.add(new RecommendationChannel(context.getString(R.string.title_i_watch), RecommendationChannel.ChannelType.HISTORY));
        list.add(new RecommendationChannel(context.getString(R.string.title_favorite_channels), RecommendationChannel.ChannelType.FAVORITE_CHANNELS));
        list.add(new RecommendationChannel(context.getString(R.string.title_premieres), RecommendationChannel.ChannelType.PREMIERES));
        // just emits this one list and completes; titles are resolved on each call, so they follow
        // the current configuration's strings.
        return Observable.just(list);
    }
}
