/*
 * Renders the doubts home screen by handing a view model and a bottom-sheet callback to AskDoubts,
 * offset 48dp from the top.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.doubts.presentation.DoubtsViewModel
import apps.sellaro.lms.pelroRex.presentation.AskDoubts

/**
 * When the caller passes no model, Hilt supplies one; openSheet has no default and must always be
 * given.
 */
@Composable
fun DoubtsHomeScreen(
    model: DoubtsViewModel = hiltViewModel<DoubtsViewModel>(),
    openSheet: (BottomSheetScreen) -> Unit,
) {
    // The 48dp top padding is the only thing this wrapper adds; everything else is left to
    // AskDoubts.
    AskDoubts(
        modifier = Modifier
            .padding(top = 48.dp),
        model = model,
        openSheet = openSheet
    )
}
