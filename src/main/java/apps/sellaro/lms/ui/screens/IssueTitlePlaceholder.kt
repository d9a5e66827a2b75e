/*
 * Placeholder content for the issue title field: fixed hint text in one fixed color.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val IssueTitlePlaceholder: @Composable () -> Unit = {
    Text(
        text = "Enter the title here",
        color = Color(0xFFBDC1C3)
    )
}
