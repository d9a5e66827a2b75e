/*
 * Builds a reusable composable lambda that draws the ic_arrow_back drawable as a Material Icon,
 * labelled "Back" so screen readers can announce it.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
@JvmSynthetic
internal fun apps_sellaro_lms_studentReport_academicReports_screen_AcademicReportBackIcon(): @Composable () -> Unit =
    {
        androidx.compose.material.Icon(
            painter = androidx.compose.ui.res.painterResource(id = apps.sellaro.lms.R.drawable.ic_arrow_back),
            contentDescription = "Back"
        )
    }
