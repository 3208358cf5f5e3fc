/*
 * Search-result episode record for parcels; the no-argument constructor with zero and empty
 * defaults lets Parceler create an instance before filling its fields.
 */
package net.obretro.model

import net.obretro.model.billing.DeliveryType
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
data class EpisodeSearchItem(
        val id: Int,
        val title: String,
        val image: Image,
        val rootId: Int,
        val duration: Long,
        val deliveryRules: List<DeliveryType>
) {
    @ParcelConstructor
    constructor() : this(0, "", Image(), 0, 0L, emptyList())
}
