/*
 * Groups the aim, college, rank, percentage and branch questions under their JSON keys for Gson.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

/**
 * Each slot starts as a new Question, yet stays nullable.
 */
data class QuestionsList(
    @SerializedName("aim")
    var aim: Question? = Question(),
    @SerializedName("college")
    var college: Question? = Question(),
    @SerializedName("rank")
    var rank: Question? = Question(),
    @SerializedName("percentage")
    var percentage: Question? = Question(),
    @SerializedName("branch")
    var branch: Question? = Question()
)
