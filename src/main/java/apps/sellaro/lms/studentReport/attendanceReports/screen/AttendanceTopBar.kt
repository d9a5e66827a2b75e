/*
 * Draws a flat, white top app bar with no title and a single back-arrow button that calls the
 * caller's onPopBackStack, so the back behaviour is whatever that callback does.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AttendanceTopBar(
    onPopBackStack: () -> Unit,
) {
    TopAppBar(
        title = {},
        modifier = Modifier.defaultMinSize(minHeight = 48.dp),
        navigationIcon = {
            IconButton(onClick = { onPopBackStack() }) {
                // Passing null as the content description gives the icon no spoken label of its
                // own.
                Icon(Icons.Default.ArrowBack, null)
            }
        },
        backgroundColor = Color.White,
        elevation = 0.dp
    )
}
