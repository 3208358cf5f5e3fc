/*
 * Names the feed type strings; the values match the literals that ObjectClick passes as Feed.type
 * for each block.
 */
package net.obretro.analytics.tracker.events

private object FeedType {
    const val FEATURED = "featured"
    const val SLIDER = "slider"
    const val CATEGORY = "category"
    const val PREMIERS = "premieres_category"
    const val AUDIO_CATEGORY = "audio_category"
    const val FEED = "feed"
}
