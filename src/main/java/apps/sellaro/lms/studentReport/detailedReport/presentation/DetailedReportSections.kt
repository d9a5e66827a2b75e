/*
 * Builds the composable sections of the detailed report. Each section reads the ScheduleWiseReport
 * or DetailedAnalysisReportResponse handed to it, or the view model's detailedReportState, and
 * shows null fields as 0 or as blank text. A set of factory functions wraps view-model and
 * navigation actions as () -> Unit click handlers that callers pass into these sections.
 * KeyAndValue, SectionTitle and ReportRow are the shared text layouts that the score, ranking and
 * per-subject sections are built from. Subject sections take a SubjectWise and, where they need
 * question data, filter the schedule's questionWiseReport by subject name.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.ScheduleWiseReport
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.SubjectSummary
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.SubjectWise
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.detailMilliToTime
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.PieChart as SummaryPieChart

/*
 * The sections of the detailed report that its toolbar and pages place. An index of 100 stands
 * for all subjects of the paper; any other index is a position in subjectWise.
 */

val PoppinsMedium = FontFamily(Font(R.font.poppins_medium))

/**
 * Names of the answer kinds the summary graphs show.
 */
object LearningSciencesDictionary {
    // Plain strings, so graph code can show them directly as option labels.
    const val CORRECT = "Correct"
    const val INCORRECT = "Incorrect"
    const val UNATTEMPTED = "Unattempted"
}

/**
 * Rounds to two decimals; a whole value keeps one, so 75.0 gives "75.0".
 */
fun roundOffDecimal(number: Double): String = (Math.round(number * 100) / 100.0).toString()

/**
 * Delegates to DetailedReportScreenScroll; it suspends, so it must run inside a coroutine such as
 * a launched job or a LaunchedEffect.
 */
suspend fun scrollToTop(scrollState: ScrollState) = DetailedReportScreenScroll(scrollState).invoke()

/**
 * bottomSheetShowAction builds the show-sheet action from the scope and state, and
 * SubTitleButtonClick turns it into the title's click handler; the state must be the one given to
 * ModalBottomSheetLayout, or a different sheet opens.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun subTitleClick(coroutineScope: CoroutineScope, bottomSheetState: ModalBottomSheetState): () -> Unit =
    SubTitleButtonClick(bottomSheetShowAction(coroutineScope, bottomSheetState))

/**
 * The navigator object is itself the () -> Unit, built from the nav controller and the view model.
 */
internal fun subjectClick(navController: NavController, detailedReportViewModel: DetailedReportViewModel): () -> Unit =
    SubjectWiseAnalysisNavigator(navController, detailedReportViewModel)

/**
 * A tap on a summary chart does nothing.
 */
internal fun pieChartClick(navController: NavController): () -> Unit = PieChartNoOpClick

/**
 * Applies the index convention: 100 picks allTopicSummary, and any other index goes through
 * getOrNull, so index 2 with two subjects yields null, not an exception.
 */
private fun summaryOf(scheduleWiseReport: ScheduleWiseReport, index: Int): SubjectSummary? =
    if (index == 100) scheduleWiseReport.allTopicSummary else scheduleWiseReport.subjectWise.getOrNull(index)?.subjectSummary

/**
 * A white bar 56 dp high, with the back icon at the start and the caller's actions at the end.
 */
@Composable
fun TopAppBarLocal(modifier: Modifier = Modifier, navController: NavController, otherActions: @Composable () -> Unit) {
    Row(
        modifier = modifier
            .background(Color.White)
            .height(56.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back pops the nav stack directly and does not go through any onBack callback.
        IconButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsDetailedReportScreenKt.detailedReportBackIcon)
        otherActions()
    }
}

/**
 * The download action of the top bar; a spinner while the report downloads.
 */
fun topBarAction(detailedReportViewModel: DetailedReportViewModel): @Composable () -> Unit = {
    if (detailedReportViewModel.detailedReportState.value.isDownloadReportLoading) {
        // Because the flag is read inside the lambda, this slot switches between spinner and
        // button whenever isDownloadReportLoading changes.
        CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
    } else {
        // DownloadDetailedReportAction wraps the view-model call, and TopAppBarDownloadClick turns
        // it into the button's handler.
        IconButton(onClick = TopAppBarDownloadClick(DownloadDetailedReportAction(detailedReportViewModel))) {
            // Color.Unspecified as tint keeps the drawable's own colours.
            Icon(painter = painterResource(R.drawable.ic_download), contentDescription = "Download", tint = Color.Unspecified)
        }
    }
}

