package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportEvents
import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportUIEvents
import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportViewModel
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.collectLatest

/**
 * The academic report: it asks for the student's report once, shows its errors as snackbars, and
 * lists the report under a bar whose back button leaves for Home when the screen was opened from a
 * deep link.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AcademicReport(
    navController: NavController,
    isFromDeepLink: Boolean?,
    academicReportViewModel: AcademicReportViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState(0)
    val scaffoldState = rememberScaffoldState()
    LaunchedEffect(key1 = true) {
        academicReportViewModel.onEvent(
            AcademicReportEvents.GetAcademicReport(academicReportViewModel.admNo ?: "")
        )
        academicReportViewModel.eventFlow.collectLatest { event ->
            when (event) {
                is AcademicReportUIEvents.ShowSnackbar ->
                    scaffoldState.snackbarHostState.showSnackbar(event.uiText.asString(context))
                else -> {}
            }
        }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { AcademicReportTitle(academicReportViewModel)() },
                navigationIcon = { AcademicReportBackButton(isFromDeepLink, navController)() },
                backgroundColor = Color.White,
                elevation = 0.dp
            )
        }
    ) { padding ->
        val state = academicReportViewModel.academicReportState.value
        if (state.isLoading) {
            CenterCircularProgressIndicator()
        } else {
            LazyColumn(
                modifier = Modifier.padding(padding),
                content = AcademicReportLazyColumnContent(
                    state.AcademicReport,
                    navController,
                    academicReportViewModel,
                    pagerState,
                    state.AcademicReport?.data?.subjectDetails,
                    coroutineScope,
                    context
                )
            )
        }
    }
}
