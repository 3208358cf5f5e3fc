/*
 * Plays an AuthBackdrop's video muted behind auth screens and covers it with the preview drawable
 * until video appears. Assigning backdrop sets the preview, prepare builds an ExoPlayer bound to
 * the surface, and release tears it down. The view listens to its own player: the first rendered
 * frame hides the preview, an error shows it again, and size changes resize the aspect frame.
 */
package net.obretro.auth.backdrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoListener

class BackdropView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs), Player.EventListener, VideoListener {

    private val surfaceView: SurfaceView
    private val aspectView: AspectRatioFrameLayout
    private val previewView: ImageView
    private var player: SimpleExoPlayer? = null

    var backdrop: AuthBackdrop? = null
        set(value) {
            field = value
            // A null backdrop shows a plain color resource instead of a preview.
            previewView.setImageResource(value?.previewResource?: R.color.black_100)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.auth_backdrop__view_layout, this, true)
        surfaceView = findViewById(R.id.surface_view)!!
        aspectView = findViewById(R.id.aspect_view)!!
        previewView = findViewById(R.id.preview_view)!!
    }

    fun prepare() {
        // Does nothing when no backdrop is set, and each call builds a new player, so pair it with
        // release.
        backdrop?.mediaSource?.also { mediaSource ->
            val player = SimpleExoPlayer.Builder(context).build().apply {
                setVideoSurfaceView(surfaceView)
                addVideoListener(this@BackdropView)
                addListener(this@BackdropView)
                volume = 0f
                playWhenReady = true
                prepare(mediaSource)
            }

            this.player = player
        }
    }

    fun release() {
        // The preview comes back because the released player leaves the surface without video.
        previewView.visibility = View.VISIBLE
        player?.apply {
            setVideoSurfaceView(null)
            removeVideoListener(this@BackdropView)
            removeListener(this@BackdropView)
            release()
        }
        player = null
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        previewView.visibility = View.VISIBLE
    }

    override fun onRenderedFirstFrame() {
        previewView.visibility = View.GONE
    }

    override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
    ) {
        // Width is scaled by the pixel ratio, so 1920 by 1080 at ratio 1 gives about 1.78. A zero
        // height gives 1 instead of an infinite ratio.
        val aspect = if (height == 0) 1f else (width * pixelWidthHeightRatio / height)
        aspectView.setAspectRatio(aspect)
    }
}
