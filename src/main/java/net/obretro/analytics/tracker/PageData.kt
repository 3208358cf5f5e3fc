/*
 * Gson-serialized wrapper for a page code, which may be null.
 */
package net.obretro.analytics.tracker

import com.google.gson.annotations.SerializedName

data class PageData(
        @SerializedName("code") val code: String?
)
