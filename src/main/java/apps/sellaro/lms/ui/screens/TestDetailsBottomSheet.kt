/*
 * Reads the selected test from testViewModel.selectedTest and lays out a header row with the test
 * name and a close button. Below that come a category and duration line, then one card per
 * schedule. The cards come from an ItemsIndexedContent object built on every recomposition. It
 * receives the sheet's shared state: the selected-test state, a remembered view-solution list, a
 * remembered download flag, the coroutine scope, and the key status read from the feedback view
 * model. callBack serves both as the close icon's handler and as the closeSheet each card
 * receives.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.ViewSolution
import kotlin.jvm.internal.Ref

/**
 * Details of the test selected in the list (testViewModel.selectedTest): one card per schedule
 * (ItemsIndexedContent / TestCardContent), with ATTEMPT for a schedule not yet completed and VIEW
 * SOLUTIONS for a completed one. callBack closes the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TestDetailsBottomSheet(
    openSheet: (BottomSheetScreen) -> Unit,
    callBack: () -> Unit,
    navHostController: NavHostController,
    testViewModel: TestViewModel,
    modalBottomSheetState: ModalBottomSheetState,
    testFeedbackViewModel: TestFeedbackViewModel = hiltViewModel(),
    countTimeViewModel: CountTimeViewModel = hiltViewModel()
) {
    // This scope is tied to the sheet's composition and is handed to the cards for the coroutines
    // they launch.
    val scope = rememberCoroutineScope()
    val testDataState = testViewModel.selectedTest
    // While no test is selected, the sheet draws nothing, because this return comes before any
    // layout or remembered state.
    val testData = testDataState.value ?: return
    val scheduleTests = testData.scheduleTestEntities
    // The list is remembered, so it lasts across recompositions but is lost when the sheet leaves
    // composition.
    val viewSolution = remember { mutableStateOf(emptyList<ViewSolution>()) }
    // The BooleanRef is plain memory, not Compose state, so writing to it never triggers a
    // recomposition.
    val isStudentTestDownloaded = remember { Ref.BooleanRef() }

    // keyAvailableState.value is read here, so a change in key status recomposes the sheet and
    // rebuilds every card.
    val scheduleCard = ItemsIndexedContent(
        scheduleTests, testFeedbackViewModel.keyAvailableState.value, callBack, navHostController, testDataState,
        viewSolution, testViewModel, countTimeViewModel, scope, isStudentTestDownloaded, openSheet
    )

    LazyColumn(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The header and the category line are separate lazy items, so the 12dp spacing also
        // applies between them.
        item {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets a long name take the leftover width while the close icon stays
                // at the end.
                Text(
                    text = testData.testDetailsEntity.testName,
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF1E2A36),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                IconButton(onClick = callBack) {
                    Icon(Icons.Filled.Close, contentDescription = "Close")
                }
            }
        }
        item {
            // For example, a category named Mock with testDuration 180 reads "Mock | 180 mins".
            Text(
                text = "${testData.testDetailsEntity.testCategoryName} | ${testData.testDetailsEntity.testDuration} mins",
                color = Color(0xFF556575),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
        }
        // One card per schedule, drawn by ItemsIndexedContent.
        items(scheduleTests.size) { index -> scheduleCard(this, index) }
    }
}
