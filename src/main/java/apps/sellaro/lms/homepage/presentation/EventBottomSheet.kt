/*
 * Shows the bottom sheet for a chosen live class and handles joining it. EventBottomSheet works
 * out the subject name and icon, starts the view model's countdown from the time left until the
 * class begins, then hands the schedule, coroutine scope, sheet state, view model, icon and
 * openSheet callback to EventBottomSheetContent inside a single-item LazyColumn.
 * joinNowButtonClick logs an "event_started" event to two analytics sinks with nearly the same
 * fields. It then opens either a YouTube player screen or a Zoom screen, depending on the class
 * source type.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.liveClasses.zoom.presentation.ZoomActivity
import apps.sellaro.lms.notices.screen.extractVideoId
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.utils.Util
import apps.sellaro.lms.youtubeVideo.DefaultCustomUiExampleActivity
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EventBottomSheet(
    openSheet: (BottomSheetScreen) -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
    selectedLiveClassScheduleData: ScheduleData,
    scheduleViewModel: ScheduleViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    // The upper-casing binds only to the empty fallback, so a present subject name keeps its case.
    // An empty subject list falls back the same way as a null one.
    val subjectName =
        selectedLiveClassScheduleData.subject?.firstOrNull()?.subjectName
            ?: "".toUpperCase(Locale.ROOT)
    // When no subject is present, the icon lookup receives an empty name.
    val subjectIcon = subjectIcon(subjectName)

    // Start the countdown until the class begins
    selectedLiveClassScheduleData.classStartTime?.let {
        // The joined string must parse with the same pattern as the current date: a day-month-year
        // date, a space, then a 12-hour time with seconds and an AM/PM marker.
        val targetDate = selectedLiveClassScheduleData.startDate + " " + it
        val timeLeftLong =
            Util.calculateTimeDifferenceReturnLong(
                Util.getCurrentDate("dd-MM-yyyy hh:mm:ss a"), targetDate, "dd-MM-yyyy hh:mm:ss a"
            )
        // No countdown is started when classStartTime is null.
        scheduleViewModel.startTimer(timeLeftLong)
    }
    LazyColumn {
        item {
            EventBottomSheetContent(
                selectedLiveClassScheduleData,
                coroutineScope,
                modalBottomSheetState,
                scheduleViewModel,
                subjectIcon,
                openSheet,
            )
        }
    }
}

/**
 * Called when the user joins a live class. The analytics calls run before the activity launch, so
 * the event is logged even if the launched screen later fails.
 */
fun joinNowButtonClick(
    scheduleViewModel: ScheduleViewModel,
    context: Context,
    selectedLiveClassScheduleData: ScheduleData,
) {
    // Values are nullable because session id, admission number and user name are stored as they
    // are. Role and phone fall back to an empty string instead.
    val webEngageHashmap = HashMap<String, String?>()
    webEngageHashmap["app_session_id"] = scheduleViewModel.sessionId
    webEngageHashmap["user_id"] = scheduleViewModel.userId.toString()
    webEngageHashmap["user_admission_id"] = scheduleViewModel.userAdmissionNo
    webEngageHashmap["user_name"] = scheduleViewModel.userName
    webEngageHashmap["app_name"] = Util.getAppName(context)
    webEngageHashmap["user_role"] = scheduleViewModel.userRoleType ?: ""
    webEngageHashmap["user_type"] = if (scheduleViewModel.feePaid) "Paid" else "Unpaid"
    // A null classId becomes the text "null" here through Kotlin's toString on a nullable value,
    // not an empty string.
    webEngageHashmap["event_id"] = selectedLiveClassScheduleData.classId.toString()
    webEngageHashmap["event_name"] = selectedLiveClassScheduleData.name.toString()
    webEngageHashmap["event_type"] = "LC"
    webEngageHashmap["event_status"] = "Ongoing"
    // A single space is sent for fields that have no value at join time.
    webEngageHashmap["event_sub_type"] = " "
    webEngageHashmap["event_user_status"] = "Ongoing"
    webEngageHashmap["total_time_spen"] = " "
    webEngageHashmap["phone"] = scheduleViewModel.mobileNo ?: ""
    ILApplication.sendWEEvents("event_started", webEngageHashmap)
    // The Firebase bundle repeats the WebEngage keys and values except phone, which only the
    // WebEngage map carries.
    val firebaseBundle = Bundle()
    firebaseBundle.putString("app_session_id", scheduleViewModel.sessionId)
    firebaseBundle.putString("user_id", scheduleViewModel.userId.toString())
    firebaseBundle.putString("user_admission_id", scheduleViewModel.userAdmissionNo)
    firebaseBundle.putString("user_name", scheduleViewModel.userName)
    firebaseBundle.putString("app_name", Util.getAppName(context))
    firebaseBundle.putString("user_role", scheduleViewModel.userRoleType ?: "")
    firebaseBundle.putString("user_type", if (scheduleViewModel.feePaid) "Paid" else "Unpaid")
    firebaseBundle.putString("event_id", selectedLiveClassScheduleData.classId.toString())
    firebaseBundle.putString("event_name", selectedLiveClassScheduleData.name.toString())
    firebaseBundle.putString("event_type", "LC")
    firebaseBundle.putString("event_status", "Ongoing")
    firebaseBundle.putString("event_sub_type", " ")
    firebaseBundle.putString("event_user_status", "Ongoing")
    firebaseBundle.putString("total_time_spen", " ")
    ILApplication.sendFirebaseAnalytics("event_started", firebaseBundle)

    // The match is exact and case-sensitive. Any other type, including a differently spelled one,
    // goes to the Zoom branch.
    if (selectedLiveClassScheduleData.classSource.type == "Youtube Live") {
        val youtubeIntent = Intent(context, DefaultCustomUiExampleActivity::class.java)
        // The player receives the extracted video id under the "videoUrl" key, or null when the
        // class has no URL.
        youtubeIntent.putExtra("videoUrl",
            selectedLiveClassScheduleData.classSource.url?.let { extractVideoId(it) })
        context.startActivity(youtubeIntent)
    } else {
        val zoomIntent = Intent(context, ZoomActivity::class.java)
        zoomIntent.putExtra("adm_no", scheduleViewModel.admNo)
        zoomIntent.putExtra(
            "selectedSubject", selectedLiveClassScheduleData.subject?.firstOrNull()?.subjectName ?: ""
        )
        zoomIntent.putExtra("classId", selectedLiveClassScheduleData.classId ?: "")
        zoomIntent.putExtra("user_name", scheduleViewModel.userName)
        // This is null when either meeting or its id is missing.
        zoomIntent.putExtra("zoomMeetingId",
            selectedLiveClassScheduleData.meeting?.id?.toString()
        )
        context.startActivity(zoomIntent)
    }
}
