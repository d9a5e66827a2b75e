/*
 * A composable title for the score screen that shows the test name currently held by the view
 * model.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

class ScoreScreenTitle constructor(
    private val scoreViewModel: GetScoreViewModel
) : @Composable
() -> Unit {

    @Composable
    override fun invoke() {
        // The name is read again on every recomposition. Long names wrap to at most two lines, and
        // any text past the second line is cut off with an ellipsis.
        Text(
            text = scoreViewModel.testName.value,
            color = Color(0xFF263643),
            fontFamily = appFontFamily,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }

}
