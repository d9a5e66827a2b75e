package apps.sellaro.lms.liveClasses.zoom.domain.usecase

import apps.sellaro.lms.liveClasses.zoom.data.ZoomRepository
import apps.sellaro.lms.liveClasses.zoom.domain.model.ZoomUpdateStudentJoinOrLeaveClassResult

class ZoomUsecases constructor(
    private val zoomRepository: ZoomRepository
) {
    /**
     * All three arguments reach the repository unchecked; the returned Resource is wrapped
     * unchanged.
     */
    suspend operator fun invoke(id: String,classId: String,status: String): ZoomUpdateStudentJoinOrLeaveClassResult {
        val  result = zoomRepository.updateStudentJoinOrLeaveClass(id,classId,status)
        return ZoomUpdateStudentJoinOrLeaveClassResult(result)
    }
}
