package apps.sellaro.selflearnv21.home.model

import com.google.gson.annotations.SerializedName

/**
 * The learner's last answer to the goal popup: "don't show again" and when it was last shown.
 */
data class PopUpResult(
    @SerializedName("dontShowPopupval") val dontShowPopupval: Boolean? = null,
    @SerializedName("popupLastInDate") val popupLastInDate: Long? = null
)