@Composable
fun previousAttemptCardInfo() {
    // Draws the offline-attempt notice held as a shared composable lambda.
    ComposableSingletonsDetailedReportScreenKt.offlineAttemptNotice()
}

/**
 * A yellow-bordered "VIEW FULL SOLUTIONS" button.
 */
@Composable
fun YellowBorderedCard(onClick: () -> Unit = YellowBorderedCardAction) {
    // The default handler is YellowBorderedCardAction; SubjectWiseFun passes its navigator
    // instead.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, colorResource(R.color.card_border_yellow_color)),
        content = ComposableSingletonsDetailedReportScreenKt.fullSolutionsButtonLabel
    )
}

/**
 * The benchmark of the test: rank, top, average and least score and the number of submissions;
 * "View analysis" scrolls to the analysis.
 */
@Composable
fun BenchMarkedRanking(viewModel: DetailedReportViewModel, showAnalysis: () -> Unit) {
    // Reading state.value during composition makes the card recompose when the benchmark arrives.
    val state = viewModel.detailedReportState.value
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // While the benchmark loads, only the figures are replaced by the spinner; the View
        // analysis link below stays tappable.
        if (state.isTestBenchmarkLoading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        } else {
            // A missing response or missing benchmarkData shows every figure as 0 instead of
            // hiding the row.
            val data = state.testBenchmarkResponse?.benchmarkData
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                KeyAndValue(true, keyText = "Rank", valueText = "${data?.benchmarkedRank ?: 0}")
                KeyAndValue(true, keyText = "Top score", valueText = "${data?.benchmarkedTopScore ?: 0}")
                KeyAndValue(true, keyText = "Average", valueText = "${data?.benchmarkedAvgScore ?: 0}")
                KeyAndValue(true, keyText = "Least", valueText = "${data?.benchmarkedLeastScore ?: 0}")
            }
            Text(
                text = "${data?.benchmarkTestSubmissionCount ?: 0} students submitted this test",
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                color = Color(0xFF263643)
            )
        }
        Text(
            text = "View analysis",
            modifier = Modifier.clickable(onClick = showAnalysis),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            color = Color(0xFF005286)
        )
    }
}

/**
 * The score of the selected paper over all its subjects.
 */
@Composable
fun Score(
    modifier: Modifier = Modifier,
    navController: NavController,
    userScore: DetailedAnalysisReportResponse,
    viewModel: DetailedReportViewModel,
    paperIndex: MutableState<Int>
) {
    // Reads allSubjects of the paper at paperIndex; a missing paper, report or score at any level
    // falls back to 0.
    val allSubjects = userScore.data.getOrNull(paperIndex.value)?.schedulewiseReport?.allSubjects
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "Score", fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily, color = Color(0xFF263643))
        // For example, a score of 72 with totalMarks 100 shows "72 / 100".
        Text(
            text = "${allSubjects?.score?.score ?: 0} / ${allSubjects?.dashboard?.totalMarks ?: 0}",
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            color = Color(0xFF1E2A36)
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // A percentage of 66.666 becomes 6666.6 × rounding → 6667 / 100 = "66.67%"; a missing
            // percentage shows "0%".
            KeyAndValue(true, keyText = "Percentage", valueText = "${allSubjects?.score?.percentage?.let { roundOffDecimal(it) } ?: 0}%")
            KeyAndValue(true, keyText = "Lost marks", valueText = "${allSubjects?.score?.lostMarks ?: 0}")
            KeyAndValue(true, keyText = "Negative marks", valueText = "${allSubjects?.score?.negativeMarks ?: 0}")
        }
    }
}

/**
 * The name of the selected paper; a tap opens the sheet of papers.
 */
@Composable
fun SubTitleButton(
    modifier: Modifier = Modifier,
    allDetailedData: DetailedAnalysisReportResponse,
    paperIndex: Int,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded area also takes the tap.
    Row(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An out-of-range paperIndex or a null paper name leaves the title blank.
        Text(
            text = allDetailedData.data.getOrNull(paperIndex)?.paper ?: "",
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            color = Color(0xFF263643)
        )
        Text(text = " \u25BE", fontSize = 14.sp, color = Color(0xFF263643))
    }
}

