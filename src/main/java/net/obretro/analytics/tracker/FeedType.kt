/*
 * Holds the string constant that names the landing feed type.
 */
package net.obretro.analytics.tracker

object FeedType {
    const val LANDING = "landing"
}
