/*
 * Emits the notices header for a date string, then a 12dp vertical gap before the next content.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun StickyDateHeader(date:String)
{
    NoticesHeader(date)

    Spacer(modifier = Modifier.height(12.dp))
}
