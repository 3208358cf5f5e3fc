/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.video.VideoRendererEventListener): listener slot of the video renderer. */
package com.google.android.exoplayer2.video;

/**
 * Declares no callbacks, unlike ExoPlayer's, whose events all default to doing nothing.
 */
public interface VideoRendererEventListener {
}
