/*
 * Loads attendance from the API and turns the outcome into a Resource, giving callers either the
 * data or a localized error message.
 */
package apps.sellaro.lms.studentReport.attendanceReports.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.studentReport.attendanceReports.modal.AttendanceResponse
import java.io.IOException

class AttendanceRepositorylmpl(
    private val lmsApi: LMSApi
):AttendanceRepository {
    override suspend fun getAttendance(studentId: String): Resource<AttendanceResponse> {
        return try {
            val response = lmsApi.getStudentAttendance(studentId)
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }
        catch (e: Exception) {
            Resource.Error(
                UiText.StringResource(
                    R.string.oops_something_went_wrong
                )
            )
        }

    }

}
