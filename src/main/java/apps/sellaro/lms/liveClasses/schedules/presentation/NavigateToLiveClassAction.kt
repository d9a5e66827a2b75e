/*
 * Routes a schedule entry by its status string into one of two flows, using the passed context to
 * start the feedback screen, the view model for its deeplink flag and timer event, and the scope
 * to show the sheet.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context
import android.content.Intent
import androidx.compose.material.ModalBottomSheetState
import apps.sellaro.lms.liveClasses.feedback.LiveclassesFeedbackActivity
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Handles a tap on a live class: a completed or missed class opens the feedback screen,
// any other class starts the total timer and opens the bottom sheet.
fun navigateToLiveClassAction(
    liveClassScheduleData: ScheduleData?,
    scope: CoroutineScope,
    context: Context,
    scheduleViewModel: ScheduleViewModel,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Null schedule data gives a null status, which matches neither string and so goes to the
    // timer and sheet branch.
    when (liveClassScheduleData?.classStatus) {
        "completed" -> {
            val feedbackIntent = Intent(context, LiveclassesFeedbackActivity::class.java)
            // When the class has no subjects, the extra is an empty string rather than null.
            feedbackIntent.putExtra("selectedSubject", liveClassScheduleData?.subject?.firstOrNull()?.subjectName ?: "")
            feedbackIntent.putExtra("classId", liveClassScheduleData?.classId)
            context.startActivity(feedbackIntent)
            // The deeplink flag is cleared only after the feedback screen is started.
            scheduleViewModel.isFromDeeplink.value = false
        }

        "missed" -> {
            val feedbackIntent = Intent(context, LiveclassesFeedbackActivity::class.java)
            feedbackIntent.putExtra("selectedSubject", liveClassScheduleData?.subject?.firstOrNull()?.subjectName ?: "")
            feedbackIntent.putExtra("classId", liveClassScheduleData?.classId)
            context.startActivity(feedbackIntent)
            scheduleViewModel.isFromDeeplink.value = false
        }
        else -> {
            scheduleViewModel.onEvent(ScheduleEvent.UpdateToTotalTimer)
            // The sheet's show() is a suspend function, so it needs a coroutine from the given
            // scope.
            scope.launch {
                modalBottomSheetState.show()
            }
        }
    }
}
