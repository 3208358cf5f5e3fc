package net.obretro.analytics.tracker.events

import com.google.gson.annotations.SerializedName

/**
 * Contains data about the item that user interacted with or viewed
 */
internal data class TargetData(
    /**
     * item id
     */
    @SerializedName("object_id")
    val objectId: Long? = null,

    @SerializedName("object_type")
    val objectType: String? = null,

    @SerializedName("object_code")
    val objectCode: String? = null,

    @SerializedName("object_title")
    val objectTitle: String? = null,

    @SerializedName("virtual_object_id")
    val virtualObjectId: String? = null,

    @SerializedName("vod_rule")
    val vodRule: String? = null,

    @SerializedName("access")
    val access: Int? = null,

    @SerializedName("downloadable")
    val downloadable: Int? = null,

    @SerializedName("sorting")
    val sortType: String? = null,

    /**
     * position of element
     */
    @SerializedName("object_position")
    val objectPosition: Int? = null
)
