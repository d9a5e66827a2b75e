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

/**
 * Renders one pending-paper row, holding everything the card needs so the list passes only an
 * index.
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
        // The index must lie within items. The LazyItemScope argument is not used here.
        val testOngoing = items[index]
        val modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        // The border and the card share a 10.dp radius so the outline follows the rounded corners.
        // The fixed 106.dp height keeps every row the same size.
        Card(
            modifier = modifier
                .border(1.dp, Color(0xFFE7E8F1), RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .height(106.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFFFFFFFF),
        ) {
            // The row's own TestData goes to the card together with the shared state, view models
            // and sheet callback.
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
