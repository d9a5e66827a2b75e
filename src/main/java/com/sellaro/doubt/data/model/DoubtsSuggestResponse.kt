/*
 * Wraps a suggestion reply: a list of DoubtResult items, the SearchQuery object and a success
 * flag.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DoubtsSuggestResponse(
    @SerializedName("results") val results: ArrayList<DoubtResult>,
    @SerializedName("searchQuery") val searchQuery: SearchQuery,
    @SerializedName("success") val success: Boolean
)
