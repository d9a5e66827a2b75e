/*
 * Maps a config JSON object: allowed action codes as integers, plus grade, exam and program ids
 * that may be null.
 */
package apps.sellaro.lms.data

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("allowed_actions")
    val allowedActions : List<Int>,
    @SerializedName("grade_id")
    val gradeId : Int?,
    @SerializedName("exam_id")
    val examId:Int?,
    @SerializedName("program_id")
    val programId:Int?
)
