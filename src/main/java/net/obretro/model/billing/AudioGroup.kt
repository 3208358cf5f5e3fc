/*
 * Group of audio items with a title and type, created for parcels only through its annotated
 * constructor.
 */
package net.obretro.model.billing

import net.obretro.model.CompactAudio
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
data class AudioGroup @ParcelConstructor constructor(
        val id: Int,
        val title: String?,
        val type: String?,
        val items: List<CompactAudio>
)
