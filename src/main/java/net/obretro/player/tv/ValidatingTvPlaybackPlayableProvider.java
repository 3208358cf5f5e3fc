/*
 * Wraps three playable providers with a parental control gate. Each request first reads the
 * parental control state and forwards to the matching provider only when that state allows the
 * channel. A refused request fails with ParentalControlAuthNeededException, carrying the
 * configured age limits plus the state's age limit, PIN and PIN requirement. The linear request
 * stays an Observable that re-checks every state the manager emits, while the other requests keep
 * only the first result.
 */
package net.obretro.player.tv;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.parentalcontrol.ParentalControlState;
import net.obretro.parentalcontrol.TvParentalControlInfo;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableProvider;
import net.obretro.player.tv.playable.TvChannelPlayableProvider;

/**
 * This class validate playback request for TV channels by parental control manager
 */
public class ValidatingTvPlaybackPlayableProvider implements TvPlaybackPlayableProvider {

    /**
     * Supplies the age limits attached to a parental control refusal.
     */
    private final ConfigurationManager configurationManager;
    private final TvParentalControlManager parentalControlManager;
    private final PlayableProvider channelPlayableProvider;
    private final TvChannelPlayableProvider linearPlayableProvider;
    /**
     * Serves both catchup and Vod requests.
     */
    private final PlayableProvider onDemandPlayableProvider;

    public ValidatingTvPlaybackPlayableProvider(ConfigurationManager configurationManager,
                                                TvParentalControlManager parentalControlManager,
                                                PlayableProvider channelPlayableProvider,
                                                TvChannelPlayableProvider linearPlayableProvider,
                                                PlayableProvider onDemandPlayableProvider) {
        this.configurationManager = configurationManager;
        this.parentalControlManager = parentalControlManager;
        this.channelPlayableProvider = channelPlayableProvider;
        this.linearPlayableProvider = linearPlayableProvider;
        this.onDemandPlayableProvider = onDemandPlayableProvider;
    }

    @Override
    public Observable<List<PlayableHolder>> getLinearPlayable(TvChannel channel) {
        // Each new state emission is checked again, so a later state can add an error or a new
        // provider stream to the result.
        return parentalControlManager.getState()
                .flatMap(state -> state.allows(channel)
                        ? linearPlayableProvider.getPlayable(channel)
                        : createParentalControlError(state));
    }

    @Override
    public Single<List<PlayableHolder>> getChannelPlayable(TvChannel channel) {
        // The provider yields one holder, which Arrays::asList wraps in a list of one.
        // firstElement().toSingle() keeps only the first list; if the chain completes without
        // emitting, the Single fails with NoSuchElementException.
        return parentalControlManager.getState()
                .flatMap(state -> state.allows(channel)
                        ? channelPlayableProvider.getPlayable(channel.getId()).map(Arrays::asList)
                        : createParentalControlError(state))
                .firstElement()
                .toSingle();
    }

    @Override
    public Single<List<PlayableHolder>> getCatchupPlayable(TvChannel channel, String url, long position) {
        return parentalControlManager.getState()
                .flatMap(state -> state.allows(channel)
                        ? onDemandPlayableProvider.getPlayable(channel, url, position).map(Arrays::asList)
                        : createParentalControlError(state))
                .firstElement()
                .toSingle();
    }

    @Override
    public Single<List<PlayableHolder>> getVodPlayable(TvChannel channel, int videoId, long position) {
        return parentalControlManager.getState()
                .flatMap(state -> state.allows(channel)
                        ? onDemandPlayableProvider.getPlayable(videoId, position).map(Arrays::asList)
                        : createParentalControlError(state))
                .firstElement()
                .toSingle();
    }

    @Override
    public Single<List<PlayableHolder>> getVodPlayable(TvChannel channel, EpgProgram program, long position) {
        // This provider already returns a list, so no wrapping is needed before the first result
        // is taken.
        return parentalControlManager.getState()
                .flatMap(state -> state.allows(channel)
                        ? onDemandPlayableProvider.getPlayables(program, position)
                        : createParentalControlError(state))
                .firstElement()
                .toSingle();
    }

    private Observable<List<PlayableHolder>> createParentalControlError(ParentalControlState state) {
        // The error is emitted only after the configuration is read; if reading it fails, that
        // failure reaches the subscriber instead of the parental control exception.
        return configurationManager.getConfiguration()
                .map(configuration -> new TvParentalControlInfo(
                        configuration.getAgeLimits(),
                        state.getAgeLimit(),
                        state.getPinCode(),
                        state.isPinRequired()))
                .flatMap(info -> Observable.error(new ParentalControlAuthNeededException(info)));
    }

}
