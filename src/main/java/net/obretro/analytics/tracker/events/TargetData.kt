package net.obretro.analytics.tracker.events

import com.google.gson.annotations.SerializedName

/**
 * Contains data about the item that user interacted with or viewed
 */
data class TargetData(
    /**
     * item id
     */
    @SerializedName("object_id")
    val id: Long? = null,

    @SerializedName("object_type")
    val type: String? = null,

    @SerializedName("object_code")
    val targetId: String? = null,

    @SerializedName("object_title")
    val title: String? = null,

    @SerializedName("virtual_object_id")
    val virtualObjectId: String? = null,

    @SerializedName("vod_rule")
    val deliveryType: String? = null,

    @SerializedName("access")
    val drm: Int? = null,

    @SerializedName("downloadable")
    val downloadable: Int? = null,

    @SerializedName("sorting")
    val sorting: String? = null,

    /**
     * position of element
     */
    @SerializedName("object_position")
    val position: Int? = null
)
