/*
 * Gson fills two string lists from the JSON keys doubts and qb.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

data class GetQuerySuggestionResponse(
    @SerializedName("doubts")
    val doubtslist : List<String>,
    @SerializedName("qb")
    val qblist : List<String>
)
