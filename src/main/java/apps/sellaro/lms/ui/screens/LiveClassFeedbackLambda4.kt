package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.Composable

// Emits no content
internal val LiveClassFeedbackLambda4: @Composable () -> Unit = {
}
