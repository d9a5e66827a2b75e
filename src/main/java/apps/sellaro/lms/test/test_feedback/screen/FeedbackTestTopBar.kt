/*
 * Draws the test-feedback screen's top app bar, with the view model's test name as the title and a
 * back arrow. A back click either sets bottomSheetId to 1 or pops the navigation back stack. Every
 * MutableState comes from the caller. The bar reads feedbackEditVisibility, writes bottomSheetId,
 * and uses isBackClickedEnable to enable the button. isBackClickedEnable is set false at the start
 * of a click and true again at the end.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FeedbackTestTopBar(
    feedbackEditVisibility: MutableState<Boolean>,
    testFeedbackViewModel: TestFeedbackViewModel,
    isBackClickedEnable: MutableState<Boolean>,
    submitFailModelState: SubmitFailModel,
    scope: CoroutineScope,
    navController: NavController,
    bottomSheetId: MutableState<Int>
) {
    // The bar is white while the feedback edit view is visible and light gray at 0.2 alpha
    // otherwise.
    val backgroundColor = if (feedbackEditVisibility.value) {
        Color.White
    } else {
        Color.LightGray.copy(0.2f)
    }
    TopAppBar(
        title = {
            Text(
                text = testFeedbackViewModel.testName.value ?: "",
                color = Color(0xFF263643),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        },
        modifier = Modifier.defaultMinSize(minHeight = 48.dp),
        navigationIcon = {
            IconButton(
                onClick = {
                    isBackClickedEnable.value = false
                    if (feedbackEditVisibility.value) {
                        // When feedbackEditVisibility is false, the click changes nothing except
                        // briefly toggling isBackClickedEnable. A failure id plus isFromAutoSubmit
                        // rendering as the text "true" selects sheet 1; any other value, including
                        // null, pops the back stack.
                        if (submitFailModelState.failureId != null && testFeedbackViewModel.isFromAutoSubmit.value.toString() == "true") {
                            // The coroutine only assigns bottomSheetId, so any effect comes from
                            // whatever observes it.
                            scope.launch {
                                bottomSheetId.value = 1
                            }
                        } else {
                            navController.popBackStack()
                        }
                    }
                    isBackClickedEnable.value = true
                }, enabled = isBackClickedEnable.value
            ) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    )
}
