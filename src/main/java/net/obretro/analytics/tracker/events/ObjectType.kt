/*
 * String constants for the type field of a click target; ObjectClick sets VOD, BOOK, PODCAST,
 * CATCH_UP and OTHER, and BOOK's value is "audiobook", not "book".
 */
package net.obretro.analytics.tracker.events

object ObjectType {
    const val CATEGORY = "category"
    const val FEATURED = "featured"
    const val FEATURED_GROUP = "featured_group"
    const val VOD = "vod"
    const val TV = "tv"
    const val CATCH_UP = "catch_up"
    const val PODCAST = "podcast"
    const val BOOK = "audiobook"
    const val COLLECTION = "collection"
    const val SUBSCRIPTION = "subscription"
    const val SECTION = "section"
    const val PERSON = "person"
    const val AUDIO_CATEGORY = "audio_category"
    const val OTHER = "other"
}
