/*
 * Models one slider entry read from JSON by Gson under matching keys; every field is nullable and
 * defaults to null, so missing keys stay null.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

data class SliderDataResponse(
    @SerializedName("sliderId")
    var sliderId: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("isEnabled")
    var isEnabled: Boolean? = null
)
