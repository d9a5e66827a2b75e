package apps.sellaro.lms.studentReport.academicReports.repository

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.studentReport.academicReports.modal.AcademicReportsResponse

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class AcedamicReportRepositoryimpl  constructor(private val lmsApi: LMSApi) :
    AcedamicReportRepository {

    override suspend fun getAcedamicReport(studentId: String): Resource<AcademicReportsResponse> {
        // IOException is caught first so network failures get the "couldn't reach server" text.
        // Cancellation is rethrown; every other exception maps to the generic message.
        return try {
            val attendanceList = lmsApi.getStudentAcedemicReport()
            Resource.Success(attendanceList)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
