/*
 * Shows an extended floating action button with a fixed pale background and 8 dp resting
 * elevation, filled with caller-supplied icon and label slots; tapping it opens the given modal
 * bottom sheet.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is required because ModalBottomSheetState is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FloatingActionButtonContent(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
) {
    // show() suspends while the sheet animates, so onClick launches it in the passed scope instead
    // of calling it directly.
    ExtendedFloatingActionButton(
        backgroundColor = Color(0xFFFEF8DE),
        elevation = FloatingActionButtonDefaults.elevation(
            defaultElevation = 8.dp,
        ),
        icon = icon,
        onClick = {
            // Opens the bottom sheet
            scope.launch { modalBottomSheetState.show() }
        },
        text = text,
    )
}
