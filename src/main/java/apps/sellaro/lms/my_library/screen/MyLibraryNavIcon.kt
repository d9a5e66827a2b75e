package apps.sellaro.lms.my_library.screen

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class MyLibraryNavIcon (
    private val onPopBackStack: () -> Unit,

    ) {

    @Composable
    operator fun invoke() {
        // Tapping calls onPopBackStack; navigation itself is left to the caller.
        IconButton(
            onClick = { onPopBackStack()
            }
        ) {
            IconBack()
        }
    }

}
