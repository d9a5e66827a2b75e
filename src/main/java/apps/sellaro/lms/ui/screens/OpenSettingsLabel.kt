/*
 * A Row-scoped label showing the fixed text "Open Settings", invoked as OpenSettingsLabel() inside
 * a row.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object OpenSettingsLabel {
    @Composable
    operator fun RowScope.invoke() = Text(
        "Open Settings"
    )
}
