/*
 * Floating action button that opens the question-wise analysis bottom sheet. The click starts
 * `show()` in the caller's coroutine scope, because `show` is a suspending call and an `onClick`
 * handler cannot suspend.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun CyotTestQuestionWiseAnalysisFabContent(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // The text and icon are shared composable values. The 8 dp default elevation lifts the button
    // above the screen content.
    ExtendedFloatingActionButton(
        text = questionWiseAnalysisFabText,
        onClick = {
            scope.launch { modalBottomSheetState.show() }
        },
        icon = questionWiseAnalysisFabIcon,
        backgroundColor = Color(0xFFFEF8DE),
        elevation =
            FloatingActionButtonDefaults.elevation(
                defaultElevation = 8.dp,
            ),
    )
}
