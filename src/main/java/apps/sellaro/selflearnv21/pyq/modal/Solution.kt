/*
 * Gson model for one solution entry: nullable data text and an is_visible flag.
 */
package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName

data class Solution(
    @SerializedName("data") var data: String? = null,
    @SerializedName("is_visible") var isVisible: Boolean? = null
)
