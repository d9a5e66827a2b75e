/*
 * Gson wrapper for a solution, read from key data; null when absent.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

import com.google.gson.annotations.SerializedName

data class Solution(
    @SerializedName("data")
    var data: String?= null
)
