/*
 * Draws the screen's white, flat top bar with a back arrow. A tap first clears the shared enabled
 * flag, which disables the button until something sets the flag again. It then navigates back: to
 * the home route when the screen came from a deep link, otherwise by popping the back stack.
 */
package apps.sellaro.lms.ui.screens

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

internal class MockTestPapers7_1(
    private val isBackClickedEnable: MutableState<Boolean>,
    private val isFromDeepLink: Boolean?,
    private val navController: NavHostController,
) {
    @Composable
    fun Content() {
        TopAppBar(
            title = { Text("Mock Test Papers") },
            navigationIcon = {
                IconButton(
                    onClick = {
                        isBackClickedEnable.value = false
                        if (isFromDeepLink == true) {
                            // Opened from a deep link: go home and drop this screen from the back stack
                            navController.navigate(Screen.Home.route) {
                                // With inclusive set, the mock test papers entry itself is removed
                                // along with anything above it, so pressing back from home does
                                // not return here.
                                popUpTo(Screen.MockTestPapers.route) {
                                    inclusive = true
                                }
                            }
                        } else {
                            // A null isFromDeepLink takes this branch, the same as false.
                            navController.popBackStack()
                        }
                    },
                    enabled = isBackClickedEnable.value,
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = Color.White,
            elevation = 0.dp,
        )
    }
}
