package net.obretro.tv.recommendation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.tvprovider.media.tv.PreviewProgram;
import androidx.tvprovider.media.tv.TvContractCompat;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.tv.recommendation.activity.RecommendationProxyActivity;
import net.obretro.tv.utils.FormatUtils;

public class ProgramsConverter {

    /**
     * Used only to build program intents.
     */
    private Context context;

    public ProgramsConverter(Context context) {
        this.context = context;
    }

    /**
     * The output matches the input in size and order, and an empty input gives an empty list.
     */
    public List<PreviewProgram> convertPrograms(long channelId, List<CompactVideo> videos) {
        List<PreviewProgram> programs = new ArrayList<>();
        for (CompactVideo video : videos) {
            programs.add(buildProgram(channelId, video));
        }
        return programs;
    }

    public List<PreviewProgram> convertTvChannelsPrograms(long channelId, List<TvChannel> channels) {
        List<PreviewProgram> previewPrograms = new ArrayList<>();
        for (TvChannel channel : channels) {
            previewPrograms.add(buildProgram(channelId, channel));
        }
        return previewPrograms;
    }

    private PreviewProgram buildProgram(long channelId, CompactVideo video) {
        // The poster comes from the video's image url and is shown in a 2:3 portrait ratio.
        final Uri posterArt = Uri.parse(video.getImage().getUrl());

        final PreviewProgram.Builder builder = new PreviewProgram.Builder();
        builder.setChannelId(channelId)
                .setType(TvContractCompat.PreviewPrograms.TYPE_MOVIE)
                .setTitle(video.getTitle())
                .setGenre(FormatUtils.createVideoSubtitle(video))
                .setPosterArtUri(posterArt)
                .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_2_3)
                .setIntent(createProgramIntent(createVideoUrl(video)));
        return builder.build();
    }

    private PreviewProgram buildProgram(long channelId, TvChannel channel) {
        // Channels use the color image with a square 1:1 ratio and are typed as channel instead of
        // movie.
        final Uri posterArt = Uri.parse(channel.getColorImage().getUrl());
        final PreviewProgram.Builder builder = new PreviewProgram.Builder();
        builder.setChannelId(channelId)
                .setType(TvContractCompat.PreviewPrograms.TYPE_CHANNEL)
                .setTitle(channel.getTitle())
                .setGenre(channel.getFirstGenre().getTitle())
                .setPosterArtUri(posterArt)
                .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_1_1)
                .setIntent(createProgramIntent(createTvChannelUrl(channel)));
        return builder.build();
    }

    private Intent createProgramIntent(String url) {
        return RecommendationProxyActivity.createIntent(context, url);
    }

    public static String createVideoUrl(CompactVideo video) {
        return new Uri.Builder()
                .scheme("obretro")
                .authority("video")
                .appendPath(String.valueOf(video.getId()))
                .build().toString();
    }

    private static String createTvChannelUrl(TvChannel channel) {
        return new Uri.Builder()
                .scheme("obretro")
                .authority("channel")
                .appendPath(String.valueOf(channel.getId()))
                .build().toString();
    }
}
