package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.Composable

// Emits no content
internal val FeedbackEmptySlot: @Composable () -> Unit = {
}
