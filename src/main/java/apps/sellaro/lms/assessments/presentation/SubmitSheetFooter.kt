/*
 * Draws a full-width "Submit" button at the bottom of the screen. Tapping it sets the shared
 * solution-sheet flag to false and then opens the modal bottom sheet that the caller passes in.
 * Whatever content reads that flag therefore sees false by the time the sheet appears. The
 * function is an extension on AnimatedVisibilityScope, so it can only be called inside an
 * AnimatedVisibility content block.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Content of the AnimatedVisibility that shows the submit button at the bottom of the screen
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AnimatedVisibilityScope.SubmitSheetFooter(
    scope: CoroutineScope,
    isSolutionSheet: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState
) {
    // The column fills the width and pushes its child to the bottom, leaving only a 1dp gap below
    // the button.
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 1.dp),
        verticalArrangement = Arrangement.Bottom
    ) {

        // Only the top corners are rounded, so the button sits flush against the bottom edge, and
        // its 8dp elevation raises it above the content behind it.
        ExtendedFloatingActionButton(
            text = {
                Text(text = "Submit")
            },
            onClick = {
                isSolutionSheet.value = false
                scope.launch {
                    // show() is a suspending call that animates the sheet open, so it needs the
                    // passed-in coroutine scope; the flag is already changed before this coroutine
                    // starts.
                    modalBottomSheetState.show()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            icon = { Icon(imageVector = Icons.Default.Done, contentDescription = null) },
            backgroundColor = Color(0xFFFEF8DE),
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 8.dp
            )
        )
    }
}
