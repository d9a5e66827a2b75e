/*
 * Lays out the detailed report body: a subtitle button that opens the bottom sheet, then, if a
 * schedule-wise report exists, subject tabs bound to a horizontal pager through one shared
 * pagerState. With two or more subjects, an All Subjects page comes first. Each later page covers
 * one subject with a summary card (pie chart, answer graph, effort ratio, success ratio and
 * accuracy), followed by topic, time and level sections. With exactly one subject, a single page
 * stacks that subject's sections. A missing report or an empty subject list ends in a no-analysis
 * card.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.ScheduleWiseReport
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.NoAnalysisCard
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a composable lambda instead of emitting UI, so DetailedReportSurface can hand it
 * straight to Surface as content. The tab list is a plain remembered MutableList, not snapshot
 * state, so it is refilled on every pass rather than observed.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun DetailedReportSurfaceContent(
    detailedReportViewModelVar: DetailedAnalysisReportResponse,
    paperIndex: MutableState<Int>,
    scheduleWiseReport: ScheduleWiseReport?,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    navController: NavController,
    detailedReportViewModel: DetailedReportViewModel


): @Composable () -> Unit = {

    val tabs = remember { mutableListOf<String>() }
    val pagerState = rememberPagerState(initialPage = 0)

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Reading paperIndex.value during composition means a change of paper recomposes the
        // button. The click handler comes from subTitleClick with the shared coroutine scope and
        // bottom sheet state.
        SubTitleButton(

            modifier = Modifier.padding(bottom = 16.dp),
            allDetailedData = detailedReportViewModelVar,
            paperIndex = paperIndex.value,
            subTitleClick(coroutineScope, bottomSheetState)
        )
        // The let block ends with HorizontalPager, which returns Unit, so the elvis fallback at
        // the end runs only when scheduleWiseReport itself is null, never for an empty subject
        // list.
        scheduleWiseReport?.let { scheduleData ->

            tabs.clear()
            // The tabs are rebuilt from scratch each pass. Three subjects give [All Subjects, s0,
            // s1, s2] and four pages, one subject gives just [s0], and no subjects leave the list
            // empty.
            if (scheduleData.subjectWise.size > 1) {
                tabs.add("All Subjects")
                for (index in scheduleData.subjectWise.indices) {
                    tabs.add("${scheduleData.subjectWise[index].subjectName}")
                }
            } else if (scheduleData.subjectWise.size == 1) {
                tabs.add("${scheduleData.subjectWise[0].subjectName}")
            }

            // The selected tab and the indicator both follow pagerState, so swiping the pager
            // moves the highlight as well. pagerTabIndicatorOffset tracks the pager's scroll
            // position between pages.
            ScrollableTabRow(selectedTabIndex = pagerState.currentPage,
                edgePadding = 0.dp,
                divider = {},
                backgroundColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(Modifier.pagerTabIndicatorOffset(pagerState, tabPositions))
                }) {
                // Selected and unselected text are both white, so only the indicator marks the
                // current tab.
                tabs.forEachIndexed { index, tab ->
                    Tab(selected = pagerState.currentPage == index, unselectedContentColor = Color.White, selectedContentColor = Color.White, modifier = Modifier.clip(RoundedCornerShape(8.dp)), text = {

                        Text(text = tab)
                    }, onClick = {
                        coroutineScope.launch {
                            // This runs in the caller's coroutine scope because
                            // animateScrollToPage suspends; an offset of 0f lands exactly at the
                            // start of the page.
                            pagerState.animateScrollToPage(index, 0f)
                        }
                    })
                }
            }


            // With a single subject, SubjectWiseFun is drawn here above the pager as well as
            // inside its one page.
            if (scheduleData.subjectWise.size == 1) {

                SubjectWiseFun(scheduleData, scheduleData.subjectWise[0], navController, subjectClick(navController, detailedReportViewModel))
            }


            // The page count is tabs.size (at least one page), so pager page i matches tab i whenever that tab exists.
            HorizontalPager(count = maxOf(tabs.size, 1), modifier = Modifier.fillMaxWidth(), state = pagerState, verticalAlignment = Alignment.Top) { index ->
                if (scheduleData.subjectWise.size == 1) {

                    // Only one tab exists here, so the pager has one page, index is always 0, and
                    // every section reads subjectWise[0].
                    TopicWiseFun(scheduleData, scheduleData.subjectWise[0], navController)

                    TimeAndSkipAnalysisFun(scheduleData, scheduleData.subjectWise[0])

                    AllLevelAnalysisFun(scheduleData, scheduleData.subjectWise[0])


                    SubjectWiseFun(scheduleData, scheduleData.subjectWise[0], navController, subjectClick(navController, detailedReportViewModel))

                } else if (scheduleData.subjectWise.isNotEmpty()) {
                    // Page 0 is the All Subjects tab, and any later page k shows subjectWise[k -
                    // 1]; for example, page 2 of three subjects shows subjectWise[1].
                    if (index != 0) {
                        // The card's top-start corner is left square while the other three corners
                        // are rounded by 8dp.
                        InfinityCard(
                            cardBackground = Color(0xFF005286), cardShape = RoundedCornerShape(
                                bottomStart = 8.dp,
                                bottomEnd = 8.dp,
                                topEnd = 8.dp
                            )
                        ) {
                            Column(Modifier.padding(16.dp)) {
                                // Both lists start empty each time the page composes. They are
                                // filled only when correctAnswers is known; otherwise CustomGraph
                                // receives two empty lists.
                                var customGraphValues: MutableList<Float> = mutableListOf()
                                var customGraphOption: MutableList<String> = mutableListOf()

                                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                                    PieChart(
                                        scheduleData,
                                        index - 1,
                                        navController,
                                        pieChartClick(navController)

                                    )
                                    // Values and labels are appended in the same order, so value i
                                    // pairs with label i: 12 correct, 5 incorrect and 3
                                    // unattempted give [12, 5, 3] with Correct, Incorrect,
                                    // Unattempted. Once correctAnswers is present, the incorrect
                                    // and unattempted counts are asserted non-null.
                                    if (scheduleData.subjectWise[index - 1].subjectSummary?.correctAnswers != null) {
                                        customGraphValues.clear()
                                        customGraphOption.clear()


                                        customGraphValues.add(scheduleData.subjectWise[index - 1].subjectSummary?.correctAnswers!!.toFloat())
                                        customGraphOption.add("Correct")

                                        customGraphValues.add(scheduleData.subjectWise[index - 1].subjectSummary?.incorrectAnswers!!.toFloat())
                                        customGraphOption.add("Incorrect")

                                        customGraphValues.add(scheduleData.subjectWise[index - 1].subjectSummary?.unAttemptedAnswers!!.toFloat())
                                        customGraphOption.add("Unattempted")

                                        // A fourth Very Slow entry is added only for a non-null,
                                        // non-zero count, so 2 slow answers make four entries
                                        // while 0 keeps three.
                                        if (scheduleData.subjectWise[index - 1].subjectSummary?.slowlyAnswers != null) {
                                            if (scheduleData.subjectWise[index - 1].subjectSummary?.slowlyAnswers != 0) {
                                                customGraphValues.add(scheduleData.subjectWise[index - 1].subjectSummary?.slowlyAnswers!!.toFloat())
                                                customGraphOption.add("Very Slow")
                                            }
                                        }

                                    }



                                    // Sits beside the pie chart, and SpaceBetween in the Row
                                    // pushes the two to opposite edges.
                                    CustomGraph(
                                        customGraphValues, customGraphOption, screenFrom =
                                        "Detailed Report Screen"
                                    )
                                }
                                // Receives the zero-based subject index, the same index - 1 that
                                // PieChart gets above.
                                CalculateEffortRatio(scheduleData, index - 1)
                                // The weighted spacers (1.5, 1 and 0.5) split the row's spare
                                // width around the two metrics and the divider in a 3:2:1 ratio.
                                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 10.dp)) {
                                    Spacer(modifier = Modifier.weight(1.5f))
                                    // A null success ratio shows "-". Otherwise a trailing ".0" is
                                    // stripped from the rounded text and "%" is added, so a
                                    // roundOffDecimal result of "75.0" shows as 75% and "72.5" as
                                    // 72.5%.
                                    KeyAndValue(
                                        true,
                                        keyText =
                                        "Success Ratio",
                                        valueText = scheduleData.subjectWise[index - 1].subjectWiseMetrics?.successRatio
                                            ?.let { subjectSuccessRatio -> roundOffDecimal(subjectSuccessRatio).removeSuffix(".0") + "%" } ?: "-",
                                        key1FontSize = 14.sp,
                                        value1FontSize = 18.sp
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                    VerticalDivider()
                                    Spacer(modifier = Modifier.weight(.5f))
                                    // Accuracy is formatted the same way as the success ratio, and
                                    // falls back to "-" when missing.
                                    KeyAndValue(true, keyText = "Accuracy", valueText = scheduleData.subjectWise[index - 1].subjectWiseMetrics?.accuracy?.let { subjectAccuracy -> roundOffDecimal(subjectAccuracy).removeSuffix(".0") + "%" } ?: "-", key1FontSize = 14.sp, value1FontSize = 18.sp)
                                }
                            }
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        // Subject pages show these three sections for subjectWise[index - 1] but,
                        // unlike the single-subject page, no SubjectWiseFun.
                        TopicWiseFun(scheduleData, scheduleData.subjectWise[index - 1], navController)

                        TimeAndSkipAnalysisFun(scheduleData, scheduleData.subjectWise[index - 1])

                        AllLevelAnalysisFun(scheduleData, scheduleData.subjectWise[index - 1])





                    } else {
                        // This page passes 100 where subject pages pass their subject's index.
                        // SubjectCard, PieChart and CalculateEffortRatio all receive the same 100
                        // here.
                        SubjectCard(modifier = Modifier.padding(bottom = 12.dp), scheduleData, 100, cardContent = {
                            lateinit var customGraphAllSubjectValues: MutableList<Float>
                            lateinit var customGraphAllSubjectOptions: MutableList<String>
                            Column(
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                                modifier = Modifier
                                       .padding(top = 0.dp)
                                       .fillMaxWidth(),
                            ) {
                                Text(text = "All Topic Analysis", color = Color.Black, fontSize = 16.sp, fontFamily = PoppinsMedium, modifier = Modifier.padding(4.dp))
                                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                                    // The click handler comes from pieChartClick, just as it does
                                    // on subject pages.
                                    PieChart(
                                        scheduleData,
                                        100,
                                        navController,
                                        pieChartClick(navController)
                                    )


                                    // The two lateinit lists are assigned and read only inside
                                    // this branch; reading them outside it would throw. When
                                    // correctAnswers is null, no CustomGraph is drawn at all,
                                    // whereas subject pages still draw one with empty lists.
                                    if (scheduleData.allTopicSummary.correctAnswers != null) {
                                        // Here a missing incorrect or unattempted count becomes
                                        // 0F, so 8 correct, null incorrect and 4 unattempted give
                                        // [8, 0, 4].
                                        customGraphAllSubjectValues = mutableListOf(
                                            scheduleData.allTopicSummary.correctAnswers.toFloat(), scheduleData.allTopicSummary.incorrectAnswers?.toFloat() ?: 0.00F, scheduleData.allTopicSummary.unAttemptedAnswers?.toFloat() ?: 0.00F
                                        )
                                        // The labels come from LearningSciencesDictionary in the
                                        // same order as the three values above.
                                        customGraphAllSubjectOptions = mutableListOf(LearningSciencesDictionary.CORRECT, LearningSciencesDictionary.INCORRECT, LearningSciencesDictionary.UNATTEMPTED)

                                        if (scheduleData.allTopicSummary.slowlyAnswers != null) {
                                            if (scheduleData.allTopicSummary.slowlyAnswers != 0) {
                                                // Follows the same rule as the subject pages: the
                                                // entry appears only for a non-null, non-zero count,
                                                // and it is appended last so it pairs with the Very
                                                // Slow label.
                                                customGraphAllSubjectValues.add(scheduleData.allTopicSummary.slowlyAnswers.toFloat())
                                                customGraphAllSubjectOptions.add("Very Slow")
                                            }
                                        }

                                        CustomGraph(
                                            customGraphAllSubjectValues,
                                            customGraphAllSubjectOptions,
                                            screenFrom = "Detailed Report Screen"
                                        )

                                    }
                                }
                                CalculateEffortRatio(scheduleData, 100)
                            }

                        })
                    }
                } else {
                    // Reached only for an empty subject list. No tabs exist, maxOf keeps one page,
                    // and that page shows the no-analysis card.
                    NoAnalysisCard(text1 = "No analysis for this paper.", text2 = "You have not attempted this paper. Hence no analysis has been generated.", modifier = Modifier)
                }


            }

        } ?: NoAnalysisCard(text1 = "No analysis for this paper.", text2 = "You have not attempted this paper. Hence no analysis has been generated.", modifier = Modifier)
    }
}
