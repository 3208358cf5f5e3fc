/*
 * Groups search results by kind, each as a page of its own item type. Every group is nullable, so
 * a response may omit any of them.
 */
package net.obretro.model.raw

import com.google.gson.annotations.SerializedName

data class RawSearchGroups(
    @SerializedName("video") val video: RawSearchGroup<RawCompactVideo>?,
    @SerializedName("audio") val audio: RawSearchGroup<RawCompactAudio>?,
    @SerializedName("tv") val tv: RawSearchGroup<RawTvChannel>?,
    @SerializedName("person") val person: RawSearchGroup<RawMember>?,
    @SerializedName("episode") val episode: RawSearchGroup<RawEpisodeSearchItem>?
)
