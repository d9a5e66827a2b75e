/*
 * Wraps the report content in a Material Surface that fills the available height and uses the same
 * background colour as the scaffold around it. The returned lambda is what
 * DetailedReportScaffoldBody passes as the collapsing scaffold's body.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.ScheduleWiseReport
import kotlinx.coroutines.CoroutineScope

/**
 * All seven parameters go unchanged to DetailedReportSurfaceContent, and its returned lambda
 * becomes the Surface content, so this layer adds only sizing and colour.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DetailedReportSurface(
    detailedReportViewModelVar: DetailedAnalysisReportResponse,
    paperIndex: MutableState<Int>,
    scheduleWiseReport: ScheduleWiseReport?,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    navController: NavController,
    detailedReportViewModel: DetailedReportViewModel
): @Composable () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxHeight(), color = Color(0x50E5E5E5),
        content = DetailedReportSurfaceContent(
            detailedReportViewModelVar,
            paperIndex,
            scheduleWiseReport,
            coroutineScope,
            bottomSheetState,
            navController,
            detailedReportViewModel
        )
    )
}
