/*
 * Button text is "SUBMIT AGAIN" only when status is exactly "COMPLETED" (case-sensitive),
 * otherwise "SUBMIT " with a trailing space.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun RowScope.FileUploadButtonLabel(status: String) {
    Text(
        "SUBMIT " + if (status == "COMPLETED") "AGAIN" else "",
        color = Color.White
    )
}
