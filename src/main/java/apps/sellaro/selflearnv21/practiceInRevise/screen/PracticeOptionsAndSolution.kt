/*
 * Renders a practice question's answer choices and its solution panel with Jetpack Compose. Each
 * option row shows a radio button beside HTML drawn in a WebView. Tapping the row or the button
 * sends the 1-based option number, the question type and the current target state to a supplied
 * answer function, but only while the saved question has no recorded user answer. Which radio
 * button is checked comes from that saved answer, not from local state. SolutionContent collects
 * the current question index from the view model and passes it to SolutionHeadBody inside a
 * rounded, tinted column, along with the response and the bottom-sheet callbacks.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import apps.sellaro.selflearnv21.utils.WebViewFontSettings
import apps.sellaro.selflearnv21.utils.load
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import kotlin.reflect.KFunction3

/**
 * Builds one row per option. Answer numbers are 1-based strings, so the third option (index 2)
 * sends "3". A null questionType is sent as "". A radio button is checked only when
 * savePracticeQuestion.userAnswers equals its row number.
 */
@Composable
private fun PracticeQuestionAnswer(
    options: List<String>,
    data: QuestionData,
    savePracticeQuestion: SavePracticeQuestion,
    answerFun: KFunction3<String, String, Int, String>,
    targetState: () -> Int,
    fontSettings: WebViewFontSettings,
) {

    // Remembered outside the loop, so the first click on any row sets it and disables clicks on
    // every row.
    var isOptionClicked by remember { mutableStateOf(false) }
    // Holds whatever string answerFun returns for the chosen option.
    var selectedAnswer by remember { mutableStateOf("") }

    Column {
        options.forEachIndexed { index, option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !isOptionClicked) {
                        // Records the chosen option only while the question is still unanswered.
                        fun onClickOption() {
                            // If an answer is already stored, the click records nothing new.
                            if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                selectedAnswer = answerFun(
                                    (index + 1).toString(),
                                    data.questionType ?: "",
                                    targetState()
                                )
                            }
                        }
                        // The flag is set after the call even when the guard skipped answerFun, so
                        // clicking an already answered question still locks the rows.
                        onClickOption()
                        isOptionClicked = true
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Pressing the button itself repeats the row's click logic. The same userAnswers
                // guard keeps a second answer from being recorded here.
                RadioButton(
                    selected = savePracticeQuestion.userAnswers == (index + 1).toString(),
                    onClick = {
                        // Records the chosen option only while the question is still unanswered.
                        fun onClickOption() {
                            if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                selectedAnswer = answerFun(
                                    (index + 1).toString(),
                                    data.questionType ?: "",
                                    targetState()
                                )
                            }
                        }
                        onClickOption()
                        isOptionClicked = true
                    },
                )
                // Each option's text is HTML, so it is drawn in its own WebView that fills the
                // rest of the row.
                StableComposeForPracticeQuestionOptions(
                    htmlContent = option,
                    modifier = Modifier.fillMaxWidth(),
                    fontSettings = fontSettings
                )
            }
        }
    }

}


/**
 * Turns an HTML fragment into a data URL by passing it through load with the font settings and
 * shows it in a WebView. Null content is replaced by an empty string before load.
 */
@Composable
internal fun StableComposeForPracticeQuestionOptions(
    htmlContent: String?,
    modifier: Modifier = Modifier,
    isScrollable: Boolean = true,
    fontSettings: WebViewFontSettings,
) {
    val composeWebView = rememberWebViewState(
        url = "data:text/html;UTF-8," + load(htmlContent ?: "", fontSettings)
    )

    // onCreated configures each new WebView: it uses a software rendering layer, turns off zoom
    // and both sets of zoom controls, and draws scrollbars over the content so they do not take up
    // width.
    WebView(
        state = composeWebView,
        captureBackPresses = true,
        modifier = modifier,
        onCreated = { webView ->
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            webView.settings.builtInZoomControls = false
            webView.settings.displayZoomControls = false
            webView.settings.setSupportZoom(false)
            webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        }
    )
}


/**
 * Shows the solution area as a column with 16dp side padding, 16dp rounded corners and a fixed
 * background colour. All content comes from SolutionHeadBody.
 */
@Composable
@ExperimentalMaterialApi
fun SolutionContent(
    modifier: Modifier,
    closeSolutionButton: () -> Unit = {},
    practiceQuestionResponseFun: () -> QuestionData,
    practiceQuestionViewModel: PracticeQuestionViewModel,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isFeedbackBottomSheetOpens: Boolean,
    modalBottomSheetState: ModalBottomSheetState,
    savePracticeQuestionFun: () -> SavePracticeQuestion,
    targetState: () -> Int
) {

    // Collecting the view model's index as state makes a change of question recompose this panel
    // and pass the new index down.
    val currentQuestionIndex by practiceQuestionViewModel.currentQuestionIndex.collectAsState()
    // The question data is fetched through the function on every recomposition rather than held
    // here.
    val response: QuestionData = practiceQuestionResponseFun()


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(shape = RoundedCornerShape(16.dp))
            .background(color = Color(0xFFFFF7D4))
            .fillMaxSize()
    ) {
        // The close action is wrapped in a new lambda. The other arguments are forwarded
        // unchanged.
        SolutionHeadBody(
            closeSolutionButton = { closeSolutionButton() },
            practiceQuestionResponse = response,
            currentIndex = currentQuestionIndex,
            bookWiseSolutionViewModel = bookWiseSolutionViewModel,
            isFeedbackBottomSheetOpenFun = isFeedbackBottomSheetOpenFun,
            isFeedbackBottomSheetOpens = isFeedbackBottomSheetOpens,
            practiceQuestionViewModel = practiceQuestionViewModel,
            modalBottomSheetState = modalBottomSheetState,
            savePracticeQuestionFun = savePracticeQuestionFun,
            targetState = targetState
        )
    }
}
