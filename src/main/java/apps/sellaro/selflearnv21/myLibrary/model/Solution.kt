/*
 * One solution step; the JSON key _visible fills Visible, null when absent.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import com.google.gson.annotations.SerializedName

data class Solution (
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("_visible")
    var Visible: Boolean? = null
)
