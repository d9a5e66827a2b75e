package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

/**
 * A college the rank prediction names, with the chance of admission the server gives for it.
 */
data class RankCollege(
    @SerializedName("collegeName") var collegeName: String? = null,
    @SerializedName("probability") var probability: String? = null
)
