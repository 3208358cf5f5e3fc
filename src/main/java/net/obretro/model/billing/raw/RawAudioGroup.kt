/*
 * Gson-parsed group of compact audio entries; JSON type_id and objects fill id and items.
 */
package net.obretro.model.billing.raw

import com.google.gson.annotations.SerializedName

import net.obretro.model.raw.RawCompactAudio

data class RawAudioGroup(
    @SerializedName("type_id")
    val id: Int,
    val type: String? = null,
    @SerializedName("objects")
    val items: List<RawCompactAudio>
)
