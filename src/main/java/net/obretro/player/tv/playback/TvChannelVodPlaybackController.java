/*
 * Plays a program of a VOD-type channel on demand by specializing the on-demand TV controller for
 * the VOD case. It takes the playlist for the chosen channel program from the playable provider,
 * labels program info as VOD, and reports each loaded playlist to the event tracker as VOD
 * playback. Everything else, including the start position, the autostart flag and the scaling
 * mode, goes unchanged to the parent constructor, except for the flag described below.
 */
package net.obretro.player.tv.playback;

import io.reactivex.Single;

import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.EpgProgramType;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.event.PlaybackType;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.tv.ProgramInfo;
import net.obretro.player.tv.TvChannelHolder;
import net.obretro.player.tv.TvNavigationConfigProvider;
import net.obretro.player.tv.TvPlayableProvider;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;

public class TvChannelVodPlaybackController extends TvChannelOnDemandPlaybackController {

    TvChannelVodPlaybackController(TvNavigationConfigProvider configProvider,
                                   TvPlayableProvider playableProvider,
                                   PlaybackController.Factory playbackControllerFactory,
                                   MediaButtonsHandler mediaButtonsHandler,
                                   PlaybackSettingsHolder settingsHolder,
                                   PlayerErrorInfoConverter errorInfoConverter,
                                   boolean isUnscheduledMode,
                                   TvChannelHolder tvChannelHolder,
                                   EpgProgram program,
                                   long seek,
                                   boolean autostart,
                                   VideoScalingMode scalingMode,
                                   PlaybackSettingsViewRenderer settingsViewRenderer,
                                   PlayerEventTracker eventTracker) {
        // The seventh argument is the negation of isUnscheduledMode, so unscheduled mode reaches
        // the parent as false and scheduled mode as true; all other arguments pass through as
        // received.
        super(configProvider, playableProvider, playbackControllerFactory, mediaButtonsHandler, settingsHolder,
              errorInfoConverter, !isUnscheduledMode, tvChannelHolder, program, seek,
              autostart, scalingMode, settingsViewRenderer, eventTracker);
    }

    @Override
    protected Single<List<PlayableHolder>> createPlayable(TvPlayableProvider playableProvider, TvChannel channel,
                                                          EpgProgram program, long seek) {
        // The seek offset goes to the provider with the channel and program, so the start position
        // is part of the playlist request; the result is a Single that emits the whole list once.
        return playableProvider.getVodChannelProgramPlaylist(channel, program, seek);
    }

    @Override
    protected ProgramInfo createProgramInfo(TvChannel channel, EpgProgram program) {
        return new ProgramInfo(channel, program, EpgProgramType.VOD);
    }

    @Override
    protected void trackPlaylistLoaded(PlayableHolder playableHolder) {
        PlayableMetadata metadata = playableHolder.getMetadata();
        // With no current program set, the channel title stands in, so a channel titled "Retro
        // Movies" with a null current program is reported under "Retro Movies".
        String programTitle = getCurrentProgram() == null ? getChannel().getTitle() : getCurrentProgram().getTitle();
        // The fourth tracker argument is null here, as it is in the linear controller's tracking
        // call.
        eventTracker.playableLoaded(PlaybackType.VOD, playableHolder.getPlayable(),
                metadata.getMedia().getObretroId(), null, programTitle, metadata.getContentType());
    }
}
