/*
 * Draws one card in the pending mock-test papers list. The class's invoke takes the TestData at
 * the given index and wraps it in a bordered card of fixed size. MockTestPendingPapersCardContent
 * draws the card's body and receives the same collaborators unchanged. While
 * testState.isTestLoading is true, the icon and the test name shimmer as placeholders and the
 * attempt button is disabled. The syllabus link and the attempt button pass their work to the
 * supplied scope, navController and view models.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import kotlinx.coroutines.launch

/**
 * Holds everything a card needs, so one instance serves every index; index must lie in 0 until
 * items.size or items[index] throws IndexOutOfBoundsException.
 */
class MockTestPendingPapersItemContent(
    private val items: List<TestData>,
    private val testState: TestState,
    private val scope: CoroutineScope,
    private val mockTestViewModel: MockTestViewModel,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val navController: NavController,
    private val context: Context,
    private val testViewModel: TestViewModel,
    private val showBottomSheet: (TestData) -> Unit,
) {
    @Composable
    public operator fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        val testOngoing = items[index]
        // Horizontal padding comes before border in the modifier chain, so the border and the card
        // sit 16dp inside the list's edges instead of reaching them.
        val modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        // The height is fixed at 106dp whatever the length of the test name; the border and the
        // card share the same 10dp corner radius, so the outline follows the card's edge.
        Card(
            modifier = modifier
                .border(1.dp, Color(0xFFE7E8F1), RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .height(106.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFFFFFFFF),
        ) {
            MockTestPendingPapersCardContent(
                testState,
                testOngoing,
                scope,
                mockTestViewModel,
                modalBottomSheetState,
                onlineAssessmentsViewmodel,
                navController,
                context,
                testViewModel,
                showBottomSheet,
            )
        }
    }
}

/**
 * Body of a pending-paper card: the test's name, its syllabus link and the attempt button.
 */
@Composable
internal fun MockTestPendingPapersCardContent(
    testState: TestState,
    pendingTest: TestData,
    scope: CoroutineScope,
    mockTestViewModel: MockTestViewModel,
    modalBottomSheetState: ModalBottomSheetState,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    navController: NavController,
    context: Context,
    testViewModel: TestViewModel,
    showBottomSheet: (TestData) -> Unit,
) {
    // Padding is applied on the start, top and end only; the button row gets no bottom padding.
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon and the name use the same shimmer placeholder keyed on isTestLoading, so
            // both show placeholders together and both switch to real content once loading ends.
            Image(
                painter = painterResource(id = R.drawable.ic_notepad_img),
                contentDescription = "notebook",
                modifier = Modifier
                    .placeholder(visible = testState.isTestLoading, highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White))
                    .size(41.dp)
            )
            Spacer(modifier = Modifier.width(25.dp))
            Text(
                text = pendingTest.testDetailsEntity.testName,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                modifier = Modifier.placeholder(visible = testState.isTestLoading, highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White))
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The syllabus tap does its work inside a coroutine on the supplied scope; each tap
            // builds a new PendingTestSyllabusNavigation and invokes it at once.
            syllabusLink(testState) {
                scope.launch { PendingTestSyllabusNavigation(navController, pendingTest)() }
            }
            // The button is disabled while loading, so no click can act on placeholder data; each
            // recomposition builds a new PendingPaperClick holding this test and all collaborators
            // and uses it as onClick.
            TextButton(
                enabled = !testState.isTestLoading,
                onClick = PendingPaperClick(
                    pendingTest, scope, mockTestViewModel, modalBottomSheetState, onlineAssessmentsViewmodel,
                    navController, context, testViewModel, showBottomSheet
                )
            ) {
                // The isNotEmpty check guards the read at index 0, and only the first schedule
                // entry is consulted. For example, no entries gives ATTEMPT NOW, a first entry
                // with attemptCount 2 gives RESUME NOW, and attemptCount 0 gives ATTEMPT NOW.
                Text(
                    text = if (pendingTest.scheduleTestEntities.isNotEmpty() && pendingTest.scheduleTestEntities[0].attemptCount > 0) "RESUME NOW" else "ATTEMPT NOW",
                    color = Color(0xFF3C8DCB),
                    textAlign = TextAlign.Right,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                // The arrow sits inside the button after the label, so tapping it fires the same
                // onClick.
                Image(
                    painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
                    contentDescription = "sharp arrow",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .height(12.dp)
                        .width(6.dp)
                )
            }
        }
    }
}
