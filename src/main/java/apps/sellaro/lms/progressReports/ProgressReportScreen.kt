/*
 * Shows a student's test reports as one long list, and the detail of a picked report.
 * ProgressReportScreen reads state from its view model and flattens each loaded response into
 * month headers and report cards. It asks for the next page when the last item comes into view.
 * Tapping a card's results button stores the report in ProgressReportDataHolder and then
 * navigates, and ProgressReportScoreScreen reads that holder once to build its top bar and list.
 * The helper composables draw the header, rank and subject rank sections as label and value rows.
 */
package apps.sellaro.lms.progressReports

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.progressReports.domain.model.ProgressReportRequest
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import com.example.example.RankAnalysis
import com.example.example.SubjectWiserank
import com.example.example.TestProgressReportData
import kotlin.jvm.internal.Ref

/**
 * The student's test reports, grouped by month; the next page is asked for when the list is
 * scrolled to its end. "VIEW RESULTS" opens the score screen of that test.
 */
@Composable
fun ProgressReportScreen(
    navController: NavController,
    progressReportViewmodel: ProgressReportViewmodel = hiltViewModel()
) {
    // Needed to turn a UiText into a String when a snackbar event arrives.
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // Read during composition, so the pagination check below sees the loading flags as of the last
    // recomposition.
    val state = progressReportViewmodel.progressReportsState.value
    val listState = rememberLazyListState()
    // True only when the last visible item is the last item of the list; for example, with 20
    // items it is true when index 19 is visible. An empty list has no visible item and gives
    // false. derivedStateOf lets the effect below rerun only when this boolean flips, not on every
    // scroll frame.
    val isAtEnd by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            last != null && last.index + 1 == listState.layoutInfo.totalItemsCount
        }
    }

    // Keyed on a constant, so collection starts once and lasts while the screen is composed.
    // showSnackbar suspends until the bar is dismissed, so later events wait their turn.
    LaunchedEffect(true) {
        progressReportViewmodel.eventFlow.collect { event ->
            if (event is ProgressReportsUIEvents.ShowSnackbar) {
                scaffoldState.snackbarHostState.showSnackbar(event.uiText.asString(context))
            }
        }
    }

    // The next page is asked for once per page, while there are more records and none is loading.
    LaunchedEffect(isAtEnd) {
        // A null isPaginationLoading counts as not loading. The effect is keyed on isAtEnd, so it
        // runs only when that value changes; staying at the end after a page arrives does not send
        // another request.
        if (isAtEnd && progressReportViewmodel.hasMoreRecords && state.isPaginationLoading != true &&
            progressReportViewmodel.authenticationToken.isNotEmpty()
        ) {
            // Incremented before the request is built so the request carries the new number, for
            // example page 2 after page 1 was shown.
            progressReportViewmodel.currentPageNo++
            progressReportViewmodel.onEvent(
                ProgressReportEvents.GetProgressReportList(
                    ProgressReportRequest(
                        admNo = progressReportViewmodel.admNo.orEmpty(),
                        pageNo = progressReportViewmodel.currentPageNo,
                        pageLimit = progressReportViewmodel.pageLimit
                    ),
                    progressReportViewmodel.authenticationToken
                )
            )
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = ComposableSingletonsProgressReportScreenKt.progressReportTitle,
                navigationIcon = { NavigationIcon(navController)() },
                backgroundColor = Color.White
            )
        }
    ) { padding ->
        if (state.isProgressReportsLoading == true) {
            CenterCircularProgressIndicator()
        } else {
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize().padding(padding)) {
                // Each loaded response adds, per month, one header item followed by one card per
                // non-null report; a month with three reports gives four items.
                state.progressReportTestResponseList.forEach { response ->
                    response.data.orEmpty().forEach { month ->
                        item {
                            Text(
                                text = month.monthAndYear.orEmpty(),
                                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                                color = Color(0xFF748494),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily
                            )
                        }
                        month.testProgressReportData.filterNotNull().forEach { report ->
                            item {
                                ProgressReportCard(report) {
                                    // Set before navigating, since the score screen takes its
                                    // report from this holder when it first composes.
                                    ProgressReportDataHolder.selectedTestReport = report
                                    navController.navigate(Screen.ProgressReportScoreScreen.route)
                                }
                            }
                        }
                    }
                }
                // This extra row raises totalItemsCount, so the last report is no longer the last
                // item while a page loads.
                if (state.isPaginationLoading == true) {
                    item { CenterCircularProgressIndicator() }
                }
            }
        }
    }
}

