/*
 * Hosts the detailed report screen. It reads the view model's report state and keeps the chosen
 * paper's index, name and selection in remembered state. It hands these, with the scroll, toolbar
 * and sheet states, to the paper sheet and to DetailedReportScaffoldBody. Because the back
 * handler, the sheet rows and the scaffold body all receive the one ModalBottomSheetState and
 * paperIndex, a paper picked in the sheet is the one the body draws. Snackbar events from the view
 * model's event flow appear through the scaffold's own host.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.flow.collectLatest
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * The available width of the report container, kept by the BoxWithConstraints content.
 */
internal var width: Dp = 0.dp

/**
 * The detailed analysis of a test (its ids come from the route through the view model): a
 * collapsing toolbar with the ranking and score over the paper's analysis, and a sheet listing the
 * papers to switch between. Back closes the sheet first. paperMode "OFFLINE" shows the notice that
 * offline tests have no time analysis.
 */
@OptIn(ExperimentalMaterialApi::class)
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun DetailedReportScreen(
    navController: NavController,
    onBack: () -> Unit,
    paperMode: String = "",
    detailedReportViewModel: DetailedReportViewModel = hiltViewModel()
) {
    val scrollState = rememberScrollState()
    val toolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Position in response.data of the paper being shown; it starts at 0, so the first paper shows
    // until another is picked. selected decides which sheet row is drawn semibold.
    val paperIndex = remember { mutableStateOf(0) }
    val paperName = remember { mutableStateOf("") }
    val selected = remember { mutableStateOf(0) }
    // When the state holds no response, a default-constructed response stands in, so the sheet and
    // body can read response.data without null checks.
    val response = detailedReportViewModel.detailedReportState.value.reportDetailedReportResponse
        ?: DetailedAnalysisReportResponse()
    // getOrNull keeps an out-of-range paperIndex (for example 0 when there are no papers) from
    // throwing; the report is then null.
    val scheduleWiseReport = response.data.getOrNull(paperIndex.value)?.schedulewiseReport
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // key1 = true starts the collection once for the composition's lifetime instead of restarting
    // it on every recomposition.
    LaunchedEffect(key1 = true) {
        // collectLatest cancels a snackbar still suspended in showSnackbar when the next event
        // arrives; events other than ShowSnackbar are ignored here.
        detailedReportViewModel.eventFlow.collectLatest { event ->
            when (event) {
                is DetailedReportUIEvents.ShowSnackbar ->
                    scaffoldState.snackbarHostState.showSnackbar(event.uiText.asString(context))
                else -> {}
            }
        }
    }

    // While this is in composition, system back comes here instead of going straight to the
    // navigation stack.
    BackHandler {
        // An open sheet is closed first, and only a hidden sheet lets back reach onBack;
        // HideReportBottomSheet builds an action, and the trailing () runs it at once.
        if (bottomSheetState.isVisible) HideReportBottomSheet(coroutineScope, bottomSheetState)() else onBack()
    }
    // The sheet wraps the whole scaffold, so it slides over the report, and its rows are built
    // straight from response.data.
    ModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetContent = {
            Column(modifier = Modifier.padding(vertical = 16.dp)) {
                // Row i stands for paper index i, so the click handler receives the position that
                // paperIndex uses; a null paper name gives a blank row.
                response.data.forEachIndexed { i, paper ->
                    Text(
                        text = paper.paper ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = SelectPaperAndHideSheet(
                                    i, paperName, response, paperIndex, coroutineScope, selected,
                                    toolbarScaffoldState, bottomSheetState
                                )
                            )
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        color = Color(0xFF263643),
                        fontSize = 14.sp,
                        fontWeight = if (selected.value == i) FontWeight.SemiBold else FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    ) {
        // The body gets the same paperIndex, sheet state and the already-resolved
        // scheduleWiseReport, so its sections follow whichever paper the sheet last chose.
        Scaffold(
            scaffoldState = scaffoldState,
            content = DetailedReportScaffoldBody(
                detailedReportViewModel,
                scrollState,
                toolbarScaffoldState,
                navController,
                paperMode,
                response,
                paperIndex,
                coroutineScope,
                scheduleWiseReport,
                bottomSheetState
            )
        )
    }
}
