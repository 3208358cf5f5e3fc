/*
 * Holds the string codes for app screens, grouped by area with block comments. As const vals they
 * are copied into calling code at compile time, so a changed value takes effect only once callers
 * are rebuilt. Nothing checks that values stay unique, though at present every one differs.
 */
package net.obretro.analytics.tracker

object PageCode {
    const val FEATURED = "featured"
    const val STORIES = "stories"
    const val SUBSCRIPTIONS = "subscriptions"
    const val LOGIN = "login"
    const val HISTORY = "history"
    const val DOWNLOADS = "downloads"
    const val PROFILE = "profile"
    const val CATEGORY = "category"
    const val COLLECTION = "collection"
    const val PAIR_DEVICE = "pair_device"
    const val LOGIN_CODE = "login_code"

    /* AUTH */
    const val AUTH = "auth"
    const val REGISTRATION = "registration"
    const val RECOVER_PASSWORD = "recover_password"
    const val AGREEMENT = "agreement"

    /* PLAYER */
    const val VOD_PLAYER = "vod_player"
    const val TV_PLAYER = "tv_player"

    /* SETTINGS */
    const val SETTINGS = "settings"
    const val PARENTAL_CONTROL = "parental_control"
    const val ABOUT_APP = "about_app"
    const val SUPPORT_INFO = "support_info"

    /* OTHERS */
    const val SEARCH = "search"
    const val PERSON = "person"
    /**
     * Unlike most entries, the value does not echo the constant name; the same holds for
     * AUDIO_INFO below.
     */
    const val VIDEO_INFO = "movieitem"
    const val AUDIO_INFO = "audioitem"
    const val BOUGHT = "bought"
    /**
     * Audio variants put the audio prefix first in the value even when the name puts it last, as
     * with BOUGHT_AUDIO and the two after it.
     */
    const val HISTORY_AUDIO = "audio_history"
    const val FAVORITE_MOVIES = "favorite_movies"
    const val FAVORITE_CHANNELS = "favorite_channels"
    const val EPISODES = "episodes"
    const val TV_SECTION = "tv_section"
    const val TV_PROMO = "tv_promo"
    const val AUDIO_TARIFFS = "audio_tariffs"
    const val PREMIERES_CATEGORY = "premieres_category"
    const val AUDIO_EPISODES = "audio_episodes"
    const val FEATURED_GROUP = "featured_group"
    const val MAIN = "main"

    const val BOUGHT_AUDIO = "audio_bought"
    const val FAVORITE_AUDIO = "audio_favorite"
    const val DOWNLOADS_AUDIO = "audio_downloads"

    const val AUDIO_CATEGORY = "audio_category"
    const val REDEEM = "redeem"

    const val LOYALTY = "loyalty"

    const val SUBSCRIPTION_TARIFFS = "subscription_tariffs"
    const val SUBSCRIPTION_DETAILS = "subscription_details"
    const val VOD_TARIFFS = "vod_tariffs"
    const val IWATCH = "iwatch"
    const val VIDEO_REVIEWS = "reviews"
}
