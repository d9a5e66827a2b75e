/*
 * Back arrow that pops the navigation back stack and disables itself through the shared flag in
 * the same tap. Further taps do nothing until the caller sets the flag true again.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

@Composable
internal fun BackIconButton(
  isBackClickedEnable: MutableState<Boolean>,
  navController: NavHostController,
) {
  IconButton(
    enabled = isBackClickedEnable.value,
    onClick = {
      isBackClickedEnable.value = false
      navController.popBackStack()
    },
  ) {
    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
  }
}
