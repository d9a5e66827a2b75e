/*
 * Icon button that runs the given back-navigation callback on tap and shows the caller's icon
 * content.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun BackIconButton(onPopBackStack:()->Unit, content: @Composable () -> Unit)
{
    IconButton(
        onClick = onPopBackStack,
        content = content
    )
}
