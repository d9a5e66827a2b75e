package apps.sellaro.selflearnv21.home.model

import com.google.gson.annotations.SerializedName

/** The rank range expected for the learner's goal, and when it was last worked out. */
data class ExpectedData(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("min")
    var min: Int? = null,
    @SerializedName("max")
    var max: Int? = null,
    @SerializedName("lastUpdatedAtMs")
    var lastUpdatedAtMs: Long? = null
)
