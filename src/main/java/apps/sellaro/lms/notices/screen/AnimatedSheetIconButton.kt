/*
 * Renders an icon button that opens the supplied modal bottom sheet on tap, drawing the caller's
 * content as its icon.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterialApi
@Composable
internal fun AnimatedSheetIconButton(scope:CoroutineScope,modalBottomSheetState: ModalBottomSheetState, content: @Composable () -> Unit)
{
    // Each recomposition builds a new ShowBottomSheetAction, which launches the show in the given
    // scope.
    IconButton(
        onClick = ShowBottomSheetAction(scope,modalBottomSheetState),
        content = content
    )
}
