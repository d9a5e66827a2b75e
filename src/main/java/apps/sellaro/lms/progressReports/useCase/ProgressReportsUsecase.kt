/*
 * Passes progress-report requests straight through to ProgressReportsRepository and returns its
 * Resource unchanged, with no checks or mapping of its own; both methods suspend, so they must be
 * called from a coroutine.
 */
package apps.sellaro.lms.progressReports.useCase

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.progressReports.data.ProgressReportsRepository
import apps.sellaro.lms.progressReports.domain.model.ProgressReportRequest

import com.example.example.ProgressReportTestResponse

class ProgressReportsUsecase(
    private val progressReportsRepository: ProgressReportsRepository
) {

    /**
     * The token is handed to the repository as given, so any check on a blank or expired token
     * happens there, not here.
     */
    suspend fun getTestProgressReportList(progressReportRequest: ProgressReportRequest,token:String): Resource<ProgressReportTestResponse> {

        return progressReportsRepository.getProgressReports(
            progressReportRequest,
            token
        )
    }

    suspend fun getTokenForProgressReports(admissionId:String): Resource<String> {
        return progressReportsRepository.getTokenForProgressReports(
            admissionId
        )
    }

}
