/*
 * Builds the page content for a pager of academic report subjects, one page per entry in
 * response.data.subjectDetails, selected by the page index the pager passes in. A page with test
 * details shows the subject's performance card, an optional recent-test section with a chart, and
 * a chart of all tests whose bars open a test report when clicked. Otherwise it shows the
 * no-response view. Every chart is fed from parallel lists built in one pass over the response, so
 * index i in each list describes the same bar. Opening a page other than the first also sends a
 * subject-selected analytics event built from the view model's user fields and the page's subject.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.studentReport.academicReports.modal.AcademicReportsResponse
import apps.sellaro.lms.studentReport.academicReports.modal.SubjectsList
import apps.sellaro.lms.studentReport.academicReports.modal.TestDetailsList
import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportViewModel
import apps.sellaro.lms.studentReport.academicReports.presentation.PerformanceCard
import apps.sellaro.lms.studentReport.academicReports.presentation.customRound
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.GraphChart
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import com.google.accompanist.pager.PagerScope
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * Returns a lambda rather than drawing directly, so the pager can call it once per page index. The
 * content branch runs only when subjectDetails is non-empty and the current page's testDetailsList
 * is non-empty. A subject with a recentTestAnalysis but no test details still gets the no-response
 * view.
 */
fun AcademicReportPagerContent(
    response: AcademicReportsResponse,
    academicReportViewModel: AcademicReportViewModel,
    context: Context,
    navController: NavController,
    coroutineScope: CoroutineScope
): @Composable PagerScope.(Int) -> Unit = { currentPage ->
    if (!response.data?.subjectDetails.isNullOrEmpty() && !response.data?.subjectDetails?.get(
            currentPage
        )?.testDetailsList.isNullOrEmpty()
    ) {
        // Children are stacked from the top and centred horizontally. The heading Text sets
        // fillMaxWidth with left alignment, so its text still sits at the left edge.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // Page 0 sends no subject-selected event. Every other page sends
            // "report_subject_selected" to both sendWEEvents and Firebase Analytics. This code
            // runs in a LaunchedEffect keyed on the page, so the events are sent when the page
            // enters composition, not on every recomposition.
            if (currentPage != 0) LaunchedEffect(currentPage) {
                // String templates turn null fields into the text "null" in this map. For example,
                // a missing userName is sent as "null", while userRoleType and mobileNo fall back
                // to an empty string.
                val reportSubjectSelected = hashMapOf<String, String>()
                reportSubjectSelected.put(
                    "app_session_id",
                    "${academicReportViewModel.sessionId}"
                )
                reportSubjectSelected.put("user_id", "${academicReportViewModel.user_id}")
                reportSubjectSelected.put(
                    "user_admission_id",
                    "${academicReportViewModel.admNo}"
                )
                reportSubjectSelected.put(
                    "user_name",
                    "${academicReportViewModel.userName}"
                )
                reportSubjectSelected.put("app_name", "${Util.getAppName(context)}")
                reportSubjectSelected.put(
                    "user_role",
                    "${academicReportViewModel.userRoleType ?: ""}"
                )
                // The feePaid flag is reported as the label "Paid" or "Unpaid" rather than as a
                // boolean, in both the map and the bundle.
                reportSubjectSelected.put(
                    "user_type",
                    if (academicReportViewModel.feePaid) "Paid" else "Unpaid"
                )
                reportSubjectSelected.put("report_type", "Academic")
                reportSubjectSelected.put(
                    "overall_performance",
                    "${response.data?.overallPerformance}"
                )
                // A missing subject name is sent as "null" in this map, while the bundle below
                // falls back to "" for the same field.
                reportSubjectSelected.put(
                    "subject_name",
                    "${response.data?.subjectDetails?.get(currentPage)?.subjectName}"
                )
                reportSubjectSelected.put(
                    "subject_performance",
                    "${response.data?.subjectDetails?.get(currentPage)?.overallPerformance}"
                )
                reportSubjectSelected.put(
                    "phone",
                    academicReportViewModel.mobileNo ?: ""
                )

                ILApplication.sendWEEvents(
                    "report_subject_selected",
                    reportSubjectSelected
                )

                // Carries the same keys as the map above. Unlike the map, sessionId, admNo and
                // mobileNo are put in as they are, with no template or fallback, so a null value
                // stays null in the bundle.
                val bundle = Bundle()

                bundle.putString(
                    "app_session_id",
                    academicReportViewModel.sessionId
                )
                bundle.putString("user_id", "${academicReportViewModel.user_id}")
                bundle.putString("user_admission_id", academicReportViewModel.admNo)
                bundle.putString(
                    "user_name",
                    "${academicReportViewModel.userName}"
                )
                bundle.putString("app_name", Util.getAppName(context))
                bundle.putString("user_role", academicReportViewModel.userRoleType ?: "")
                bundle.putString(
                    "user_type",
                    if (academicReportViewModel.feePaid) "Paid" else "Unpaid"
                )
                bundle.putString("report_type", "Academic")
                bundle.putString(
                    "overall_performance",
                    "${response.data?.overallPerformance}"
                )
                bundle.putString(
                    "subject_name",
                    "${response.data?.subjectDetails?.get(currentPage)?.subjectName ?: ""}"
                )
                bundle.putString(
                    "subject_performance",
                    "${response.data?.subjectDetails?.get(currentPage)?.overallPerformance}"
                )
                bundle.putString("phone", academicReportViewModel.mobileNo)
                ILApplication.sendFirebaseAnalytics("report_subject_selected", bundle)
            }

            // Shows the current subject's overall performance, not the report-wide
            // overallPerformance that the events send.
            PerformanceCard(
                Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                response.data?.subjectDetails?.get(currentPage)?.overallPerformance
            )

            // Everything in this block, including the recent-test chart, the divider and the "All
            // Tests Analysis" heading, appears only when the current subject has a
            // recentTestAnalysis.
            response.data?.subjectDetails?.get(currentPage)?.recentTestAnalysis?.let {
                response.data?.subjectDetails?.get(0)?.testDetailsList

                // The click handler builds a TestReportOpenAction from the nav controller and the
                // whole response, then invokes it at once.
                TestAnalysisTitle(
                    Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                    clickHandler = {
                        TestReportOpenAction(navController, response)()
                    }
                )

                TestDetailsCard(
                    Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    response.data?.subjectDetails?.get(currentPage)?.recentTestAnalysis
                )

                // These lists are filled in step, one entry per named subject, so position i in
                // each list belongs to the same bar of the chart below.
                val score = arrayListOf<Float>()
                val totalAvgScore = arrayListOf<Float>()
                val cummulativeScoreAvg = arrayListOf<Float>()
                val totalMarks = arrayListOf<Float>()
                val testDates = arrayListOf<String>()

                response.data?.subjectDetails?.get(
                    currentPage
                )?.recentTestAnalysis?.subjectsList
                    ?.forEach { subjectsList: SubjectsList ->
                        if (!subjectsList.subjectName.isNullOrEmpty()) {
                            score.add(subjectsList.score ?: 0f)
                            totalAvgScore.add(subjectsList.totalAvgScore ?: 0f)
                            cummulativeScoreAvg.add(subjectsList.cummulativeScoreAvg ?: 0f)
                            // Every bar gets the same value here, the test's overall totalMarks,
                            // which GraphChart receives as its fourth bar series.
                            totalMarks.add(
                                response.data?.subjectDetails?.get(currentPage)
                                    ?.recentTestAnalysis?.totalMarks ?: 0f
                            )
                            // Capitalises the first letter of the subject name and lowercases the
                            // rest. For example, "MATHS" and "maths" both become "Maths". The name
                            // is non-empty at this point, so substring(0, 1) has a character to
                            // take.
                            testDates.add(
                                subjectsList.subjectName?.substring(0, 1)?.uppercase() + subjectsList.subjectName?.substring(
                                    1
                                )?.lowercase()
                            )
                        }
                    }

                // Five evenly spaced y-axis steps from zero up to the rounded total marks
                val yMax = customRound(response.data?.subjectDetails?.get(currentPage)?.recentTestAnalysis?.totalMarks?.roundToInt()
                    ?: 0)
                // Ydiv uses Float division. For example, a yMax of 150 gives
                // steps of 37.5 and labels 0, 37.5, 75, 112.5 and 150.
                val Ydiv = yMax / 4f
                // Starts at 0 and adds Ydiv four times, which gives five labels ending at yMax.
                val totalDividedMarks = mutableListOf<Float>()
                totalDividedMarks.add(0f)
                for (i in 0..3)
                    totalDividedMarks.add(totalDividedMarks.last() + Ydiv)

                GraphChart(
                    height = 271.dp,
                    width = 138.dp,
                    bkgColor = Color.White,
                    bkgYPadding = 9.dp,
                    bkgRadius = 8.dp,
                    bkgElevation = 8.dp,
                    barValue = score,
                    individualBarColor = Color(0xFF54EAB7),
                    barCorner = 8f,
                    secondBarValue = totalAvgScore,
                    secondBarColor = Color(0xFFC4AB6D),
                    thirdBarValue = cummulativeScoreAvg,
                    fourthBarValue = totalMarks,
                    fourthBarColor = Color(0xFFE5E5E5).copy(60f / 100),
                    divideLineWeight = 2.dp,
                    border = 1.dp,
                    borderColor = Color(0xFFFBD13A),
                    cornerRadius = RoundedCornerShape(4.dp),
                    lastBorderColor = Color(0xFFFFF2C1),
                    lastCornerRadius = RoundedCornerShape(4.dp),
                    startXDrawOffset = 18.dp,
                    graphHeight = 48.dp,
                    xLabelOffsetY = 7f,
                    xAxesLabels = testDates,
                    xLabelSize = 8.sp,
                    xLabelS = 10.sp,
                    xLabelLetterSpacing = 0.04.em,
                    xLabelTextAlign = TextAlign.Center,
                    xLabelMaxLine = 1,
                    yAxisLabels = totalDividedMarks,
                    yLabelPrefix = "",
                    yLabelWeight = FontWeight.Medium,
                    yLabelSize = 12.sp,
                    yLabelLetterSpacing = 0.08.em,
                    yLabelAlignment = Alignment.TopEnd,
                    yLabelTextAlign = TextAlign.Right,
                    yLabelHeight = 60.dp,
                    topContent = {},
                    yLabelLeftPadding = 0.dp,
                    bottomContent = {}
                )

                Divider(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 12.dp)
                        .fillMaxWidth(),
                    color = Color(0xFFC6CFD6),
                    thickness = 0.5.dp
                )

                Text(
                    text = "All Tests Analysis",
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .fillMaxWidth(),
                    color = Color(0xFF263643),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 16.sp
                )
            }

            // These lists are a second, separate set scoped to the all-tests chart. Index i of
            // testId, testName and categoryId identifies the test drawn as bar i, and the click
            // action relies on that alignment.
            val score = arrayListOf<Float>()
            val totalMarks = arrayListOf<Float>()
            val testDates = arrayListOf<String>()
            val testId = arrayListOf<String>()
            val testName = arrayListOf<String>()
            val categoryId = arrayListOf<String>()

            response.data?.subjectDetails?.get(currentPage)?.testDetailsList
                ?.forEach { testDetailsList: TestDetailsList ->
                    if (testDetailsList.testId != null && testDetailsList.testStartDate != null && testDetailsList.testStartDate != 0L && !testDetailsList.testName.isNullOrEmpty()) {
                        // A missing score or totalMarks is charted as 0f rather than dropping the
                        // test.
                        score.add(testDetailsList.score ?: 0f)
                        totalMarks.add(testDetailsList.totalMarks ?: 0f)
                        // The format puts the date and the time on two lines, for example
                        // "05-03-2024\n09:30 AM", which is why this chart allows two label lines.
                        testDates.add(
                            Util.convertMilliToDateAndTimeFormat(
                                testDetailsList.testStartDate ?: 0L,
                                "dd-MM-yyyy\nhh:mm aaa"
                            )
                        )
                        // The id and name are known to be present here. Only categoryId can
                        // actually fall back to "".
                        testId.add(testDetailsList.testId ?: "")
                        testName.add(testDetailsList.testName ?: "")
                        categoryId.add(testDetailsList.testCategoryId ?: "")
                    }
                }

            val totalDividedMarks = mutableListOf<Float>()
            // The axis top comes from the largest totalMarks among the charted tests. If no test
            // passes the filter, maxOrNull() is null and 0f is rounded and passed on instead.
            val yMax = customRound((totalMarks.maxOrNull() ?: 0f).roundToInt())
            val Ydiv = yMax / 4f
            // Five passes: the first adds 0f and each later one adds Ydiv to the previous label.
            // If yMax is 200, Ydiv is 50f and the labels are 0, 50, 100, 150 and 200.
            for (i in 0..4) {
                if (totalDividedMarks.isEmpty())
                    totalDividedMarks.add(0f)
                else
                    totalDividedMarks.add(totalDividedMarks.last() + Ydiv)
            }

            // Unlike the recent-test chart, this one passes idName, a click handler and
            // maxBarsToShow = Int.MAX_VALUE. It also uses a larger start offset and graph height,
            // and has no second or third bar series.
            GraphChart(
                height = 271.dp,
                width = 138.dp,
                bkgColor = Color.White,
                bkgYPadding = 9.dp,
                bkgRadius = 8.dp,
                bkgElevation = 16.dp,
                barValue = score,
                individualBarColor = Color(0xFF54EAB7),
                fourthBarValue = totalMarks,
                fourthBarColor = Color(0xFFE5E5E5).copy(alpha = 0.6f),
                divideLineWeight = 2.dp,
                maxBarsToShow = Int.MAX_VALUE,
                border = 1.dp,
                borderColor = Color(0xFFFBD13A),
                cornerRadius = RoundedCornerShape(4.dp),
                lastBorderColor = Color(0xFFFFF2C1),
                lastCornerRadius = RoundedCornerShape(4.dp),
                startXDrawOffset = 34.dp,
                graphHeight = 54.dp,
                xLabelOffsetY = 7f,
                idName = testId,
                xAxesLabels = testDates,
                clickHandler = TestReportLaunchAction(coroutineScope, navController, testId, testName, categoryId),
                xLabelSize = 8.sp,
                xLabelS = 10.sp,
                xLabelLetterSpacing = 0.04.em,
                xLabelTextAlign = TextAlign.Center,
                xLabelMaxLine = 2,
                yAxisLabels = totalDividedMarks,
                yLabelPrefix = "",
                yLabelWeight = FontWeight.Medium,
                yLabelSize = 12.sp,
                yLabelLetterSpacing = 0.08.em,
                yLabelAlignment = Alignment.TopEnd,
                yLabelTextAlign = TextAlign.Right,
                yLabelHeight = 60.dp,
                topContent = {},
                yLabelLeftPadding = 0.dp,
                bottomContent = {}
            )
        }
    } else {
        // Reached when there are no subjects or the current page's subject has no test details.
        Column(
            modifier = Modifier.padding(8.dp, 19.dp, 8.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No response view for the report
            NoResponseForReport()
        }
    }
}
