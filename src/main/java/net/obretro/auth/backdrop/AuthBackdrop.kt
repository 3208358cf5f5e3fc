/*
 * Pairs a backdrop video source with a drawable shown as its still preview.
 */
package net.obretro.auth.backdrop

import androidx.annotation.DrawableRes
import com.google.android.exoplayer2.source.MediaSource

data class AuthBackdrop(
        val mediaSource: MediaSource,
        @DrawableRes
        var previewResource: Int
)
