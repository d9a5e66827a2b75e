/*
 * Renders one completed past-paper entry as a full-width card with a teal outline and a pale teal
 * background, and leaves the inner layout to CompletedPaperContent. Every test, state, scope,
 * navigation, view-model and bottom-sheet argument is passed through unchanged. The result of
 * CompletedPaperContent(...) is called at once with (), so that call must return something
 * callable that emits the card's content.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestState

import kotlinx.coroutines.CoroutineScope

/**
 * Padding comes before border in the modifier chain, so the 16.dp horizontal inset sits outside
 * the outline. The border and the card shape share the 10.dp corner radius, so the outline follows
 * the card's rounded edge.
 */
@Composable
fun PypCompletedItem(
    completedTest: TestData,
    testState: TestState,
    scope: CoroutineScope,
    navController: NavController,
    pypViewModel: PypViewModel,
    showBottomSheet: (TestData) -> Unit,
    modalBottomSheetState: ModalBottomSheetState
) {
    /**
     * Builds one row of the completed papers list.
     */
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .border(1.dp, Color(0xFF42AEAF), RoundedCornerShape(10.dp))
                .fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFFEFFBFB),
            content = {
                CompletedPaperContent(
                    completedTest, testState, scope, navController, pypViewModel, showBottomSheet, modalBottomSheetState
                )()
            }
        )
}
