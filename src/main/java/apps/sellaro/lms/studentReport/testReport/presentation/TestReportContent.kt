/*
 * Draws the test report for the paper chosen by paperIndex as one Compose LazyColumn. While the
 * view model reports loading it shows a spinner. Otherwise it shows a summary item, a sticky
 * subject header, a pager of subject pages and two navigation buttons, or an empty-state card when
 * there is nothing to show. Before the list is built, invoke rewrites the shared pages list from
 * the selected paper's subjectDetails, and both the sticky header and the pager receive that list.
 * paperIndex, pagerState, bottomSheetState and coroutineScope come from the caller and are passed
 * on to the child content classes, so changes made there are seen here on the next composition.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.NoAnalysisCard
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * All state arrives through the constructor, so one instance renders from the same
 * testReportResponse list each time, while paperIndex and pagerState are read fresh on every
 * composition.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
class TestReportContent(
    private val testReportViewModel: TestReportViewModel,
    private val testReportResponse: List<TestReportResponse>,
    private val pages: ArrayList<String>,
    private val paperIndex: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val pagerState: PagerState,
    private val context: Context,
    private val navController: NavController
) {
    @ExperimentalPagerApi
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Loading wins over data: while the flag is true nothing below is built, even if
        // testReportResponse already holds papers.
        val testReportLoading = testReportViewModel.testReportState.value.isTestReportLoading

        if (testReportLoading) {
            CenterCircularProgressIndicator()
        } else {
            if (!testReportResponse.isNullOrEmpty()) {
                // paperIndex.value is used as an index without a range check, so it must lie
                // within testReportResponse or this line throws.
                if (!testReportResponse[paperIndex.value].subjectDetails.isNullOrEmpty()) {
                    // With more than two subjects, pages gets one entry per subject, in order. For
                    // example, subjects A, B and C give pages A, B and C, and the pager shows
                    // three pages.
                    if (testReportResponse[paperIndex.value].subjectDetails.size > 2) {
                        // pages is the same ArrayList across recompositions, so clearing it first
                        // stops names from piling up each time invoke runs.
                        pages.clear()
                        val count = testReportResponse[paperIndex.value].subjectDetails.size
                        for (i in 0 until count) {
                            pages.add(testReportResponse[paperIndex.value].subjectDetails[i].subjectName.toString())
                        }
                    } else if (testReportResponse[paperIndex.value].subjectDetails.size == 2) {
                        pages.clear()
                        // With exactly two subjects only the second subject's name is kept, so
                        // pages holds one entry and the pager below has a single page.
                        pages.add(testReportResponse[paperIndex.value].subjectDetails[1].subjectName.toString())
                    } else if (testReportResponse[paperIndex.value].subjectDetails.size == 1) {
                    }
                }
            }

            // The list is built from the same checks as above: no papers, a paper without
            // subjects, a paper with one subject, or a paper with two or more subjects.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An empty response list shows the general empty-state card.
                if (!testReportResponse.isNullOrEmpty()) {

                    // The summary appears whenever at least one paper exists, whether or not the
                    // selected paper has subjects.
                    item {
                        with(TestReportSummaryItem(
                            coroutineScope,
                            bottomSheetState, testReportResponse,paperIndex
                        )) { invoke() }
                    }

                    // A selected paper without subjects falls through to the subject empty-state card.
                    if (!testReportResponse[paperIndex.value].subjectDetails.isNullOrEmpty()) {

                        // The header stays pinned while the rest of the column scrolls. It shares
                        // pagerState and pages with the pager below, so both work from the same
                        // page position and labels.
                        stickyHeader {
                            with(StickyHeaderContent(
                                testReportResponse,
                                paperIndex,
                                pagerState = pagerState,
                                pages,
                                coroutineScope
                            )) { invoke() }
                        }

                        item {
                            // A paper with exactly one subject gets the "No Subjects Yet" card
                            // instead of the pager and buttons, because only two or more subjects
                            // reach the pager.
                            if (testReportResponse[paperIndex.value].subjectDetails.size > 1) {

                                // The page count comes from pages, not subjectDetails. With two
                                // subjects, count is 1 and only pageNo 0 is passed to
                                // SubjectPageContent.
                                HorizontalPager(
                                    count = pages.size,
                                    modifier = Modifier.fillMaxWidth(),
                                    state = pagerState
                                ) { pageNo ->

                                    with(SubjectPageContent(
                                        testReportResponse,
                                        testReportViewModel,
                                        context,
                                        navController, paperIndex
                                    )) { invoke(pageNo) }
                                }

                                // The detailed report of the selected paper (paper index 0 sends
                                // entry 1's studentTestId when there is one, as DetailedAnalysisClick reads it).
                                Button(
                                    onClick = {
                                        DetailedAnalysisClick(navController, testReportViewModel, testReportResponse, paperIndex)()
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(39.dp)
                                        .padding(horizontal = 16.dp),
                                    shape = RoundedCornerShape(32.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(0xFF263643)
                                    ),
                                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)
                                ) {
                                    // The label is a separate composable so the button body holds
                                    // only its text.
                                    ViewDetailedReportLabel()
                                }
                                // This spacer sets the gap between the two action buttons.
                                Spacer(modifier = Modifier.height(12.5.dp))

                                // Paper index 0 sends entry 1's studentTestId when there is one, and
                                // any other index sends its own. testName must be non-null or the click throws.
                                Button(
                                    onClick = {
                                        val selectedPaperIndex =
                                            if (paperIndex.value == 0 && testReportResponse.size > 1) 1 else paperIndex.value

                                        navController.navigate(
                                            Screen.TestQuestionWiseAnalysisScreen.passParams(
                                                testReportResponse[selectedPaperIndex].studentTestId.toString(),
                                                testReportViewModel.testName.value!!
                                            )
                                        )
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(39.dp)
                                        .padding(horizontal = 16.dp),
                                    shape = RoundedCornerShape(32.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(0xFFB5F0DC)
                                    ),
                                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)
                                ) {
                                    ViewQuestionWiseAnalysisLabel()
                                }

                                // This larger gap separates the last button from the end of the
                                // list.
                                Spacer(modifier = Modifier.height(23.5.dp))
                            } else {
                                // This card covers the single-subject case even though
                                // subjectDetails is not empty.
                                NoAnalysisCard(
                                    text1 = "No Subjects Yet!",
                                    text2 = "No subjects has been generated. Check back later"
                                )
                            }
                        }
                    } else {
                        // Reached when the selected paper's subjectDetails is null or empty, even
                        // if other papers in the list have subjects.
                        item {
                            NoSubjectTestReportsCard()
                        }
                    }
                } else {
                    item {
                        // Shown when testReportResponse is null or empty, so no summary, header or
                        // pager is built.
                        NoTestReportsCard()
                    }
                }
            }
        }
    }
}
