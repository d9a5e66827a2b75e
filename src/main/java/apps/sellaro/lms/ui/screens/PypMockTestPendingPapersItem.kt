/*
 * Draws one pending paper as a bordered white card of fixed height. A tap runs the lambda built by
 * PypMockTestFeeCheckAction, and the body comes from PypMockTestPendingPapersContent. Both helpers
 * get the same view model, coroutine scope, navigation controller, sheet state and showBottomSheet
 * callback, so the card and its contents drive one shared sheet and one back stack.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
 * The card ignores taps while testState.isTestLoading is true, so a second tap cannot fire the
 * action again during a load.
 */
@Composable
fun PypMockTestPendingPaperItem(
    item: TestData,
    testState: TestState,
    scope: CoroutineScope,
    pypViewModel: PypViewModel,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    showBottomSheet: (value: TestData) -> Unit
) {
        // Padding comes before the border, so the 16dp side insets sit outside the outline. The
        // card spans the full width minus 32dp, and its corner radius matches the border.
        Card(
            modifier = Modifier.padding(start = 16.dp,end = 16.dp)
                .border(1.dp, Color(0xFFE7E8F1), shape = RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .height(139.dp)
                .clickable(
                    enabled = testState.isTestLoading.not(),
                    onClick = PypMockTestFeeCheckAction(
                        pypViewModel,
                        item,
                        scope,
                        navController,
                        modalBottomSheetState,
                        showBottomSheet
                    )
                ),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFFFFFFFF)
        ) {
            // The helper's result is a function, and the trailing () calls it at once inside the
            // card's content slot.
            PypMockTestPendingPapersContent(
                testState,
                item,
                scope,
                navController,
                pypViewModel,
                modalBottomSheetState,
                showBottomSheet
            )()
        }
}
