/*
 * Turns a CatchUp model into a CatchupInfo for display. format compares the start and end
 * timestamps with the current clock time to pick a badge and time text, and it takes the plain and
 * styled delivery-type badges from a PurchaseDetailsFormatter. The two SimpleDateFormat fields and
 * that formatter are created once in init and reused on every call.
 */
package net.obretro.catalogue.formatters

import android.content.Context
import android.text.format.DateUtils
import net.obretro.model.CatchUp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CatchupInfoFormatter(private val context: Context) {

    private val defaultProgramTimeFormat: SimpleDateFormat
    private val todayProgramTimeFormat: SimpleDateFormat

    private val purchaseFormatter: PurchaseDetailsFormatter

    init {
        defaultProgramTimeFormat = SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault())
        todayProgramTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        purchaseFormatter = PurchaseDetailsFormatter.catchUp(context)
    }

    fun format(catchup: CatchUp, fallbackTitle: String? = null): CatchupInfo {
        val start = catchup.startTimestamp
        val end = catchup.endTimestamp
        val title = catchup.title

        val channel = catchup.channel
        val image = catchup.image

        val badgeTitle: String?
        val subscriptionTitle: String?
        val timeFormatted: String?
        var badgeIconRes: Int = 0

        // Both timestamps must be positive for the schedule to be used; otherwise no badge is set
        // and the subtitle comes from CatchUpSubtitleHelper.
        if (start > 0 && end > 0) {
            val now = System.currentTimeMillis()
            // Ended before now means recorded, started at or before now means on air, and anything
            // else is announced. For example, start 10:00, end 11:00 and now 10:30 give on air
            // with "10:00–11:00".
            if (end < now) {
                badgeTitle = context.getString(R.string.recorded)
                subscriptionTitle = formatStartTime(start)
            } else if (start <= now) {
                badgeTitle = context.getString(R.string.on_air)
                badgeIconRes = R.drawable.on_air_dot
                timeFormatted = todayProgramTimeFormat.format(Date(start)) + "–" +
                        todayProgramTimeFormat.format(Date(end))
                subscriptionTitle = timeFormatted
            } else {
                badgeTitle = context.getString(R.string.announce)
                subscriptionTitle = formatStartTime(start)
            }
        } else {
            badgeTitle = null
            subscriptionTitle = CatchUpSubtitleHelper.createCatchUpSubtitle(catchup)
        }

        return CatchupInfo(
                programTitle = title ?: fallbackTitle,
                imageUrl = image?.url,
                channelTitle = channel.title,
                channelLogoUrl = channel.colorImage?.url,
                badgeTitle = badgeTitle,
                badgeIconRes = badgeIconRes,
                formattedTime = subscriptionTitle,
                subscriptionTitle = purchaseFormatter.getDeliveryTypeBadges(catchup),
                styledSubscriptionTitle = purchaseFormatter.getStyledDeliveryTypeBadges(catchup)
        )
    }

    /**
     * Gives "today, HH:mm" when the start falls on the device's current day, and otherwise the
     * day, month name and time.
     */
    private fun formatStartTime(startTime: Long): String {
        val result: String
        if (DateUtils.isToday(startTime)) {
            result = context.getString(R.string.today) + ", " + todayProgramTimeFormat.format(Date(startTime))
        } else {
            result = defaultProgramTimeFormat.format(Date(startTime))
        }
        return result
    }

}
