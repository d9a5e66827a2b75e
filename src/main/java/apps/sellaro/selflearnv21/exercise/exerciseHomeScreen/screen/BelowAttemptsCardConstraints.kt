/*
 * Places a composable 16 dp below the given attempts card and links its start and end to the
 * card's edges, so it follows the card's horizontal span.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowAttemptsCardConstraints(
    private val attemptsCard: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(attemptsCard.bottom, 16.dp)
        constrainScope.start.linkTo(attemptsCard.start)
        constrainScope.end.linkTo(attemptsCard.end)
    }
}
