/*
 * Wraps the screen's VideoData under its own type for the actions section of the info list.
 */
package net.obretro.video.videoinfo.items;

import net.obretro.video.videoinfo.VideoData;

public class ActionsItem {
    private final VideoData data;

    public ActionsItem(VideoData data) {
        this.data = data;
    }

    public VideoData getVideoData() {
        return data;
    }
}
