/*
 * Draws one pager page of the test report for the subject entry at page index `it` of the selected
 * paper, and reports that view to two analytics channels. The same fields are built twice: as a
 * String map for ILApplication.sendWEEvents and as a Bundle for
 * ILApplication.sendFirebaseAnalytics. Each is sent from a LaunchedEffect keyed on the page and
 * paperIndex.value. Which subject entry is then displayed depends on how many entries the paper
 * has.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.SubjectDetails
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse
import apps.sellaro.lms.utils.Util
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

class SubjectPageContent(
    private val testReportResponse: List<TestReportResponse>,
    private val testReportViewModel: TestReportViewModel,
    private val context: Context,
    private val navController: NavController,
    private val paperIndex: MutableState<Int>,

    ) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun PagerScope.invoke(it : Int) {
        // `it` must be below the selected paper's subjectDetails.size, so the pager's page count
        // has to match that list, or this throws.
        val subjectDetailsItem : SubjectDetails =
            testReportResponse[selectedPaperIndex(paperIndex)].subjectDetails[it]

        // Both the map and the Bundle are rebuilt on every recomposition. Only the copy captured
        // when an effect starts is sent.
        val params: HashMap<String, String?> = HashMap()
        params["app_session_id"] = testReportViewModel.sessionId
        params["user_id"] = testReportViewModel.user_id.toString()
        params["user_admission_id"] = testReportViewModel.admNo.toString()

        // Here a null user name or role becomes an empty string.
        params["user_name"] =
            if (testReportViewModel.userName != null) testReportViewModel.userName.toString() else ""
        params["app_name"] = Util.getAppName(context)
        params["user_role"] =
            if (testReportViewModel.userRoleType != null) testReportViewModel.userRoleType.toString() else ""
        params["user_type"] = if (testReportViewModel.feePaid) "Paid" else "Unpaid"
        params["report_type"] = "Academic"
        params["overall_performance"] = ""
        // Page 0 is always reported as "All Subjects", whatever its subjectName. Its marks and
        // ranks still come from entry 0.
        params["subject_name"] = if (it != 0) subjectDetailsItem.subjectName.toString()  else "All Subjects"
        params["subject_performance"] = ""
        // The Elvis operator turns an unset test id or name into "" for this map.
        params["event_id"] = testReportViewModel.testId.value ?: ""
        params["event_name"] = testReportViewModel.testName.value ?: ""
        params["marks_achieved"] = subjectDetailsItem.marksAchieved.toString()
        params["maximum_marks"] = subjectDetailsItem.totalMarks.toString()
        params["air"] = subjectDetailsItem.air.toString()
        params["branch_rank"] = subjectDetailsItem.branchRank.toString()
        params["program_rank"] = subjectDetailsItem.orientationRank.toString()
        params["phone"] = if (testReportViewModel.mobileNo != null) testReportViewModel.mobileNo.toString() else ""
        // These events are sent once when this page enters composition, and again only when the
        // page or the selected paper changes.
        LaunchedEffect(it, paperIndex.value) { ILApplication.sendWEEvents("report_test_selected", params) }

        // Uses the same keys as the map. event_id and event_name go through toString(), so an
        // unset value is stored as the text "null" instead of "". user_admission_id and phone are
        // put as they are.
        val bundle: Bundle = Bundle()
        bundle.putString("app_session_id", testReportViewModel.sessionId)
        bundle.putString("user_id", testReportViewModel.user_id.toString())
        bundle.putString("user_admission_id", testReportViewModel.admNo)
        bundle.putString(
            "user_name",
            testReportViewModel.userName.toString()
        )
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString(
            "user_role",
            if (testReportViewModel.userRoleType != null) testReportViewModel.userRoleType.toString() else ""
        )
        bundle.putString("user_type", if (testReportViewModel.feePaid) "Paid" else "Unpaid")
        bundle.putString("report_type", "Academic")
        bundle.putString("overall_performance", "")
        bundle.putString("subject_name",  if (it != 0) subjectDetailsItem.subjectName.toString() else "All Subjects")
        bundle.putString("subject_performance", "" )
        bundle.putString("event_id", testReportViewModel.testId.value.toString())
        bundle.putString("event_name", testReportViewModel.testName.value.toString())
        bundle.putString("marks_achieved", subjectDetailsItem.marksAchieved.toString())
        bundle.putString("maximum_marks", subjectDetailsItem.totalMarks.toString())
        bundle.putString("air", subjectDetailsItem.air.toString())
        bundle.putString("branch_rank", subjectDetailsItem.branchRank.toString())
        bundle.putString("program_rank", subjectDetailsItem.orientationRank.toString())
        bundle.putString("phone", testReportViewModel.mobileNo)
        // Both effects share the same keys, so they fire together on first composition and again
        // when the page or paper changes.
        LaunchedEffect(it, paperIndex.value) { ILApplication.sendFirebaseAnalytics("report_test_selected", bundle) }

        // With more than two entries, each page shows its own entry. With exactly two, every page
        // shows entry 1: for entries [all, Physics], page 0 also shows Physics. With fewer than
        // two, nothing is drawn, though both events are still sent.
        if (testReportResponse[selectedPaperIndex(paperIndex)].subjectDetails.size > 2) {
            SubjectDetailsFun(
                testReportResponse[selectedPaperIndex(paperIndex)]
                    .subjectDetails[it], navController = navController
            )
        } else if (testReportResponse[selectedPaperIndex(paperIndex)].subjectDetails.size == 2) {
            SubjectDetailsFun(
                testReportResponse[selectedPaperIndex(paperIndex)]
                    .subjectDetails[1], navController = navController
            )
        }
    }
}
