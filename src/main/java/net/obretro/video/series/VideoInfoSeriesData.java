/*
 * Pairs the user state with the loaded video; the controller reads login status and availability
 * from this pair.
 */
package net.obretro.video.series;

import net.obretro.api.UserState;
import net.obretro.model.Video;

public class VideoInfoSeriesData {

    private final UserState userState;
    private final Video video;

    public VideoInfoSeriesData(UserState userState, Video video) {
        this.userState = userState;
        this.video = video;
    }

    public UserState getUserState() {
        return userState;
    }

    public Video getVideo() {
        return video;
    }
}
