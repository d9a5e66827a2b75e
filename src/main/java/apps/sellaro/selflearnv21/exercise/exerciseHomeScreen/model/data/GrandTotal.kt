/*
 * Holds aggregate exam results: score, total possible score, wrong-answer count and time spent,
 * all mapped from JSON by Gson.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * Each count is a nullable Int that stays null when its key is absent, so callers must handle null
 * before arithmetic such as score divided by totalScore.
 */
data class GrandTotal (

        @SerializedName("score")
        var score: Int? = null,

        @SerializedName("totalScore")
        var totalScore: Int? = null,

        @SerializedName("wronganswers")
        var wronganswers: Int? = null,

        @SerializedName("timespent")
        var timespent: Int? = null
)
