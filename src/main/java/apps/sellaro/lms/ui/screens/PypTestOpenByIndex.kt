/*
 * Hides the bottom sheet, then either opens the test instructions screen or shows a toast when the
 * test mode is "OFFLINE". Test-level fields come from testDetailsEntity, and attempt-level fields
 * come from scheduleTestEntities[index] of the same TestData. Because hide() suspends, callers
 * must run this in a coroutine, and navigation or the toast happens only after the sheet has
 * finished hiding.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.widget.Toast

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen

/**
 * Same flow as openPypTest, but the schedule entry comes from testDataState.value.scheduleTestEntities rather
 * than a separate list.
 */
suspend fun openPypTestByIndex(
    modalBottomSheetState: ModalBottomSheetState,
    testDataState: MutableState<TestData?>,
    navController: NavController,
    index: Int,
    context: Context
) {
    // The sheet is hidden before the mode check, so it closes on every path. That includes the
    // toast path and a failing index lookup.
    modalBottomSheetState.hide()
    // testDataState.value must be non-null or this throws. Only an exact "OFFLINE" match shows the toast.
    if (testDataState.value!!.testDetailsEntity.testmode != "OFFLINE") {
        val testIdStr = testDataState.value!!.testDetailsEntity.testId.toString()
        val testNameStr = testDataState.value!!.testDetailsEntity.testName
        val testCategoryStr = testDataState.value!!.testDetailsEntity.testCategoryName
        // index must be within scheduleTestEntities. An out-of-range value throws after the sheet
        // is already hidden, and no navigation happens.
        val studentTestIdStr = testDataState.value!!.scheduleTestEntities[index].studentTestId.toString()
        val spentTimeStr = testDataState.value!!.scheduleTestEntities[index].spentTime
        val insertTimeStr = testDataState.value!!.scheduleTestEntities[index].insertTime
        val scheduleIdStr = testDataState.value!!.scheduleTestEntities[index].scheduleId.toString()
        val endTimeStr = testDataState.value!!.scheduleTestEntities[index].endDate
        val duration = testDataState.value!!.scheduleTestEntities[index].duration
        val type = testDataState.value!!.scheduleTestEntities[index].paper
        val maxTotStr = testDataState.value!!.scheduleTestEntities[index].totalMarks
        val leftTimeStr = testDataState.value!!.scheduleTestEntities[index].timeTaken
        // A null attemptStartTime is sent on as 0L.
        val attemptStartTimeLongVal = testDataState.value!!.scheduleTestEntities[index].attemptStartTime
        // The first four arguments are positional, so their order must match passParams. The rest
        // are named and can be reordered freely.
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
