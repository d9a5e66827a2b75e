/*
 * Decides what happens when a scheduled test is tapped. It first waits for the view model to
 * report whether this student test's paper was downloaded. If it was, it compares the elapsed time
 * with the schedule's stored value, passes the schedule to either the consent callback or the
 * suspicious-attempt callback, and then launches the bottom sheet's show. If it was not, paid
 * users and users passing the allowed-actions check for type "3" go to the test instructions
 * screen; everyone else gets the fee-paid sheet.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

 /**
  * The receiver scope runs the download lookup, while the separate scope parameter launches the
  * sheet animation. A null studentTestId throws at the !! before any branch runs.
  */
 suspend fun CoroutineScope.handleTestClick(scope:CoroutineScope,schedulesTestData:TestScheduleResponse,openTestAttemptConsent:(TestScheduleResponse)->Unit,suspiciousAttempt:(TestScheduleResponse)->Unit,scheduleViewModel: ScheduleViewModel,navController: NavController,openSheet:(BottomSheetScreen)->Unit,testViewModel:TestViewModel,modalBottomSheetState: ModalBottomSheetState) {
    // Awaiting on the very next line makes this lookup effectively sequential; the branch below
    // cannot start until it finishes.
    val  isQuestionPaperDownloaded = async {
      testViewModel.getIsPaperDownloadedByUser(schedulesTestData.studentTestId!!.toInt())
    }
    val isStudentTestDownloaded = isQuestionPaperDownloaded.await()
      if (isStudentTestDownloaded) {
        // A device clock behind the test start means the attempt is suspicious
        if(OfflineTestAttemptUtils.getSystemElapsedTime() > (schedulesTestData.elapsedTimeWithStartDuration ?: 0L)){
          // The callback runs before show is launched. Show is launched in scope rather than
          // awaited, so this function returns without waiting for the sheet to open.
          openTestAttemptConsent(schedulesTestData)

          scope.launch {
            modalBottomSheetState.show()
          }
        }else{
          suspiciousAttempt(schedulesTestData)
          scope.launch {
            modalBottomSheetState.show()
          }
        }

      } else {
        // A paid user skips the allowed-actions check entirely.
        if(scheduleViewModel.isPaid()){
          // Nullable counts fall back to 0 and paper falls back to "". studentTestId, testId,
          // testInstructionId, endDate and the category must be non-null, or a !! throws. A null
          // testName becomes the text "null". endDate is parsed as an ISO-style timestamp with a
          // zone offset.
          navController.navigate(
            Screen.TestInstructionsScreen.passParams(
              true,
              studentTestId = schedulesTestData.studentTestId!!,
              testId = schedulesTestData.testId!!,
              testName = "${schedulesTestData.testName}",
              instructionId = schedulesTestData.testInstructionId!!.toInt(),
              spentTime = schedulesTestData.spentTime ?: 0,
              scheduleId = schedulesTestData.scheduleId,
              insertTime = 0L,
              endTime = Util.convertDateStrToUnixTime(schedulesTestData.endDate!!, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
              testCategoryName = schedulesTestData.testCategory?.category!!,
              totalMarks = schedulesTestData.totalMarks ?: 0,
              duration = schedulesTestData.duration ?: 0,
              paper = schedulesTestData.paper ?: "",
              timeTaken = schedulesTestData.timeTaken ?: 0,
              attemptStartTimeInMilli = schedulesTestData.attemptStartTimeInMillis ?: 0L
            )
          )
        }
        else if(!MetaSharedPreference.getAllowedActionsByType("3",scheduleViewModel.userDto)){
          // Only openSheet is called here; unlike the downloaded branch,
          // modalBottomSheetState.show() is not launched.
          openSheet(BottomSheetScreen.FeePaidScreen)
        }else{
          // Same arguments as the paid branch.
          navController.navigate(
            Screen.TestInstructionsScreen.passParams(
              true,
              studentTestId = schedulesTestData.studentTestId!!,
              testId = schedulesTestData.testId!!,
              testName = "${schedulesTestData.testName}",
              instructionId = schedulesTestData.testInstructionId!!.toInt(),
              spentTime = schedulesTestData.spentTime ?: 0,
              scheduleId = schedulesTestData.scheduleId,
              insertTime = 0L,
              endTime = Util.convertDateStrToUnixTime(schedulesTestData.endDate!!, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
              testCategoryName = schedulesTestData.testCategory?.category!!,
              totalMarks = schedulesTestData.totalMarks ?: 0,
              duration = schedulesTestData.duration ?: 0,
              paper = schedulesTestData.paper ?: "",
              timeTaken = schedulesTestData.timeTaken ?: 0,
              attemptStartTimeInMilli = schedulesTestData.attemptStartTimeInMillis ?: 0L
            )
          )
        }

      }
    }
