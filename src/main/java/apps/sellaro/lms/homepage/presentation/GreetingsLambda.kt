/*
 * Builds composable content with an AnimatedVisibilityScope receiver that renders Greetings for
 * the given assignments view model, ignoring the scope itself.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel

internal fun greetingsLambda(
  assignmentsViewModel: AssignmentsViewModel,
): @Composable AnimatedVisibilityScope.() -> Unit = {
  Greetings(assignmentsViewModel)
}
