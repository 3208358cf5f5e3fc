/*
 * Holds the string value naming a campaign tracking target.
 */
package net.obretro.analytics.tracker

object TargetType {
    const val CAMPAIGN = "campaign"
}
