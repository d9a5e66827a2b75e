/*
 * Renders a question's solution by handing the data of its first solution entry, with fixed font
 * settings, to StableComposeForPracticeQuestionOptions inside a padded column.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.utils.WebViewFontSettings

// Shows the text of the question's first solution, if there is one.
@Composable
fun SolutionBody(practiceQuestionResponse: QuestionData, currentIndex: Int) {


    // The column is padded 16dp on every side and wraps its height, so it is only as tall as the
    // rendered solution content.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The takeIf guard turns an empty solution list into null, so get(0) never runs on an
        // empty list; a null or empty list passes null here.
        StableComposeForPracticeQuestionOptions(
            practiceQuestionResponse
                ?.question
                ?.solution
                ?.takeIf { !it.isNullOrEmpty() }
                ?.get(0)?.data,
            Modifier,
            true,
            WebViewFontSettings(
                fontColor = "#14142B",
                fontSize = 16,
                fontWeight = 400,
                lineHeight = 24,
                textAlign = "left"
            )
        )
    }
}
