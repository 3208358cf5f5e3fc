/*
 * Asynchronously resolves the VOD player configuration for a set of playback parameters,
 * delivering it as a single value. ConfigHolder pairs that configuration with the PlayableHolder
 * to be played, so both arrive in one result.
 */
package net.obretro.player.vod;

import io.reactivex.Single;

import net.obretro.model.player.VodPlaybackParams;
import net.obretro.player.PlayableHolder;

public interface VodPlayerConfigProvider {

    Single<ConfigHolder> getVodPlayerConfig(VodPlaybackParams payParams);

    /**
     * Immutable pair returned by getVodPlayerConfig; both fields are set once in the constructor.
     */
    class ConfigHolder {

        private final VodPlayerConfig config;
        private final PlayableHolder playableHolder;

        public ConfigHolder(VodPlayerConfig config, PlayableHolder playableHolder) {
            this.config = config;
            this.playableHolder = playableHolder;
        }

        public VodPlayerConfig getConfig() {
            return config;
        }

        public PlayableHolder getPlayableHolder() {
            return playableHolder;
        }

    }

}
