package apps.sellaro.lms.assignments.online.presentation

import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.QuestionData
import com.pelrorex.utils.loadDescription

/*
 * Handlers of QuestionViewItemContent, the answer area of an attempted question. Answers are kept
 * as its rows read them back: a single option as its 1-based number (OptionSelectedHandler adds
 * one to the index it is given), checked options as their 1-based numbers (ResponseSelectedHandler
 * joins them as given), keyboard answers as the typed text. Nothing changes once the question is
 * submitted.
 */

// Loads the current question or option text into its WebView.
internal fun questionTextUpdate(text: State<String?>): (WebView) -> Unit = { mathView ->
    mathView.settings.domStorageEnabled = true
    mathView.loadDescription(text.value ?: "")
    mathView.isClickable = false
}

internal fun radioOptionUpdate(text: State<String>): (WebView) -> Unit = questionTextUpdate(text)

internal fun optionTextUpdate(text: State<String>): (WebView) -> Unit = questionTextUpdate(text)

internal fun radioSelected(isSubmitted: Boolean, onOptionChange: (String) -> Unit, index: Int): () -> Unit = {
    if (!isSubmitted) onOptionChange(index.toString())
}

internal fun radioClick(isSubmitted: Boolean, data: QuestionData, onOptionChange: (String) -> Unit, index: Int): () -> Unit =
    radioSelected(isSubmitted || data.isSubmitted == true, onOptionChange, index)

internal fun mcqChecked(
    isSubmitted: Boolean,
    data: QuestionData,
    index: Int,
    onMcqChange: (Boolean, Int, String) -> Unit
): (Boolean) -> Unit = { checked ->
    if (!isSubmitted) onMcqChange(checked, index + 1, data.response ?: "")
}

// After submission: a tick on the correct option, a cross on a picked wrong one.
@Composable
internal fun radioExplanation(isCorrectAns: Boolean, isSelected: Boolean, data: QuestionData) {
    if (isSelected || isCorrectAns) {
        Image(
            painter = painterResource(id = if (isCorrectAns) R.drawable.ic_correct_answer else R.drawable.ic_worng_answer),
            contentDescription = if (isCorrectAns) "correct" else "wrong"
        )
    }
}

@Composable
internal fun checkboxExplanation(isCorrectAns: Boolean, isSelected: Boolean?, data: QuestionData) =
    radioExplanation(isCorrectAns, isSelected == true, data)

private fun typedResponse(data: QuestionData) = data.response?.takeIf { it != "null" } ?: ""

internal fun numericalKeyboardInput(data: QuestionData, onResponseFromKeyboard: (String) -> Unit): (Char) -> Unit = { key ->
    if (data.isSubmitted != true) onResponseFromKeyboard(typedResponse(data) + key)
}

internal fun integerKeyboardInput(data: QuestionData, onResponseFromKeyboard: (String) -> Unit): (Char) -> Unit =
    numericalKeyboardInput(data, onResponseFromKeyboard)

internal fun numericalKeyboardClear(data: QuestionData, clearResponse: () -> Unit): () -> Unit = {
    if (data.isSubmitted != true) clearResponse()
}

internal fun integerKeyboardClear(clearResponse: () -> Unit, onResponseFromKeyboard: (String) -> Unit): () -> Unit = {
    clearResponse()
    onResponseFromKeyboard("")
}
