/*
 * Renders a question's first solution in a padded column by passing its string, math editing
 * enabled and fixed font settings to StableComposeForReviseQuestionOptions.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.utils.WebViewFontSettings

    // Shows the first solution of the question, or an empty text when it has none.
    @Composable
    fun SolutionBody(practiceQuestionResponse:QuestionData) {
        val heightModifier = Modifier.padding(16.dp).wrapContentHeight()
        // The isNotEmpty check keeps get(0) from throwing on an empty list, and a null question or
        // solution list fails the == true test and gives "".
        val data: String? = if (practiceQuestionResponse.question?.solution?.isNotEmpty() == true) practiceQuestionResponse.question?.solution?.get(0)?.data else ""
        Column(
            modifier = heightModifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // data can still be null when the first solution's data field is null, so the elvis
            // turns it into an empty string.
            StableComposeForReviseQuestionOptions(
                listOfOption = data ?: "",
                isEditMathEnable = true,
                webViewFontSettings =  WebViewFontSettings(
                    fontColor = "#14142B",
                    fontSize = 16,
                    fontWeight = 400,
                    lineHeight = 24,
                    textAlign = "left"
                )
            )
        }
    }
