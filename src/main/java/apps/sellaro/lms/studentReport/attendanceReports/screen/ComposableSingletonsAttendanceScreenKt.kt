/*
 * Stores fixed composable lambdas for the attendance screen: a title text, a back icon, a pair of
 * 20 dp arrow icons and a lazy-list item that draws an AttendanceCard with every value set to "0".
 * Each lambda is created once, when the object is first used, and captures nothing, so callers
 * pass the same instance on every recomposition.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

// Shared composable lambdas used by the attendance screen.
internal object ComposableSingletonsAttendanceScreenKt {
    internal val attendanceTitle: @Composable () -> Unit =
            {
                Text(
                        "Attendance",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                )
            }

    /**
     * The second Icon argument is the content description that accessibility services read aloud.
     */
    internal val attendanceBackIcon: @Composable () -> Unit =
            {
                Icon(
                        painterResource(R.drawable.ic_arrow_back),
                        "Back",
                )
            }

    /**
     * The LazyItemScope receiver lets this lambda be passed directly as a lazy list item's
     * content.
     */
    internal val zeroAttendanceCardItem: @Composable LazyItemScope.() -> Unit =
            {
                AttendanceCard("0", "0", "0", "0")
            }

    /**
     * Both arrow icons use the same 20 dp square size, so the pair matches.
     */
    internal val attendanceLeftArrowIcon: @Composable () -> Unit =
            {
                Icon(
                        painterResource(R.drawable.ic_baseline_arrow_left),
                        "Arrow left",
                        Modifier.size(20.dp),
                )
            }

    internal val attendanceRightArrowIcon: @Composable () -> Unit =
            {
                Icon(
                        painterResource(R.drawable.ic_baseline_arrow_right),
                        "Arrow right",
                        Modifier.size(20.dp),
                )
            }
}
