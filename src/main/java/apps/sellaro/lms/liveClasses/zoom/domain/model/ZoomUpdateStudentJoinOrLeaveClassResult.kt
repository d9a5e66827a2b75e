/*
 * Wraps the join-or-leave Resource returned by ZoomUsecases; result is null by default.
 */
package apps.sellaro.lms.liveClasses.zoom.domain.model

import apps.sellaro.lms.core.util.Resource

data class ZoomUpdateStudentJoinOrLeaveClassResult(
    val result: Resource<JoinOrLeaveResponse>? = null
)
