/*
 * Draws a back-arrow button that pops the navigation back stack when tapped, and is invoked like a
 * composable function.
 */
package apps.sellaro.lms.feeDetails.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class PopBackIconContent(private val navController: NavController) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = { navController.popBackStack() }) {
            // The null content description leaves the icon without a label for accessibility
            // services.
            Icon(Icons.Filled.ArrowBack, null)
        }
    }
}
