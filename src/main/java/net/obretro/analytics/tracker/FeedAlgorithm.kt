/*
 * Holds the string constant that names the rotator feed algorithm.
 */
package net.obretro.analytics.tracker

object FeedAlgorithm {
    const val ROTATOR = "rotator"
}
