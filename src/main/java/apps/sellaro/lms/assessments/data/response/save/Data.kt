/*
 * Carries the created test's id, score and total marks. Each one stays null when the JSON omits
 * it.
 */
package apps.sellaro.lms.assessments.data.response.save

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("createOwnTestId")
    var createOwnTestId: Int? = null,
    @SerializedName("score")
    var score: Int? = null,
    @SerializedName("totalMarks")
    var totalMarks: Int? = null
)
