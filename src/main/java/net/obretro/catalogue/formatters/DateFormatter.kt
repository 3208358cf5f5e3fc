/*
 * Formats a release timestamp relative to the current date. It returns the today string for the
 * same calendar day, the day and month name within the same year, and the day, month and year
 * otherwise.
 */
package net.obretro.catalogue.formatters

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateFormatter {

    companion object {

        @JvmStatic
        fun formatReleaseDate(context: Context, timestamp: Long): String {
            val now = Calendar.getInstance()
            now.time = Date()

            val date = Calendar.getInstance()
            date.time = Date(timestamp)
            val releaseDate: String
            // Year is compared first because DAY_OF_YEAR repeats every year, so the same day
            // number last year falls to the branch with the year.
            if (date[Calendar.YEAR] == now[Calendar.YEAR]) {
                if (date[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR]) {
                    releaseDate = context.getString(R.string.today)
                } else {
                    val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
                    // DateFormat.format accepts the Long as a Number of epoch milliseconds.
                    releaseDate = dateFormat.format(timestamp)
                }
            } else {
                val dateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
                releaseDate = dateFormat.format(timestamp)
            }
            return releaseDate
        }

    }

}
