package apps.sellaro.lms.liveClasses.zoom.domain.usecase

import apps.sellaro.lms.liveClasses.zoom.data.ZoomRepository
import apps.sellaro.lms.liveClasses.zoom.domain.model.ZoomGetJwtToken

class ZoomJwtUseCases constructor(
    private val zoomRepository: ZoomRepository
) {
    /**
     * meetingId reaches the repository unchecked; its Resource is wrapped unchanged.
     */
    suspend operator fun invoke(meetingId:String): ZoomGetJwtToken {
        val  result = zoomRepository.getZoomJwt(meetingId)
        return ZoomGetJwtToken(result)
    }
}
