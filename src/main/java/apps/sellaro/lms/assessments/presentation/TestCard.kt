/*
 * Renders one tappable card for a test. It shows the test's category, name and formatted start
 * date, followed by a state label and an optional download button. The card's tap, the label and
 * the button all use the same TestViewModel. The label also reads the view model's collected test
 * state. A per-card remembered index tells the card whether to hide its download button.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util

/**
 * One test of the tests tab: name, category and start time, its action label (TestStateLabel),
 * and for an ongoing test whose paper is not downloaded yet the download button
 * (AnimatedTestButton). A tap opens the test through TestCardClickHandler.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TestCard(
    index: Int,
    modalBottomSheetState: ModalBottomSheetState,
    testDTO: TestData,
    navController: NavController,
    openSheet: (BottomSheetScreen) -> Unit,
    testViewModel: TestViewModel,
    context: Context,
    showTimeZoneError: () -> Unit
) {
    // This scope belongs to the card's composition and is given to the click handler for any
    // coroutine work it starts.
    val scope = rememberCoroutineScope()
    // Collecting here means a new test state from the view model recomposes the card and its
    // label.
    val testState = testViewModel.testState.collectAsState()
    // The value starts as null, so it never equals an index and the button can show at first. Its
    // state lives only as long as this card stays in composition.
    val selectedItem = remember { mutableStateOf<Int?>(null) }
    // The click handler is built again on every recomposition, using the current test data, scope
    // and callbacks.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable(
                onClick = TestCardClickHandler(
                    context, showTimeZoneError, testViewModel, testDTO, openSheet, navController, scope
                )
            ),
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = testDTO.testDetailsEntity.testCategoryName,
                fontSize = 10.sp,
                fontFamily = appFontFamily,
                color = Color(0xFF5BB2F9)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = testDTO.testDetailsEntity.testName,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                color = Color(0xFF1E2A36)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = Util.convertUnixToDate(testDTO.testDetailsEntity.testStartDate),
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                color = Color(0xFF6B7280)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The label object is built from the collected state and the test, and then
                    // drawn inside this RowScope.
                    TestStateLabel(testState, testDTO).TestStateLabel(this)
                }
                // All three conditions must hold for the button to show. For example, type
                // "ONGOING" with a downloaded flag of null or false and selectedItem not equal to
                // this index shows the button. Using != true means null counts as not downloaded,
                // and a selectedItem equal to index animates the button out.
                AnimatedVisibility(
                    visible = testDTO.testDetailsEntity.testListType == "ONGOING" &&
                        testDTO.testDetailsEntity.questionPaperDownloadedByUser != true &&
                        selectedItem.value != index
                ) {
                    // The button receives selectedItem and this card's index, so it can change the
                    // condition that hides it.
                    AnimatedTestButton(testViewModel, selectedItem, index, testDTO, openSheet).AnimatedTestButton(this)
                }
            }
        }
    }
}
