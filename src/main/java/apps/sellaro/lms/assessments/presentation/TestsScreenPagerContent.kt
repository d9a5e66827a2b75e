/*
 * Renders one page of the tests pager by grouping that page's tests into sections and passing them
 * to TestList. Page 0 keys the flat schedule by list type. Pages 1 and 2 key groupTest's COMPLETED
 * and MISSED entries by formatted start date, and any other page does the same with UPCOMING. The
 * loading flag comes from testState.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerScope
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.Util

@Composable
fun PagerScope.TestsScreenPagerContent(
    page: Int,
    schedule: List<TestData>,
    groupTest: Map<String, List<TestData>>,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
    testViewModel: TestViewModel,
    openSheet: (BottomSheetScreen) -> Unit,
    context: Context,
    testState: State<TestState>,
    isTimeAutomatic: MutableState<Boolean>,
) {
    // Page 0 groups by list type; the other pages group their tests by start date
    val groupedTest = when (page) {
        0 -> schedule.groupBy {
            it.testDetailsEntity.testListType
        }
        // A missing key gives null rather than an empty map, so TestList receives null for that
        // page.
        1 -> groupTest["COMPLETED"]?.groupBy {
            // The Unix start time is formatted with this pattern first, then
            // convertDateStrToDateStr turns it into the section label.
            val date = Util.convertUnixToDate(
                it.testDetailsEntity.testStartDate,
                "yyyy-MM-dd HH:mm:ss.S"
            )
            Util.convertDateStrToDateStr(date)
        }
        2 -> groupTest["MISSED"]?.groupBy {
            val date = Util.convertUnixToDate(
                it.testDetailsEntity.testStartDate,
                "yyyy-MM-dd HH:mm:ss.S"
            )
            Util.convertDateStrToDateStr(date)
        }
        else -> groupTest["UPCOMING"]?.groupBy {
            val date = Util.convertUnixToDate(
                it.testDetailsEntity.testStartDate,
                "yyyy-MM-dd HH:mm:ss.S"
            )
            Util.convertDateStrToDateStr(date)
        }
    }
    Log.d("groupedTest", "" + groupedTest)

    Box {
        Column {
            TestList(
                modalBottomSheetState,
                groupedTest, page, navController, testViewModel, openSheet, context,
                testState.value.isTestLoading,
                onTimeAutomatic = {
                    isTimeAutomatic.value = false
                }
            )
        }
    }
}
