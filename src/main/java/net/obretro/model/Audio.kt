/*
 * Holds the full details of one audio item built around its CompactAudio summary: text, counts,
 * people, related items, seasons, playback, purchase and favorite data. Audio$$Parcelable creates
 * it through the no-argument constructor and then sets each field by name.
 */
package net.obretro.model

import net.obretro.model.billing.PurchaseInfo
import net.obretro.model.player.SecureType
import org.parceler.Parcel

@Parcel
data class Audio(
    var compactAudio: CompactAudio,
    var description: String? = null,
    var restriction: Restriction? = null,
    var restrictionReasons: List<RestrictionReason>? = null,
    var quality: String? = null,
    var like: Int = 0,
    var dislike: Int = 0,
    var vote: Int = 0,
    var commentsCount: Int = 0,
    var url: String? = null,
    var isDrm: Boolean = false,
    var authors: List<String>? = null,
    var recommended: List<CompactAudio>? = null,
    var seasons: List<Season>? = null,
    var deliveryRules: List<String>? = null,
    var secureTypes: List<SecureType>? = null,
    var audioTracks: List<String>? = null,
    var narrators: List<String>? = null,
    var isSeries: Boolean = false,
    var favoriteState: FavoriteState = FavoriteState.UNDEFINED,
    var isAvailable: Boolean = false,
    var trailerId: Int = 0,
    var purchaseInfo: PurchaseInfo? = null,
    var isSelling: Boolean = false,
    var downloadRestriction: VideoDownloadRestriction? = null
) {

    /**
     * Passes every default explicitly, leaving all lists null and compactAudio blank, so a parcel
     * read can create an instance and fill it afterwards.
     */
    constructor() : this(CompactAudio(), null, null, null, null, 0, 0, 0, 0, null, false, null, null, null, null,
            null, null, null, false, FavoriteState.UNDEFINED, false, 0, null, false, null)

    /**
     * Swaps several null lists for empty ones and adds a blank PurchaseInfo, so a parcel write
     * stores size 0 for them rather than -1; audioTracks and restrictionReasons stay null.
     */
    constructor(audio: CompactAudio) : this() {
        this.compactAudio = audio
        this.recommended = arrayListOf()
        this.authors = arrayListOf()
        this.narrators = arrayListOf()
        this.seasons = arrayListOf()
        this.deliveryRules = arrayListOf()
        this.secureTypes = arrayListOf()
        this.purchaseInfo = PurchaseInfo()
        this.favoriteState = FavoriteState.UNDEFINED
    }

    val isRestricted: Boolean
        get() = restriction != null

    /**
     * UNDEFINED and NOT_ADDED both count as not favorite.
     */
    fun isFavorite(): Boolean {
        return favoriteState == FavoriteState.ADDED
    }

    enum class FavoriteState {
        ADDED,
        UNDEFINED,
        NOT_ADDED
    }
}
