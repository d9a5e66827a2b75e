/*
 * Holds per-topic practice progress counts parsed by Gson; each field is a nullable Int that stays
 * null when its JSON key is absent.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("topicId")
    var topicId: Int? = null,
    @SerializedName("levelsInProgress")
    var levelsInProgress: Int? = null,
    @SerializedName("levelsCompleted")
    var levelsCompleted: Int? = null,
    @SerializedName("currentLevelCorrectQue")
    var currentLevelCorrectQue: Int? = null
)
