/*
 * Shows a live-class event in a bottom sheet and decides how joining proceeds. EventBottomSheet
 * picks a subject icon, starts the view model's countdown to the class start, and hands everything
 * to EventBottomSheetContent inside one LazyColumn item. navigateToZoomJoinClass acts only once
 * that timer has stopped. It hides the sheet, then either opens the fee sheet or logs
 * "event_started" twice and starts a YouTube or Zoom activity. The shared ScheduleViewModel links
 * the two: its timer gates joining, and its user fields fill the events and intent extras.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import apps.sellaro.lms.homepage.presentation.EventBottomSheetContent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.zoom.presentation.ZoomActivity
import apps.sellaro.lms.notices.screen.extractVideoId
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import apps.sellaro.lms.youtubeVideo.DefaultCustomUiExampleActivity
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@RequiresApi(Build.VERSION_CODES.O)
@ExperimentalMaterialApi
@Composable
fun EventBottomSheet(
    openSheet: (BottomSheetScreen) ->Unit,
    modalBottomSheetState: ModalBottomSheetState,
    selectedLiveClassScheduleData: ScheduleData,
    scheduleViewModel: ScheduleViewModel
) {
    val coroutineScope = rememberCoroutineScope()
    // The Elvis operator binds before the call, so `.uppercase()` applies only to the empty
    // fallback. A subject name that is found reaches subjectIcon unchanged.
    val subjectName = selectedLiveClassScheduleData.subject?.firstOrNull()?.subjectName ?: "".uppercase()
    val subjectIcon : Int = subjectIcon( subjectName)
    // No timer starts when classStartTime is null. startDate plus a space plus classStartTime must
    // parse with the same "dd-MM-yyyy hh:mm:ss a" pattern as the current time. This call sits in
    // the composable body, so each recomposition calls startTimer again.
    selectedLiveClassScheduleData.classStartTime?.let { classStartTime ->
        scheduleViewModel.startTimer(
            Util.calculateTimeDifferenceReturnLong(
                Util.getCurrentDate("dd-MM-yyyy hh:mm:ss a"),
                selectedLiveClassScheduleData.startDate + " " + classStartTime,
                "dd-MM-yyyy hh:mm:ss a"
            )
        )
    }

    LazyColumn {
        item {
            // The scope from rememberCoroutineScope is tied to this composable, so coroutines
            // launched through the content are cancelled when the sheet leaves composition.
            EventBottomSheetContent(selectedLiveClassScheduleData,coroutineScope,modalBottomSheetState,scheduleViewModel,subjectIcon,openSheet)
        }
    }
}



/**
 * Once the timer has stopped, hides the sheet and either shows the fee sheet or sends the
 * analytics events and opens the live class (YouTube player or Zoom).
 *
 * @param scheduleViewModel The ViewModel holding session and user data.
 * @param context The context used for starting activities and other context-dependent operations.
 * @param selectedLiveClassScheduleData The schedule data containing details about the selected live class.
 * @param openSheet Callback to open a bottom sheet screen if necessary.
 * @param modalBottomSheetState State controlling the modal bottom sheet visibility.
 * @param scope Coroutine scope to launch coroutines.
 */
