/*
 * Gson-serialized click event that pairs the clicked target with the block it was in; both source
 * fields default to empty strings.
 */
package net.obretro.analytics.tracker.events

import com.google.gson.annotations.SerializedName

import net.obretro.analytics.tracker.ObretroEvent

data class ObjectClickEvent(
    @SerializedName("target") val target: TargetData,
    @SerializedName("feed") val feed: Feed,
    @SerializedName("source_code") val sourceCode: String = "",
    @SerializedName("source_channel") val sourceChannel: String = ""
) : ObretroEvent()
