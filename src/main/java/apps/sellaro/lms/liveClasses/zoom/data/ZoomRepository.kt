/*
 * Declares calls to fetch a SignatureResponse for a meeting and to record a student's join or
 * leave status for a class, each returned inside Resource.
 */
package apps.sellaro.lms.liveClasses.zoom.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.liveClasses.attendance.domain.modal.SignatureResponse
import apps.sellaro.lms.liveClasses.zoom.domain.model.JoinOrLeaveResponse

@Repository
interface ZoomRepository {

    suspend fun getZoomJwt(meetingId: String): Resource<SignatureResponse>

    suspend fun updateStudentJoinOrLeaveClass(
        id : String,
        classId: String,
        status: String
    ) : Resource<JoinOrLeaveResponse>
}
