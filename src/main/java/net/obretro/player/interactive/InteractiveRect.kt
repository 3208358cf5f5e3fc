/*
 * Serializes a named rectangle for the page, with the id sent under the JSON key zone_id.
 */
package net.obretro.player.interactive

import android.graphics.Rect
import com.google.gson.annotations.SerializedName

data class InteractiveRect(
        @SerializedName("zone_id") val id: String,
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
) {

    constructor(id: String, rect: Rect) : this(id, rect.left, rect.top, rect.right, rect.bottom)

}
