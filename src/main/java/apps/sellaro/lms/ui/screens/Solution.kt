/*
 * Gson model with nullable visibility flag and data string, defaulting to null.
 */
package apps.sellaro.lms.ui.screens

import com.google.gson.annotations.SerializedName

data class Solution(
    @SerializedName("is_visible")
    var isVisible: Boolean? = null,
    @SerializedName("data")
    var data: String? = null
)
