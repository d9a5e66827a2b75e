/*
 * Returns a composable lambda with an empty body, so invoking it emits no UI at all.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
@JvmSynthetic
internal fun apps_sellaro_lms_studentReport_academicReports_screen_AcademicReportEmptyContent(): @Composable () -> Unit =
    {
    }
