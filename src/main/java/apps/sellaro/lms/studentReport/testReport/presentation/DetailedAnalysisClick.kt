package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse

class DetailedAnalysisClick(private val navController: NavController,
                            private val testReportViewModel: TestReportViewModel,
                            private val testReportResponse: List<TestReportResponse>,
                            private val paperIndex: MutableState<Int>)
{
    /**
     * A null test id, name or category id is passed as "". Paper index 0 is replaced by 1 when
     * testReportResponse has a second entry, so studentTestId then comes from paper 1 or later.
     */
    operator fun invoke(){
        navController.navigate(
            Screen.DetailedAnalysisScreen.passStudentAssignmentId(if (testReportViewModel.testId.value != null)  testReportViewModel.testId.value!! else "", if (testReportViewModel.testName.value != null)  testReportViewModel.testName.value!! else "", testReportResponse[if ((selectedPaperIndex(paperIndex))== 0 && testReportResponse.size > 1) 1 else (selectedPaperIndex(paperIndex))].studentTestId.toString(), if (testReportViewModel.testCategoryId.value != null) testReportViewModel.testCategoryId.value!! else "")
        )
    }

}
