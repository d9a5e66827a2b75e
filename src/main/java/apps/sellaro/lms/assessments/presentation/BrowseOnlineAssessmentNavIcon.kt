/*
 * A composable navigation icon that returns to the previous destination by popping the held
 * controller's back stack on each click.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Navigation icon that pops the back stack when clicked. */
internal class BrowseOnlineAssessmentNavIcon(private val navController: NavHostController) :
  @Composable
  () -> Unit {
  @Composable
  override fun invoke() {
    // When nothing can be popped, popBackStack returns false and the stack stays as it is.
    IconButton(onClick = { navController.popBackStack() },
      content = (`ComposableSingletons$BrowseOnlineAssessmentKt`.`lambda-8`))
  }
}
