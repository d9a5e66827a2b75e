/*
 * Contract for loading progress reports: getProgressReports needs a token string along with the
 * paging request, and getTokenForProgressReports returns a string for an admission ID, both
 * wrapped in Resource.
 */
package apps.sellaro.lms.progressReports.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.progressReports.domain.model.ProgressReportRequest
import com.example.example.ProgressReportTestResponse

@Repository
interface ProgressReportsRepository {

    suspend fun getProgressReports(progressReportRequest: ProgressReportRequest,token: String): Resource<ProgressReportTestResponse>
    suspend fun getTokenForProgressReports(admissionId: String): Resource<String>
}
