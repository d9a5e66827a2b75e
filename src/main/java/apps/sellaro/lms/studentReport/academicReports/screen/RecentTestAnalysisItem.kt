/*
 * Gives a ColumnScope composable lambda that places RecentTestAnalysisCompose with 17.dp of top
 * padding, separating it from whatever comes before it in the enclosing Column.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
@JvmSynthetic
internal fun apps_sellaro_lms_studentReport_academicReports_screen_RecentTestAnalysisItem(): @Composable ColumnScope.() -> Unit =
    {
        RecentTestAnalysisCompose(modifier = Modifier.padding(top = 17.dp))
    }
