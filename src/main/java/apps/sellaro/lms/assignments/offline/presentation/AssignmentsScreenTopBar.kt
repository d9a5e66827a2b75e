/*
 * Renders the assignments screen's top app bar with a back arrow whose behaviour depends on how
 * the screen was opened. On tap, the button first clears the shared isBackClickedEnable state,
 * which also disables it. It then either opens the home route, removing the homework screen from
 * the stack, or pops the back stack.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.theme.appFontFamily

internal class AssignmentsScreenTopBar(
	private val isBackClickedEnable: MutableState<Boolean>,
	private val isFromDeepLink: Boolean?,
	private val navController: NavHostController) {
	
	@Composable
	operator fun invoke() {
		
		     // Because the button's enabled state reads the same flag it clears, further taps are
		     // ignored unless the caller sets the flag back to true.
		     TopAppBar(
              
                  title = { Text(text = "Assignments", fontFamily = appFontFamily) },
                  navigationIcon = {
                      IconButton(onClick = { 
                          isBackClickedEnable.value = false
                          if (isFromDeepLink == true) {
                              // This branch runs only when isFromDeepLink is exactly true; null is
                              // handled like false.
                              navController.navigate(Screen.Home.route) {
                            
                                  // With inclusive set, the HomeWorkScreen entry itself is popped
                                  // along with everything above it.
                                  popUpTo(Screen.HomeWorkScreen.route) {
                                      inclusive = true
                                  }
                              } 
                          }else{
                              // For normal entry, this returns to the previous destination.
                              navController.popBackStack()
                          }
                      }
                       , enabled = isBackClickedEnable.value) {
                          Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "")
                      }
                  },

                  backgroundColor = Color.White,
                  elevation = 0.dp
              )
	}
}
