/*
 * Handles the landing screen events that involve the bottom sheet and launching a live class. A
 * fee-not-paid event sets the alert flag and opens the modal bottom sheet. A Zoom navigation event
 * reads the class stored in selectedLiveClassDataState and starts either the YouTube player
 * activity or ZoomActivity, passing that class's details as intent extras. Other events are
 * ignored here.
 */
package apps.sellaro.lms.landingPage.presentation

import android.content.Context
import android.content.Intent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.liveClasses.zoom.presentation.ZoomActivity
import apps.sellaro.lms.notices.screen.extractVideoId
import apps.sellaro.lms.youtubeVideo.DefaultCustomUiExampleActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class LandingScreenSheetEventHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val scheduleViewModel: ScheduleViewModel,
    private val showFeeNotPaidAlertState: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val selectedLiveClassDataState: MutableState<ScheduleData>
) : suspend (LandingScreenUIEvents) -> Unit {
    override suspend fun invoke(events: LandingScreenUIEvents) {
        when (events) {
            is LandingScreenUIEvents.ShowFeeNotPaidPopUp -> {
                showFeeNotPaidAlertState.value = true
                // Show the bottom sheet
                scope.launch {
                    // show() suspends while the sheet animates, so it is launched in scope and
                    // invoke returns without waiting for it.
                    modalBottomSheetState.show()
                }
            }

            is LandingScreenUIEvents.NavigateToZoom -> {
                // This is an exact string match. Only the type "Youtube Live" goes to the player;
                // any other type, including null, goes to ZoomActivity.
                if (selectedLiveClassDataState.value.classSource.type == "Youtube Live") {
                    val intent =
                        Intent(context, DefaultCustomUiExampleActivity::class.java)
                    // The extra holds the id extracted from the class URL, or null when the URL is
                    // null.
                    intent.putExtra(
                        "videoUrl",
                        selectedLiveClassDataState.value.classSource.url?.let { extractVideoId(it) }
                    )
                    context.startActivity(intent)
                }else{
                    val intent = Intent(context, ZoomActivity::class.java)
                    intent.putExtra("adm_no", scheduleViewModel.admNo)
                    // Only the first subject's name is sent; a missing list, an empty list or a
                    // null name becomes an empty string.
                    intent.putExtra(
                        "selectedSubject",
                        selectedLiveClassDataState.value.subject?.firstOrNull()?.subjectName ?: ""
                    )
                    // A null classId is sent as an empty string.
                    intent.putExtra(
                        "classId",
                        selectedLiveClassDataState.value.classId ?: ""
                    )
                    intent.putExtra(
                        "user_name",
                        scheduleViewModel.userName
                    )
                    // The meeting id is sent as a string, or as null when the meeting or its id is
                    // missing.
                    intent.putExtra(
                        "zoomMeetingId",
                        selectedLiveClassDataState.value.meeting?.id?.toString()
                    )

                    context.startActivity(intent)
                }

            }

            else -> {}
        }
    }
}
