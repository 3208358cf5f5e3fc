/*
 * Holds a summary of one audio item and answers display and purchase questions from its fields.
 * The delivery types decide whether the item can be bought or subscribed to. An age value of -1
 * means no restriction is known. Equality and hashing use only id. The no-argument constructor,
 * used by Parceler, builds a placeholder flagged isEmpty, with empty lists and blank images.
 */
package net.obretro.model

import net.obretro.model.billing.DeliveryType
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
data class CompactAudio(
        var id: Int,
        var title: String? = null,
        var year: String? = null,
        var country: String? = null,
        var duration: Long,
        var ageRestriction: Int,
        var deliveryTypes: List<DeliveryType>,
        var audioType: AudioType,
        var categories: List<Category>? = null,
        var genres: List<Genre>? = null,
        var watchHistory: WatchHistory? = null,
        var image: Image,
        var backgroundImage: Image,
        var fullscreenImage: Image? = null,
        var isEmpty: Boolean = false) {

    /**
     * Computed once from the constructor's genres, so reassigning genres later leaves this and
     * firstGenre unchanged.
     */
    @JvmField
    val hasGenres = !genres.isNullOrEmpty()

    @JvmField
    val firstGenre = genres?.firstOrNull()

    val deliveryRules: List<String>
        get() = deliveryTypes.map { it.rawType() }

    fun hasAgeRestriction(): Boolean {
        return ageRestriction != UNKNOWN_AGE_RESTRICTION
    }

    val ageRestrictionString: String
        get() = "$ageRestriction+"

    val isAvailableForPurchase: Boolean
        get() = deliveryTypes.contains(DeliveryType.TVOD) || deliveryTypes.contains(DeliveryType.DTO)

    val isAvailableForSubscribe: Boolean
        get() = deliveryTypes.contains(DeliveryType.SVOD)

    val isAudioBook: Boolean
        get() = audioType === AudioType.BOOK

    @ParcelConstructor
    constructor() : this(0)

    /**
     * Placeholder with zero duration, unknown age restriction, UNDEFINED type, empty lists, new
     * Image objects and isEmpty true.
     */
    constructor(id: Int) : this(
            id,
            null,
            null,
            null,
            0,
            UNKNOWN_AGE_RESTRICTION,
            ArrayList<DeliveryType>(),
            AudioType.UNDEFINED,
            ArrayList<Category>(),
            ArrayList<Genre>(),
            null,
            Image(),
            Image(),
            null,
            true
            )

    override fun toString(): String {
        val result = StringBuilder()
        result.append("id = $id, ")
        result.append("title = '$title';")
        if (this.categories != null && !this.categories!!.isEmpty()) {
            result.append(" Categories [").append(this.categories!!.size).append("]:")
            result.append(this.categories!!.joinToString(separator = ", ", postfix = ";")
            {
                category: Category -> category.title
            })
        }
        if (this.genres != null && !this.genres!!.isEmpty()) {
            result.append(" Genres [").append(this.genres!!.size).append("]:")
            result.append(this.genres!!.joinToString(separator = ", ", postfix = ";")
            {
                genre: Genre -> genre.title
            })
        }
        return result.toString()
    }

    /**
     * Two objects are equal whenever their ids match, even if titles or other fields differ;
     * hashCode returns id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val audio = other as CompactAudio?

        return id == audio!!.id
    }

    override fun hashCode(): Int {
        return id
    }

    companion object {
        const val UNKNOWN_AGE_RESTRICTION = -1
    }
}
