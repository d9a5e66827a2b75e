package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class TestQuestionWiseAnimatedContent(
    private val questionClicked: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val isSubjectSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button is shown only while questionClicked is false, and setting it to true animates
        // the button out.
        AnimatedVisibility(visible = !questionClicked.value) {
            // Raised to 8dp so the button floats above the screen content.
            val fabElevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 8.dp
            )
            ExtendedFloatingActionButton(
                text = ComposableSingletonsTestQuestionWiseAnalysisScreenKt.lambda3AppProdRelease,
                onClick = SubjectSheetFabClick(scope, isSubjectSheet, modalBottomSheetState),
                icon = ComposableSingletonsTestQuestionWiseAnalysisScreenKt.lambda4AppProdRelease,
                backgroundColor = Color(0xFFFEF8DE),
                elevation = fabElevation
            )
        }
    }
}
