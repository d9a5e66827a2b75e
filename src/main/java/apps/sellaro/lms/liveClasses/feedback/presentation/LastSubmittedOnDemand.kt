package apps.sellaro.lms.liveClasses.feedback.presentation

import android.content.Context
import com.google.gson.Gson

/**
 * The ids of the class whose feedback screen button (FeedbackScreenSubmitAction) was tapped last,
 * taken from the class's feedback Data.
 */
data class TempLcFeedback(
    val sessionId: String?,
    val classId: String?,
    val subjectId: String?,
    val chapterId: String?,
    val topicId: String?,
    val feedbackId: String?
)

/** Null until the button is tapped with a feedback response present. */
var lastclickedOnDemand: TempLcFeedback? = null

/**
 * Keeps lastclickedOnDemand in the app's preferences as JSON; a null value removes the key.
 */
fun saveLastSubmittedOnDemand(context: Context) {
    context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
        .putString("last_submitted_on_demand", lastclickedOnDemand?.let { Gson().toJson(it) })
        .apply()
}