@Composable
fun InfinityCard(cardBackground: Color, cardShape: Shape, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().background(cardBackground, cardShape)) {
        // White becomes the default content colour, so Text and Icon inside draw white over
        // cardBackground unless given their own colour.
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            content()
        }
    }
}

@Composable
fun SubjectCard(modifier: Modifier = Modifier, scheduleWiseReport: ScheduleWiseReport, index: Int, cardContent: @Composable () -> Unit) {
    // Draws cardContent on a white panel with rounded 8 dp corners and 16 dp of inner padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        cardContent()
    }
}

/**
 * A key over its value (isColumn) or beside it.
 */
@Composable
fun KeyAndValue(
    isColumn: Boolean,
    keyText: String,
    valueText: String,
    key1FontSize: TextUnit = 12.sp,
    value1FontSize: TextUnit = 14.sp
) {
    // Key and value are built once as lambdas, so both layouts share the same styling.
    val key = @Composable { Text(text = keyText, fontSize = key1FontSize, fontFamily = appFontFamily) }
    val value = @Composable {
        Text(text = valueText, fontSize = value1FontSize, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)
    }
    // true centres the key above the value; false puts them on one line with an 8 dp gap.
    if (isColumn) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) { key(); value() }
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) { key(); Box(Modifier.width(8.dp)); value() }
    }
}

@Composable
fun VerticalDivider() {
    // A grey rule 1 dp wide and 40 dp high, used between items in a row.
    Box(modifier = Modifier.width(1.dp).height(40.dp).background(Color(0xFFC6CFD6)))
}

/**
 * The correct, incorrect and unattempted answers of a subject (or of all subjects) as a pie.
 */
@Composable
fun PieChart(scheduleWiseReport: ScheduleWiseReport, index: Int, navController: NavController, onClick: () -> Unit) {
    // Index 100 gives the all-subjects summary; an out-of-range index gives null, and the chart
    // then gets all zeros.
    val summary = summaryOf(scheduleWiseReport, index)
    Box(modifier = Modifier.clickable(onClick = onClick)) {
        // attempted is correct plus incorrect, and qCount adds unattempted: 10, 4 and 6 give
        // attempted 14 and qCount 20.
        SummaryPieChart(
            correct = (summary?.correctAnswers ?: 0).toFloat(),
            inCorrect = (summary?.incorrectAnswers ?: 0).toFloat(),
            unAttempted = (summary?.unAttemptedAnswers ?: 0).toFloat(),
            attempted = (summary?.correctAnswers ?: 0) + (summary?.incorrectAnswers ?: 0),
            qCount = (summary?.correctAnswers ?: 0) + (summary?.incorrectAnswers ?: 0) + (summary?.unAttemptedAnswers ?: 0)
        )
    }
}

/**
 * One line a value: a dot of its colour, its option and the value.
 */
@Composable
fun CustomGraph(values: MutableList<Float>, options: MutableList<String>, screenFrom: String) {
    // Colours cycle by i % 4, so a fifth value takes the first colour again.
    val colors = listOf(Color(0xFF82EBC7), Color(0xFFFF8C8C), Color(0xFFE5E9EC), Color(0xFFFBD13A))
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        values.forEachIndexed { i, value ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(9.dp).background(colors[i % colors.size], CircleShape))
                Box(Modifier.width(8.dp))
                // Options are matched by position; a missing option leaves an empty label, and
                // toInt truncates, so 3.9 shows 3.
                Text(text = "${options.getOrNull(i) ?: ""}: ${value.toInt()}", fontSize = 12.sp, fontFamily = appFontFamily)
            }
        }
    }
}

/**
 * The average time on a correct answer against that on an incorrect one.
 */
@Composable
fun CalculateEffortRatio(scheduleWiseReport: ScheduleWiseReport, index: Int) {
    // Index 100 reads the allSubjects dashboard, not the allTopicSummary that summaryOf uses; an
    // out-of-range index gives null and both times format 0L.
    val dashboard = if (index == 100) scheduleWiseReport.allSubjects?.dashboard
    else scheduleWiseReport.subjectWise.getOrNull(index)?.dashboard
    Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        KeyAndValue(true, keyText = "Time on correct", valueText = detailMilliToTime(dashboard?.avgTimeCorrect ?: 0L))
        KeyAndValue(true, keyText = "Time on incorrect", valueText = detailMilliToTime(dashboard?.avgTimeIncorrect ?: 0L))
    }
}

