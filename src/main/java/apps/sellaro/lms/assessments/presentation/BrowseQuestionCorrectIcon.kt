/*
 * Draws a right-or-wrong answer icon for one option inside an animated-visibility block.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import apps.sellaro.lms.R

private class BrowseQuestionCorrectIcon(
    private val selectedItem: Boolean?,
    private val correctAnswer: Boolean,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // A null selection counts as not selected. The correct option always shows the correct
        // drawable, while a wrong option shows the other drawable only when selected:
        // selected=true with correct=false gives the wrong icon, and selected=false with
        // correct=false draws nothing.
        if (selectedItem == true || correctAnswer) {
            Image(
                painter = painterResource(
                    id =
                    if (correctAnswer)
                        R.drawable.ic_correct_answer
                    else
                        R.drawable.ic_worng_answer
                ), contentDescription = "correct"
            )
        }
    }
}
