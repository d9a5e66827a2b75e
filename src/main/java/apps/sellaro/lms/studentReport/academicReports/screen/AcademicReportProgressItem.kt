/*
 * Wraps ProgressReport as a lazy list item body. It ignores the item scope it receives and passes
 * the stored navController and view model straight through.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportViewModel

internal class AcademicReportProgressItem(private val navController: NavController, private val academicReportViewModel: AcademicReportViewModel) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope : LazyItemScope) {
        ProgressReport(navController,academicReportViewModel)
    }
}