/**
 * One report as a bordered card: test code, date and score on the left taking the free width, and
 * the results button on the right.
 */
@Composable
private fun ProgressReportCard(report: TestProgressReportData, onViewResults: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(1.dp, Color(0xFFE7E8F1)),
        elevation = 0.dp
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = report.testCode.orEmpty(),
                    color = Color(0xFF263643),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                Text(
                    text = report.dateOfTest.orEmpty(),
                    color = Color(0xFF748494),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily
                )
                // Score shown as score/total, with a missing part left empty; score 45 with no
                // total shows "45/".
                Text(
                    text = "${report.totalScore?.score.orEmpty()}/${report.totalScore?.totalMarks.orEmpty()}",
                    color = Color(0xFF263643),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily
                )
            }
            TextButton(onClick = onViewResults, content = ComposableSingletonsProgressReportScreenKt.progressViewResultsLabel)
        }
    }
}

/** The score of the test picked on the progress report screen. */
@Composable
fun ProgressReportScoreScreen(navController: NavController) {
    // Filled once from the holder when first composed and kept across recompositions, so a later
    // change to the holder does not show here. The same holder object goes to both the top bar
    // title and the list content.
    val testReportData = remember {
        Ref.ObjectRef<TestProgressReportData?>().apply { element = ProgressReportDataHolder.selectedTestReport }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { TestCodeText(testReportData)() },
                navigationIcon = { NavigationIcon(navController)() },
                backgroundColor = Color.White
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding), content = TestReportList(testReportData))
    }
}

/** Name, admission number, date, mode and total score of the test. */
@Composable
internal fun TestHeaderItem(testReportData: Ref.ObjectRef<TestProgressReportData?>) {
    // Draws nothing when no report was picked.
    val report = testReportData.element ?: return
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ReportRow("Name", report.name)
        ReportRow("Admission No", report.admNo)
        ReportRow("Program", report.progName)
        ReportRow("Date of test", report.dateOfTest)
        ReportRow("Mode of test", report.modeOfTest)
        ReportRow("Score", "${report.totalScore?.score.orEmpty()}/${report.totalScore?.totalMarks.orEmpty()}")
    }
}

/** One rank per rank type. */
@Composable
internal fun TestRankAnalysis(rankAnalysis: ArrayList<RankAnalysis>) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ReportTitle("Rank Analysis")
        // One row per entry, in list order. A null rank type gives an empty label and a null rank
        // gives an empty value.
        rankAnalysis.forEach { ReportRow(it.rankType.orEmpty(), it.rankAchieved) }
    }
}

/** Section, campus, state and all-India ranks of each subject. */
@Composable
internal fun SubjectWiseRanks(subjectWiseRanks: ArrayList<SubjectWiserank>) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ReportTitle("Subject Wise Rank")
        // Each subject gets its name as a heading followed by four rank rows.
        subjectWiseRanks.forEach {
            Text(
                text = it.subjectName.orEmpty(),
                color = Color(0xFF263643),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            ReportRow("Section", it.sectionRank)
            ReportRow("Campus", it.campusRank)
            ReportRow("State", it.stateRank)
            ReportRow("All India", it.allIndiaRank)
        }
    }
}

@Composable
private fun ReportTitle(title: String) {
    Text(
        text = title,
        color = Color(0xFF263643),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}

/**
 * A label and a value on one line: the label takes the free width so the value sits at the right,
 * and a null value shows as empty.
 */
@Composable
private fun ReportRow(label: String, value: String?) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = Color(0xFF748494),
            fontSize = 12.sp,
            fontFamily = appFontFamily
        )
        Text(
            text = value.orEmpty(),
            color = Color(0xFF263643),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
    }
}
