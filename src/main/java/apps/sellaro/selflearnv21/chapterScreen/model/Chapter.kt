/*
 * Holds one chapter's data, filled by Gson from the JSON keys named in the annotations. It derives
 * two display values: a topic-count label and a card stroke colour that takes the subject's colour
 * once progress reaches 100.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import androidx.compose.ui.graphics.Color
import apps.sellaro.selflearnv21.utils.subjectTextColor
import com.google.gson.annotations.SerializedName

data class Chapter(
    @SerializedName("orderId") var orderId: Int? = null,
    @SerializedName("chapterId") var chapterId: Int? = null,
    @SerializedName("chapterName") var chapterName: String? = null,
    @SerializedName("topicsCount") var topicsCount: Int? = null,
    @SerializedName("chapterProgress") var chapterProgress: Double? = null,
    @SerializedName("completed") var isCompleted: Boolean? = null,
    @SerializedName("learnProgress") var learnProgress: Double? = null,
    @SerializedName("practiceProgress") var practiceProgress: Double? = null,
    @SerializedName("unlockStatus") var isUnlockStatus: Boolean? = null,
    @SerializedName("redeemCoinsCount") var redeemCoinsCount: Int? = null,
    @SerializedName("practiceTotalTopicsCount") var practiceTotalTopicsCount: Int? = null,
) {

    /***********************************************
     * Function :> Total topics
     ***********************************************/
    val totalTopicsCountInString: String
        get() {
            // The label uses practiceTotalTopicsCount, not topicsCount: null gives "0 topic", 1
            // gives "1 topic", and any other value such as 0 or 5 gives "0 topics" or "5 topics".
            return if (practiceTotalTopicsCount == null) {
                "0 topic"
            } else if (practiceTotalTopicsCount == 1) {
                "$practiceTotalTopicsCount topic"
            } else {
                "$practiceTotalTopicsCount topics"
            }
        }

    fun chapterCardStrokeBackgroundColor(subjectName: String?): Color {
        // Null progress counts as 0, so only exactly 100 (100.0, not 99.9) selects the subject
        // colour; a null subjectName is passed on as an empty string.
        return if (chapterProgress?.toFloat() ?: 0f == 100f) {
            (subjectName ?: "").subjectTextColor()
        } else {
            Color(0xffd9dbe9)
        }
    }

}
