/*
 * Contract for a state object that applies itself to a VideoView.
 */
package net.obretro.video.videoinfo.states;

import net.obretro.video.videoinfo.VideoView;

public interface PresenterState {

    void apply(VideoView view);

}
