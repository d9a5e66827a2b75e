/*
 * Renders a back-arrow icon button whose click calls the caller's onPopBackStack callback, so the
 * caller decides what going back means.
 */
package apps.sellaro.lms.auth.presentation.login

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
internal fun LoginScreenBackButton(onPopBackStack: () -> Unit) {
    IconButton(
        onClick = { onPopBackStack() },
        content = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = ""
            )
        }
    )
}
