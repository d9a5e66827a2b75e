/*
 * Declares how attendance for a student id is loaded, as a suspending call returning a Resource.
 */
package apps.sellaro.lms.studentReport.attendanceReports.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.studentReport.attendanceReports.modal.AttendanceResponse

interface AttendanceRepository {

    suspend  fun getAttendance(studentId:String):Resource<AttendanceResponse>
}
