/*
 * Draws the right-arrow play icon, tinted blue when the shared status reference holds "ONGOING"
 * and dark otherwise. The status is read from the Ref at each composition.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

import kotlin.jvm.internal.Ref

class PlayButtonIcon(val testStatus: Ref.ObjectRef<String>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The comparison is exact and case-sensitive; any other value, including null, gets the
        // dark tint.
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_arrow_right),
            contentDescription = "Play Button",
            tint = if (testStatus.element == "ONGOING") Color(0xFF006CC5) else Color(0xFF1E2A36)
        )
    }
}
