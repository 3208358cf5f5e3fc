/*
 * Turns a RecommendationChannel into a preview-type Channel row for the TV provider, using the
 * channel's title as display name and its type name as input id.
 */
package net.obretro.tv.recommendation;

import android.content.Context;
import android.content.Intent;

import androidx.tvprovider.media.tv.Channel;
import androidx.tvprovider.media.tv.TvContractCompat;

import net.obretro.tv.recommendation.activity.RecommendationProxyActivity;

public class ChannelsConverter {

    public Channel convertChannel(Context context, RecommendationChannel channel) {
        Channel.Builder channelBuilder = new Channel.Builder();
        channelBuilder.setType(TvContractCompat.Channels.TYPE_PREVIEW)
                .setDisplayName(channel.getTitle())
                .setInputId(channel.getChannelType().name())
                .setAppLinkIntent(createChannelIntent(context));
        return channelBuilder.build();
    }

    private Intent createChannelIntent(Context context) {
        // The channel link opens RecommendationProxyActivity with an empty url extra.
        return RecommendationProxyActivity.createIntent(context, "");
    }
}