internal fun navigateToZoomJoinClass(
    scheduleViewModel: ScheduleViewModel,
    context: Context,
    selectedLiveClassScheduleData: ScheduleData,
    openSheet: (BottomSheetScreen) -> Unit,
    modalBottomSheetState: ModalBottomSheetState?,
    scope: CoroutineScope
) {
    // While the timer is still running, the call does nothing: the sheet is not hidden, no event
    // is sent and nothing opens.
    if (!scheduleViewModel.isTimerRunning.value) {
        scope.launch {
            // hide suspends until the sheet is hidden, so the activity or fee sheet opens only
            // after that. A null state skips hiding.
            modalBottomSheetState?.hide()
            // The join is allowed when the fee is paid or when getAllowedActionsByType grants type
            // "10" for userDto; otherwise the else branch opens the fee sheet.
            if (scheduleViewModel.feePaid || MetaSharedPreference.getAllowedActionsByType(
                    "10",
                    scheduleViewModel.userDto
                )
            ) {

                // HashMap accepts null values, so a null sessionId, admission number or user name
                // is sent as null. Role and phone fall back to an empty string instead.
                val eventMap = HashMap<String, String?>().apply {
                    put("app_session_id", scheduleViewModel.sessionId)
                    put("user_id", scheduleViewModel.userId.toString())
                    put("user_admission_id", scheduleViewModel.userAdmissionNo)
                    put("user_name", scheduleViewModel.userName)
                    put("app_name", Util.getAppName(context))
                    put("user_role", scheduleViewModel.userRoleType ?: "")
                    put("user_type", if (scheduleViewModel.feePaid) "Paid" else "Unpaid")
                    put("event_id", selectedLiveClassScheduleData.classId.toString())
                    put("event_name", selectedLiveClassScheduleData.name.toString())
                    put("event_type", "LC")
                    put("event_status", "Ongoing")
                    put("event_sub_type", " ")
                    put("event_user_status", "Ongoing")
                    put("total_time_spen", " ")
                    put("phone", scheduleViewModel.mobileNo ?: "")
                }

                ILApplication.sendWEEvents("event_started", eventMap)

                // The same fields are sent to Firebase under identical keys, except that phone is
                // left out of this Bundle.
                val eventParameters = Bundle().apply {
                    putString("app_session_id", scheduleViewModel.sessionId)
                    putString("user_id", scheduleViewModel.userId.toString())
                    putString("user_admission_id", scheduleViewModel.userAdmissionNo)
                    putString("user_name", scheduleViewModel.userName)
                    putString("app_name", Util.getAppName(context))
                    putString("user_role", scheduleViewModel.userRoleType ?: "")
                    putString("user_type", if (scheduleViewModel.feePaid) "Paid" else "Unpaid")
                    putString("event_id", selectedLiveClassScheduleData.classId.toString())
                    putString("event_name", selectedLiveClassScheduleData.name.toString())
                    putString("event_type", "LC")
                    putString("event_status", "Ongoing")
                    putString("event_sub_type", " ")
                    putString("event_user_status", "Ongoing")
                    putString("total_time_spen", " ")
                }
                ILApplication.sendFirebaseAnalytics("event_started", eventParameters)

                // The comparison is an exact, case-sensitive string match. Every other source
                // type, including an unrecognised one, goes to ZoomActivity.
                if (selectedLiveClassScheduleData.classSource.type == "Youtube Live") {
                    context.startActivity(
                        Intent(
                            context,
                            DefaultCustomUiExampleActivity::class.java
                        ).apply {
                            putExtra(
                                "videoUrl",
                                selectedLiveClassScheduleData.classSource.url?.let {
                                    extractVideoId(
                                        it
                                    )
                                }
                            )
                        })
                } else {
                    context.startActivity(
                        Intent(context, ZoomActivity::class.java).apply {
                            putExtra("adm_no", scheduleViewModel.admNo)
                            putExtra("selectedSubject", selectedLiveClassScheduleData.subject?.firstOrNull()?.subjectName ?: "")
                            // A null classId is replaced by an empty string. A null meeting id
                            // below is passed as a null extra.
                            putExtra("classId", selectedLiveClassScheduleData.classId ?: "")
                            putExtra("user_name", scheduleViewModel.userName)
                            putExtra("zoomMeetingId", selectedLiveClassScheduleData.meeting?.id?.toString())
                        }
                    )
                }
            } else {
                // This runs in the same coroutine after hide, so the fee sheet replaces the event
                // sheet instead of opening above it.
                openSheet(BottomSheetScreen.FeePaidScreen)
            }
        }
    }
}
