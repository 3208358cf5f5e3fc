/*
 * Plays a past program of a TV channel as catch-up content by reusing the on-demand controller and
 * changing three of its hooks. The constructor forwards its arguments to the superclass, adding a
 * fixed true flag. Playables are fetched by channel, program virtual id and start position. The
 * program is labelled CATCHUP for the view, and a successful load is reported to the event tracker
 * with the catch-up playback type.
 */
package net.obretro.player.tv.playback;

import io.reactivex.Single;

import java.util.Arrays;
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

public class TvChannelCatchupPlaybackController extends TvChannelOnDemandPlaybackController {

    TvChannelCatchupPlaybackController(TvNavigationConfigProvider configProvider,
                                      TvPlayableProvider playableProvider,
                                      PlaybackController.Factory playbackControllerFactory,
                                      MediaButtonsHandler mediaButtonsHandler,
                                      PlaybackSettingsHolder playbackSettingsHolder,
                                      PlayerErrorInfoConverter errorInfoConverter,
                                      TvChannelHolder channelHolder,
                                      EpgProgram program,
                                      long startPositionOverride,
                                      boolean initialShouldAutoPlay,
                                      VideoScalingMode scalingMode,
                                      PlaybackSettingsViewRenderer settingsViewRenderer,
                                      PlayerEventTracker eventTracker) {
        super(configProvider,
                playableProvider,
                playbackControllerFactory,
                mediaButtonsHandler,
                playbackSettingsHolder,
                errorInfoConverter,
                true,
                channelHolder,
                program,
                startPositionOverride,
                initialShouldAutoPlay,
                scalingMode,
                settingsViewRenderer,
                eventTracker
        );
    }

    @Override
    protected Single<List<PlayableHolder>> createPlayable(TvPlayableProvider provider,
                                                          TvChannel channel,
                                                          EpgProgram program,
                                                          long startPosition) {
        // The program must be non-null, since its virtual id is read directly. The provider yields
        // a single holder, which Arrays::asList wraps into a one-element list to fit the
        // superclass's list-based contract.
        return provider.getCatchupPlayable(channel, program.getVirtualId(), startPosition)
                .map(Arrays::asList);
    }

    @Override
    protected ProgramInfo createProgramInfo(TvChannel channel, EpgProgram program) {
        return new ProgramInfo(channel, program, EpgProgramType.CATCHUP);
    }

    @Override
    protected void trackPlaylistLoaded(PlayableHolder playableHolder) {
        PlayableMetadata metadata = playableHolder.getMetadata();
        // Falls back to the channel title when no program is current, so the event still gets a
        // title.
        String title = getCurrentProgram() == null ? getChannel().getTitle() : getCurrentProgram().getTitle();

        // Reports the channel id together with the media's virtual id. getMedia() is dereferenced
        // without a null check, so catch-up metadata must carry a media object.
        eventTracker.playableLoaded(
                PlaybackType.CATCHUP,
                playableHolder.getPlayable(),
                getChannel().getId(),
                metadata.getMedia().getVirtualId(),
                title,
                metadata.getContentType()
        );
    }
}
