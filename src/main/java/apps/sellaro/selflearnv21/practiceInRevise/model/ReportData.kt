/*
 * Carries one topic's answer counts mapped by Gson. Each count is nullable, so an absent key
 * leaves it null rather than zero.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

import com.google.gson.annotations.SerializedName

data class ReportData(
    @field:SerializedName("topicId")
    var topicId: Int? = null,

    @field:SerializedName("notAnswered")
    var notAnswered: Int? = null,

    @field:SerializedName("correct")
    var correct: Int? = null,

    @field:SerializedName("inCorrect")
    var inCorrect: Int? = null,

    )
