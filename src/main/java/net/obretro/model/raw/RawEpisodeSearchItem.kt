/*
 * Gson mapping of one episode hit in a search response, with its title, image, root id, duration
 * and delivery rules.
 */
package net.obretro.model.raw

import com.google.gson.annotations.SerializedName

data class RawEpisodeSearchItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: RawImage,
    @SerializedName("root_id") val rootId: Int,
    @SerializedName("duration") val duration: Long,
    @SerializedName("delivery_rules") val deliveryRules: List<String>
)
