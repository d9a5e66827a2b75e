/*
 * Provides the top-bar navigation button for the library screen. A tap calls the stored
 * onPopBackStack callback, and the button draws the shared back-arrow icon.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

class MyLibraryNavIcon (
    private val onPopBackStack: () -> Unit,

    ) {

    @Composable
    operator fun invoke() {
        // The callback is called only when the button is clicked, not during composition.
        IconButton(
            onClick = { onPopBackStack()
            }
        ) {
            IconBack()
        }
    }

}

/** The back arrow of the library's top bar. */
@Composable
fun IconBack() {
    // The "Back" content description gives screen readers a label for the arrow.
    Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = "Back")
}
