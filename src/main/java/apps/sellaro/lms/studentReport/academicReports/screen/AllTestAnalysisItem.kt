/*
 * Wraps a call to AllTestAnalysisIndications in a ColumnScope composable lambda, so it can only be
 * invoked as content inside a Column.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
@JvmSynthetic
internal fun apps_sellaro_lms_studentReport_academicReports_screen_AllTestAnalysisItem(): @Composable ColumnScope.() -> Unit =
    {
        AllTestAnalysisIndications()
    }
