/*
 * Draws a floating Solution button that animates in while questionClicked is false and out while
 * it is true. Tapping it hands the scope, the sheet flag and the sheet state to SubjectSheetClick.
 * The label and icon come from the two composable values declared below, passed in as the button's
 * text and icon slots.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope

class TestQuestionWiseAnimatedContent(
    private val questionClicked: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val isSubjectSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // PreviousQuestionHandler flips questionClicked, so each of its calls toggles this
        // button's visibility, with an animation.
        AnimatedVisibility(visible = !questionClicked.value) {
            // Only the resting elevation is changed; pressed and other elevations keep their
            // defaults.
            val fabElevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 8.dp
            )
            // A new SubjectSheetClick is built on every recomposition of this content.
            ExtendedFloatingActionButton(
                text = questionWiseAnalysisFabText,
                onClick = SubjectSheetClick(scope, isSubjectSheet, modalBottomSheetState),
                icon = questionWiseAnalysisFabIcon,
                backgroundColor = Color(0xFFFEF8DE),
                elevation = fabElevation
            )
        }
    }
}

// Text and icon of the button that opens the solution sheet; the sheet's header shows the same.
internal val questionWiseAnalysisFabText: @Composable () -> Unit = {
    Text(
        text = "Solution",
        color = Color(0xFF1E2A36),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}

internal val questionWiseAnalysisFabIcon: @Composable () -> Unit = {
    Image(painter = painterResource(R.drawable.ic_solutions_img), contentDescription = "solution icon")
}
