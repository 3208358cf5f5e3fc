/*
 * Pairs a FavoriteManager.FavoriteState with the VideoData it belongs to, so one value carries
 * both together.
 */
package net.obretro.video.videoinfo.states;

import net.obretro.api.FavoriteManager;
import net.obretro.video.videoinfo.VideoData;

public class FavoriteStateWithData {
    private final FavoriteManager.FavoriteState state;
    private final VideoData data;

    public FavoriteStateWithData(FavoriteManager.FavoriteState state, VideoData data) {
        this.state = state;
        this.data = data;
    }

    public FavoriteManager.FavoriteState getState() {
        return state;
    }

    public VideoData getData() {
        return data;
    }
}
