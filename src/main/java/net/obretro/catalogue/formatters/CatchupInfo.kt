package net.obretro.catalogue.formatters

/**
 * Holds the display values for one catch-up item as filled by CatchupInfoFormatter.format.
 * formattedTime receives the time or subtitle text, subscriptionTitle receives the delivery-type
 * badges, and badgeIconRes is 0 when no icon applies.
 */
data class CatchupInfo(
        val programTitle: String?,
        val imageUrl: String?,
        val channelTitle: String?,
        val channelLogoUrl: String?,
        val badgeTitle: String?,
        val badgeIconRes: Int,
        val formattedTime: String?,
        val subscriptionTitle: String?,
        val styledSubscriptionTitle: CharSequence?
)
