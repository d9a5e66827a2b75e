/*
 * Holds the state of an online CYOT assessment: loading flags, the fetched test details and the
 * video solution data.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.response.cyot.CyotTestDetailsResponse
import apps.sellaro.lms.assignments.offline.domain.model.VideoSolutionsData

data class CYOTOnlineAssessmentsState(
  val isFinishLoading: Boolean = true,
  val isAssignmentLloading: Boolean = true,
  var questionsResponse: CyotTestDetailsResponse?=null,
  val isVideoSolutionLoading: Boolean = false,
  var videoSolutionData: VideoSolutionsData? = VideoSolutionsData(),
)
