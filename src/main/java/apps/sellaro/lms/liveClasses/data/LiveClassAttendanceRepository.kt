/*
 * Contract for a suspending attendance report lookup by admission number and year, returning a
 * Resource.
 */
package apps.sellaro.lms.liveClasses.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.liveClasses.attendance.domain.modal.LiveClassesAttendanceResponse

interface LiveClassAttendanceRepository {
    suspend fun  getStudentAttendanceReport(admissionNumber:String,year:String):Resource<LiveClassesAttendanceResponse>
}
