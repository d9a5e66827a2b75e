package apps.sellaro.lms.ui.screens

import android.content.Context
import android.widget.Toast

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen


/**
 * Hides the sheet, then opens the instructions screen for entry index of rem, taking
 * test-level fields from testDataState.
 */
suspend fun openPypTest(
    modalBottomSheetState: ModalBottomSheetState,
    testDataState: MutableState<TestData?>,
    navController: NavController,
    rem: List<ScheduleTestEntity>,
    index: Int,
    context: Context
) {
    // The sheet is hidden before the mode check, so it closes for offline tests too. The
    // navigation or toast follows only after the hide completes.
    modalBottomSheetState.hide()
    // testDataState.value must be non-null here or this throws. Only the exact, case-sensitive value "OFFLINE"
    // blocks navigation.
    if (testDataState.value!!.testDetailsEntity.testmode != "OFFLINE") {
        val testIdStr = testDataState.value!!.testDetailsEntity.testId.toString()
        val testNameStr = testDataState.value!!.testDetailsEntity.testName
        // index must be within rem. An out-of-range value throws after the sheet is
        // already hidden.
        val studentTestIdStr = rem[index].studentTestId.toString()
        val spentTimeStr = rem[index].spentTime
        val insertTimeStr = rem[index].insertTime
        val scheduleIdStr = rem[index].scheduleId.toString()
        val testCategoryStr = testDataState.value!!.testDetailsEntity.testCategoryName
        val endTimeStr = rem[index].endDate
        val duration = rem[index].duration
        val type = rem[index].paper
        val maxTotStr = rem[index].totalMarks
        val leftTimeStr = rem[index].timeTaken
        // A missing attempt start time is sent as 0L.
        val attemptStartTimeLongVal = rem[index].attemptStartTime
        navController.navigate(
            Screen.TestInstructionsScreen.passParams(
            true,
            studentTestIdStr,
            testIdStr,
            testNameStr,
            spentTime = spentTimeStr,
            scheduleId = scheduleIdStr,
            insertTime = insertTimeStr,
            endTime = endTimeStr,
            testCategoryName = testCategoryStr,
            totalMarks = maxTotStr,
            duration = duration,
            paper = type,
            timeTaken = leftTimeStr,
            attemptStartTimeInMilli = attemptStartTimeLongVal ?: 0L
            )
        )
    } else Toast.makeText(context, "Test cannot be attempted Online!", Toast.LENGTH_LONG).show()
}