@Composable
internal fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(vertical = 8.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        color = Color(0xFF263643)
    )
}

@Composable
internal fun ReportRow(name: String, marks: String, detail: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the name all leftover width, which keeps marks and detail against the
        // right edge.
        Text(text = name, modifier = Modifier.weight(1f), fontSize = 12.sp, fontFamily = appFontFamily, color = Color(0xFF1E2A36))
        Text(text = marks, modifier = Modifier.padding(horizontal = 8.dp), fontSize = 12.sp, fontFamily = appFontFamily, color = Color(0xFF1E2A36))
        Text(text = detail, fontSize = 12.sp, fontFamily = appFontFamily, color = Color(0xFF1E2A36))
    }
}

/**
 * The score and ranks of one subject, with the way to its question-wise solutions.
 */
@Composable
fun SubjectWiseFun(
    scheduleWiseReport: ScheduleWiseReport,
    subjectWise: SubjectWise,
    navController: NavController,
    navigator: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null subject name leaves an empty title.
        SectionTitle(subjectWise.subjectName ?: "")
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            KeyAndValue(true, keyText = "Score", valueText = "${subjectWise.score?.score ?: 0} / ${subjectWise.dashboard?.totalMarks ?: 0}")
            KeyAndValue(true, keyText = "Percentage", valueText = "${subjectWise.score?.percentage?.let { roundOffDecimal(it) } ?: 0}%")
            // Rank and percentile appear only when present, so the row holds two to four items.
            subjectWise.ranks?.allIndiaRank?.let { KeyAndValue(true, keyText = "Rank", valueText = it) }
            subjectWise.ranks?.percentile?.let { KeyAndValue(true, keyText = "Percentile", valueText = it) }
        }
        // The button runs the caller's navigator instead of the card's default action.
        YellowBorderedCard(onClick = navigator)
    }
}

/**
 * The chapters of a subject: marks scored of the total and the average time.
 */
@Composable
fun TopicWiseFun(scheduleWiseReport: ScheduleWiseReport, subjectWise: SubjectWise, navController: NavController) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        SectionTitle("Topic Wise Analysis")
        // One row per chapter in list order; an empty list leaves only the title.
        subjectWise.chapterWiseReports.forEach { chapter ->
            ReportRow(
                chapter.chapterName ?: "",
                "${chapter.scoredMarks ?: 0}/${chapter.totalMarks ?: 0}",
                detailMilliToTime(chapter.avgTime ?: 0L)
            )
        }
    }
}

/**
 * The time spent on the subject's questions and how many were skipped.
 */
@Composable
fun TimeAndSkipAnalysisFun(scheduleWiseReport: ScheduleWiseReport, subjectWise: SubjectWise) {
    // Questions belong to the subject by name equality, so subjects that share a name are counted
    // together.
    val questions = scheduleWiseReport.questionWiseReport.filter { it.subjectName == subjectWise.subjectName }
    // Status is compared case-insensitively with the same text as UNATTEMPTED, so "unattempted"
    // also counts.
    val skipped = questions.count { it.status.equals("Unattempted", ignoreCase = true) }
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        SectionTitle("Time And Skip Analysis")
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The total is summed from the question rows, while the average comes from the
            // subject's dashboard.
            KeyAndValue(true, keyText = "Time spent", valueText = detailMilliToTime(questions.sumOf { it.timeSpent ?: 0L }))
            KeyAndValue(true, keyText = "Average time", valueText = detailMilliToTime(subjectWise.dashboard?.avgTime ?: 0L))
            // For example, 3 skipped questions out of 25 show "3/25".
            KeyAndValue(true, keyText = "Skipped", valueText = "$skipped/${questions.size}")
        }
    }
}

/**
 * The question types of a subject: marks scored of the total and the number of questions.
 */
@Composable
fun AllLevelAnalysisFun(scheduleWiseReport: ScheduleWiseReport, subjectWise: SubjectWise) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        SectionTitle("All Level Analysis")
        // One row per question type; null counts and marks show as 0.
        subjectWise.questionTypeReport.forEach { type ->
            ReportRow(
                type.questionType ?: "",
                "${type.scoredMarks ?: 0}/${type.totalMarks ?: 0}",
                "${type.totalQuestions ?: 0} Qs"
            )
        }
    }
}
