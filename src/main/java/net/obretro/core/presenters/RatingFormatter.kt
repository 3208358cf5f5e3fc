/*
 * Picks the larger of a video's IMDb and Kinopoisk ratings and labels it with the matching title
 * string. Ties go to Kinopoisk, and a chosen rating of zero or below yields an empty string.
 */
package net.obretro.core.presenters

import android.content.Context

import java.util.Locale

import kotlin.jvm.JvmStatic

import net.obretro.core.catalogue.presenters.R
import net.obretro.model.CompactVideo

class RatingFormatter {
    companion object {
        @JvmStatic
        fun getHighestRating(context: Context, video: CompactVideo): CharSequence {
            val rating: Float
            val title: String
            if (video.ratingImdb > video.ratingKinopoisk) {
                rating = video.ratingImdb.toFloat()
                title = context.getString(R.string.title_imdb)
            } else {
                rating = video.ratingKinopoisk.toFloat()
                title = context.getString(R.string.title_kinopoisk)
            }

            // Locale.US keeps a dot as decimal separator; for example, 7.84 formats as 7.8 after
            // the title and a space.
            return if (rating > 0) title + " " + String.format(Locale.US, "%.1f", rating) else ""
        }
    }
}
