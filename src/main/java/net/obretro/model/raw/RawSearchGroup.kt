/*
 * One page of search results of type T, with the total count, page limit and nullable tokens for
 * neighbouring pages.
 */
package net.obretro.model.raw

import com.google.gson.annotations.SerializedName

data class RawSearchGroup<T>(
    @SerializedName("items") var items: List<T>,
    @SerializedName("total") var total: Int,
    @SerializedName("limit") var limit: Int,
    @SerializedName("next_page") var nextPageToken: String?,
    @SerializedName("prev_page") var prevPageToken: String?
)
