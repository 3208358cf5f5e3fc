package net.obretro.player

interface PlayerControl {

    val isPlaying: Boolean

    fun resume()

    fun pause()

    fun seekTo(positionMs: Long)

    // position info
    fun getCurrentPosition(): Long

    fun getBufferedPosition(): Long

    fun getDuration(): Long

    /**
     * Position getters return Long values on the same scale as seekTo, which takes milliseconds.
     */
    fun getLiveEdgePosition(): Long

    /**
     * Sets video scaling mode.
     */
    fun setScalingMode(scalingMode: VideoScalingMode)

    /**
     * Gets current video scaling mode.
     */
    fun getScalingMode(): VideoScalingMode

    fun setVolume(volume: Float)

    fun getVolume(): Float
}
