/*
 * Callback that receives one SegmentInfo per reported segment event.
 */
package net.obretro.tv.player.utils;

public interface SegmentEventListener {

    void onSegmentEvent(SegmentInfo segmentInfo);

}
