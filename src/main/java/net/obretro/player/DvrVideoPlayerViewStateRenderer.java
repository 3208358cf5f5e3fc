/*
 * Adds back-to-live availability reporting to the general view state renderer.
 */
package net.obretro.player;

public interface DvrVideoPlayerViewStateRenderer extends VideoPlayerViewStateRenderer {

    void setBackToLiveAvailability(BackToLiveAvailability state);

}
