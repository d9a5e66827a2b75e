/*
 * Chooses between a loading spinner and the full detailed-report layout, and returns that choice
 * as a composable lambda that takes PaddingValues, ready for a scaffold's content slot. While the
 * view model's detailed-report state says it is loading, only CenterCircularProgressIndicator is
 * shown. Otherwise a collapsing-toolbar scaffold is composed, with its toolbar from
 * DetailedReportToolbarContent and its body from DetailedReportSurface. paperIndex,
 * coroutineScope, navController and the view model go to both halves, while scrollState goes only
 * to the toolbar side.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.ScheduleWiseReport
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy

/**
 * Requires API 26 or higher, so callers on older devices must guard the call. The loading flag is
 * read each time the returned lambda composes, so it decides afresh on every pass.
 */
@OptIn(ExperimentalMaterialApi::class)
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun DetailedReportScaffoldBody(
    detailedReportViewModel: DetailedReportViewModel,
    scrollState: ScrollState,
    state: CollapsingToolbarScaffoldState,
    navController: NavController,
    paperMode: String,
    detailedReportViewModelVar: DetailedAnalysisReportResponse,
    paperIndex: MutableState<Int>,
    coroutineScope: CoroutineScope,
    scheduleWiseReport: ScheduleWiseReport?,
    bottomSheetState: ModalBottomSheetState
): @Composable (PaddingValues) -> Unit = { it: PaddingValues ->

    if (detailedReportViewModel.detailedReportState.value.isDetailedReportLoading.not()) {

        // EnterAlways lets the toolbar come back as soon as the user scrolls up, not only at the
        // top of the list. The toolbar is scrolled with the same scrollState that its content
        // receives, and the scaffold and the body surface share one background colour literal.
        CollapsingToolbarScaffold(modifier = Modifier
            .animateContentSize()
            .fillMaxSize()
            .background(Color(0x50E5E5E5))
            , scrollStrategy = ScrollStrategy.EnterAlways, toolbarModifier = Modifier
            .verticalScroll(scrollState), state = state, toolbar = DetailedReportToolbarContent(
            navController,
            detailedReportViewModel,
            paperMode,
            detailedReportViewModelVar, paperIndex, coroutineScope, scrollState

        ), body = DetailedReportSurface(
            detailedReportViewModelVar, paperIndex, scheduleWiseReport, coroutineScope, bottomSheetState, navController, detailedReportViewModel
        )
        )
    } else CenterCircularProgressIndicator()


}
