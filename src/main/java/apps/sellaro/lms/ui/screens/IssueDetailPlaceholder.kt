/*
 * Placeholder content for the issue detail field: hint text drawn at 20 percent alpha.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val IssueDetailPlaceholder: @Composable () -> Unit = {
    Text(

        text = "Enter the detailed issue here...",
        color = Color(0xFF1E2A36).copy(alpha = 0.2f)
    )
}
