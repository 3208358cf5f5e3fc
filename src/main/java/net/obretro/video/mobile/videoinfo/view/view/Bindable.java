/*
 * A contract for a view that can decide from VideoData whether to show, then fill itself.
 */
package net.obretro.video.mobile.videoinfo.view.view;

import net.obretro.video.videoinfo.VideoData;

public interface Bindable {

    boolean isAvailable(VideoData data);

    void bind(VideoData data);

}
