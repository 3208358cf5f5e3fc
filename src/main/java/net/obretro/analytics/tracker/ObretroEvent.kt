/*
 * Base for tracked events; each instance records its creation time in epoch milliseconds when
 * constructed.
 */
package net.obretro.analytics.tracker

import com.google.gson.annotations.SerializedName

abstract class ObretroEvent {

    @SerializedName("event_created_client_ts")
    val createdTimestamp: Long

    init {
        this.createdTimestamp = System.currentTimeMillis()
    }
}
