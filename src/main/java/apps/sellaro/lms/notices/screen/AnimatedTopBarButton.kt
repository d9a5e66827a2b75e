/*
 * Puts the sheet-opening icon button inside an animated show and hide, so it appears in a top bar
 * row only while the notice response list has items.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import apps.sellaro.lms.notices.model.Data

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterialApi
@Composable
internal fun RowScope.AnimatedTopBarButton(response:ArrayList<Data>?,scope:CoroutineScope,modalBottomSheetState: ModalBottomSheetState, content: @Composable () -> Unit)
{
    //Date picker Icon

    AnimatedVisibility(visible = !response.isNullOrEmpty())
    {
        // Reached only when response is non-null and non-empty; a null list and an empty list both
        // hide the button with an animation.
        AnimatedSheetIconButton(scope,modalBottomSheetState,content)
    }
}
