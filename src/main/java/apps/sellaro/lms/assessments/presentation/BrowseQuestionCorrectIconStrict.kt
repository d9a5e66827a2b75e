/*
 * Makes the same icon choice as the nullable variant, but takes a plain Boolean for the selection.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import apps.sellaro.lms.R

private class BrowseQuestionCorrectIconStrict(
    private val selectedItem: Boolean,
    private val correctAnswer: Boolean,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Nothing is drawn for an unselected wrong option. A correct option gets the correct
        // drawable whether or not it was chosen, and a chosen wrong option gets the other
        // drawable.
        if (selectedItem || correctAnswer) {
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
